package com.cylavo.tobase.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.cylavo.tobase.bean.EventContaner;
import com.cylavo.tobase.widget.LoadingDialog;

import java.util.Map;

/**
 * Base of the screens: inflates the data-binding layout of initContentView into {@code binding},
 * gets {@code viewModel} (initViewModel(), or the type argument's view model), binds it under
 * initVariableId(), carries out the view model's UI events, and then calls initData() and
 * initViewObservable(); initImmersionBar() styles the bars whenever the screen is shown. Its
 * arguments go to initParam() first. Screens open other screens in a ContainerActivity
 * (startContainerActivity).
 */
public abstract class BaseImmersionFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected String TAG = getClass().getSimpleName();
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private LoadingDialog dialog;
    private StatusLayout statusLayout;
    private int rootId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = ViewModels.create(this, this, requireActivity().getApplication());
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    /**
     * The shown screen styles the bars: on resume (in a pager, only the current page resumes)
     * and when it is shown again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            initImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && binding != null) {
            initImmersionBar();
        }
        // A status layout wrapping the root stands in its place in the container: it hides with the view.
        if (statusLayout != null && statusLayout.getId() == rootId) {
            statusLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
        // A status layout wrapping the root stands in its place in the container: it leaves with the view.
        if (statusLayout != null && statusLayout.getId() == rootId && statusLayout.getParent() != null) {
            ((ViewGroup) statusLayout.getParent()).removeView(statusLayout);
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * Follows the view model's UI events while this view lives.
     */
    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        LifecycleOwner owner = getViewLifecycleOwner();
        uc.getShowDialogEvent().observes(owner, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showDialog(title);
            }
        });
        uc.getDismissDialogEvent().observes(owner, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        uc.getStartContainerActivityEvent().observes(owner, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                startContainerActivity((String) params.get(BaseViewModel.CANONICAL_NAME), (Bundle) params.get(BaseViewModel.BUNDLE));
            }
        });
        uc.getFinishEvent().observes(owner, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        uc.getLoadEvent().observes(owner, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                if (statusLayout != null) {
                    statusLayout.showLoading();
                }
            }
        });
        uc.getEmptyEvent().observes(owner, new Observer<EventContaner>() {
            @Override
            public void onChanged(EventContaner contaner) {
                if (statusLayout != null) {
                    statusLayout.showEmpty(contaner);
                }
            }
        });
        uc.getErrorEvent().observes(owner, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                if (statusLayout != null) {
                    statusLayout.showError();
                }
            }
        });
        uc.getContentEvent().observes(owner, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                if (statusLayout != null) {
                    statusLayout.showContent();
                }
            }
        });
    }

    /**
     * Lets the view model's load, empty, error and content events switch the view with the id
     * between its states; a tap on the error or the empty state calls the retry given for it.
     */
    public void configStatuView(int viewId, View.OnClickListener errorRetry, View.OnClickListener emptyRetry) {
        rootId = binding.getRoot().getId();
        View content = rootId == viewId ? binding.getRoot() : binding.getRoot().findViewById(viewId);
        if (content != null) {
            statusLayout = new StatusLayout(content, errorRetry, emptyRetry);
        }
    }

    public void showDialog(String title) {
        if (getActivity() == null) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new LoadingDialog(getActivity(), title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * Whether every one of the permissions is granted.
     */
    public boolean checkPermission(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /**
     * Opens the fragment of the class name, with the bundle as its arguments, in a
     * ContainerActivity.
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.intent(requireContext(), canonicalName, bundle));
    }

    public void startContainerActivityResult(String canonicalName, int requestCode) {
        startContainerActivityResult(canonicalName, requestCode, null);
    }

    /**
     * As startContainerActivity; the result comes back to this fragment's onActivityResult.
     */
    public void startContainerActivityResult(String canonicalName, int requestCode, Bundle bundle) {
        startActivityForResult(ContainerActivity.intent(requireContext(), canonicalName, bundle), requestCode);
    }

    /**
     * The back key in the ContainerActivity that hosts this screen: closes it.
     */
    public void onKeyDown() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Reads the arguments; called only when there are some.
     */
    public void initParam(Bundle bundle) {
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    /**
     * The screen's view model; null takes the type argument's view model.
     */
    public VM initViewModel() {
        return null;
    }

    public void initImmersionBar() {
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
