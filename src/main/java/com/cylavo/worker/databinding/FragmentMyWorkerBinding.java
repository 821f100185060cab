/*
 * Exposes the four views of the fragment_my_worker layout as final fields, together with a
 * nullable MyWorkerViewModel. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and static bind overloads attach to a view that already exists.
 * Both routes return the subclass that assigns the fields. The view model is stored through
 * setViewModel and retrieved through getViewModel.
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

import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.MyWorkerViewModel;

public abstract class FragmentMyWorkerBinding extends ViewDataBinding {

    public final LinearLayout rlBg;

    public final RecyclerView rv;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TitleView titleView;

    @Bindable
    protected MyWorkerViewModel mViewModel;


    /**
     * Stores the views handed in by the subclass once each; _localFieldCount sizes the base
     * class's tracking of observable fields.
     */
    protected FragmentMyWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rlBg, RecyclerView rv, SwipeRefreshLayout swipeRefreshLayout,
        TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBg = rlBg;
        this.rv = rv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable MyWorkerViewModel viewModel);

    @Nullable
    public MyWorkerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Supplies the default binding component; root gives layout parameters, and attachToRoot
     * decides whether the view is added to it.
     */
    @NonNull
    public static FragmentMyWorkerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyWorkerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyWorkerBinding>inflateInternal(inflater, R.layout.fragment_my_worker, root, attachToRoot, component);
    }

    /**
     * Without a parent, the inflated root is left detached.
     */
    @NonNull
    public static FragmentMyWorkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyWorkerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMyWorkerBinding>inflateInternal(inflater, R.layout.fragment_my_worker, null, false, component);
    }

    /**
     * Only valid for a view inflated from fragment_my_worker, since the base bind is keyed by that
     * layout id before the cast.
     */
    public static FragmentMyWorkerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyWorkerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyWorkerBinding)bind(component, view, R.layout.fragment_my_worker);
    }
}
