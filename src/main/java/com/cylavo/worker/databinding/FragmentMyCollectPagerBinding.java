/*
 * Holds typed references to the root LinearLayout, a SwipeRefreshLayout and a RecyclerView of the
 * fragment_my_collect_pager layout. It also holds a bindable MyCollectPagerViewModel. The static
 * factories inflate that layout or bind to an already inflated view, each ending in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_my_collect_pager. The subclass
 * that follows passes the views to the protected constructor and implements setViewModel.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.MyCollectPagerViewModel;

public abstract class FragmentMyCollectPagerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rlBg;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Bindable field typed to MyCollectPagerViewModel, read by getViewModel and written only by
     * the subclass.
     */
    @Bindable
    protected MyCollectPagerViewModel mViewModel;

    /**
     * Takes the three views already cast by the subclass; _localFieldCount goes to the base class.
     */
    protected FragmentMyCollectPagerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout rlBg, RecyclerView rv,
        SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBg = rlBg;
        this.rv = rv;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable MyCollectPagerViewModel viewModel);

    @Nullable
    public MyCollectPagerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyCollectPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload; attachToRoot
        // true adds the result to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyCollectPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_my_collect_pager and returns the matching
        // binding.
        return ViewDataBinding.<FragmentMyCollectPagerBinding>inflateInternal(inflater, R.layout.fragment_my_collect_pager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyCollectPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyCollectPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is detached and gets no parent
        // layout params.
        return ViewDataBinding.<FragmentMyCollectPagerBinding>inflateInternal(inflater, R.layout.fragment_my_collect_pager, null, false, component);
    }

    public static FragmentMyCollectPagerBinding bind(@NonNull View view) {
        // Attaches to a view inflated from fragment_my_collect_pager, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyCollectPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the ViewDataBinding from ViewDataBinding.bind to this type.
        return (FragmentMyCollectPagerBinding)bind(component, view, R.layout.fragment_my_collect_pager);
    }
}
