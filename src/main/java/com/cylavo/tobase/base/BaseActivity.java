/*
 * Builds every activity in one fixed sequence and keeps binding and viewModel for subclasses to
 * use after onCreate. The view model observes the activity's lifecycle, and its UI events arrive
 * here as calls: show or dismiss the loading dialog, open a screen in a ContainerActivity, or
 * finish. At most one loading dialog is held at a time, and onDestroy closes it and unbinds the
 * layout.
 */
package com.cylavo.tobase.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.cylavo.tobase.R;
import com.cylavo.tobase.widget.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Map;

/**
 * Base of the activities, as BaseImmersionFragment for fragments: the intent's extras go to
 * initParam(), the layout of initContentView is bound to {@code binding} with {@code viewModel},
 * setStatusBar() styles the bars, then initData() and initViewObservable() run.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected String TAG = getClass().getSimpleName();
    protected V binding;
    protected VM viewModel;
    private LoadingDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParam runs before the layout is set, so binding and viewModel are still null inside
        // it.
        if (getIntent() != null && getIntent().getExtras() != null) {
            initParam(getIntent().getExtras());
        }
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = ViewModels.create(this, this, getApplication());
        }
        // initVariableId() must name a variable declared in this layout, or the view model is not
        // bound. Setting the lifecycle owner lets LiveData used in the layout update while the
        // activity is active.
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        // As a lifecycle observer, the view model's ON_DESTROY handler runs when this activity is
        // destroyed; onDestroy removes it again.
        getLifecycle().addObserver(viewModel);
        // This must come after viewModel is set, because it reads getUC() from it.
        registerUIChangeLiveDataCallBack();
        setStatusBar();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a loading dialog that is still showing, so it is not left attached to a finished
        // activity.
        dismissDialog();
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
        if (binding != null) {
            // Unbinding stops the layout from reacting to later changes in the view model.
            binding.unbind();
        }
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.getShowDialogEvent().observes(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showDialog(title);
            }
        });
        uc.getDismissDialogEvent().observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        uc.getStartContainerActivityEvent().observes(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // The map always holds CANONICAL_NAME, but holds BUNDLE only when the view model
                // gave one. A missing bundle reads as null, and the screen then opens without
                // arguments.
                startContainerActivity((String) params.get(BaseViewModel.CANONICAL_NAME), (Bundle) params.get(BaseViewModel.BUNDLE));
            }
        });
        uc.getFinishEvent().observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
    }

    /**
     * Styles the status and navigation bars: white with dark text unless overridden.
     */
    protected void setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
    }

    public void showDialog(String title) {
        // While a dialog is showing, a new title is ignored rather than replacing it.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new LoadingDialog(this, title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is reset even when the dialog was not showing, so the next showDialog builds a
        // fresh one.
        dialog = null;
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.intent(this, canonicalName, bundle));
    }

    /**
     * Reads the intent's extras; called only when there are some.
     */
    public void initParam(Bundle bundle) {
    }

    /**
     * The layout resource that DataBindingUtil.setContentView inflates; it is called once, in
     * onCreate.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    /**
     * The activity's view model; null takes the type argument's view model.
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * Runs after the view model is bound and its UI events are observed.
     */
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
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            // Without a bundle the intent carries no extras, so a started BaseActivity skips its
            // initParam.
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
