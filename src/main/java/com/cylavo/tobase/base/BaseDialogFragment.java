package com.cylavo.tobase.base;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the dialogs shown as fragments: the arguments go to initParam(), the layout of
 * initContentView is bound to {@code binding} (with the view model, if the dialog gives one,
 * under initVariableId()), then initData() and initViewObservable() run. From onStart
 * {@code mWindow} is the dialog's window, for subclasses to place and size.
 */
public abstract class BaseDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment {

    protected String TAG = getClass().getSimpleName();
    protected V binding;
    protected VM viewModel;
    protected Window mWindow;
    private Boolean cancelOnTouchOutside;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        if (getArguments() != null) {
            initParam(getArguments());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        if (viewModel != null) {
            binding.setVariable(initVariableId(), viewModel);
        }
        binding.setLifecycleOwner(this);
        initData();
        initViewObservable();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            mWindow = getDialog().getWindow();
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (cancelOnTouchOutside != null) {
                getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside);
            }
        }
    }

    /**
     * Whether a touch outside the dialog closes it.
     */
    public void setCancelOnTouchOutside(boolean cancel) {
        cancelOnTouchOutside = cancel;
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancel);
        }
    }

    public void initParam(Bundle bundle) {
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * Starts the activity of the given class, with the bundle as its extras.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
