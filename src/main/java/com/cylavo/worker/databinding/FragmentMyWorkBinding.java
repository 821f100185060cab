/*
 * Holds typed references to the four views of the fragment_my_work layout, which are a root
 * LinearLayout, a TitleView, a SwipeRefreshLayout and a RecyclerView, plus a nullable
 * MyWorkViewModel. The inflate overloads build the layout through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view that already exists. Each path yields the concrete subclass whose
 * constructor sets the fields. The model is supplied later through setViewModel and read through
 * getViewModel.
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
import com.cylavo.worker.module.me.vm.MyWorkViewModel;

public abstract class FragmentMyWorkBinding extends ViewDataBinding {

    public final LinearLayout rlBg;

    public final RecyclerView rv;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TitleView titleView;

    /**
     * Set by the subclass's setViewModel; stays null until then.
     */
    @Bindable
    protected MyWorkViewModel mViewModel;


    /**
     * Each view reference is assigned exactly once here, which is why the fields can be final.
     */
    protected FragmentMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rlBg, RecyclerView rv, SwipeRefreshLayout swipeRefreshLayout,
        TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBg = rlBg;
        this.rv = rv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable MyWorkViewModel viewModel);

    @Nullable
    public MyWorkViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default binding component; when attachToRoot is true the inflated view is
     * also added to root.
     */
    @NonNull
    public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyWorkBinding>inflateInternal(inflater, R.layout.fragment_my_work, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout parameters apply.
     */
    @NonNull
    public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMyWorkBinding>inflateInternal(inflater, R.layout.fragment_my_work, null, false, component);
    }

    /**
     * Expects a view inflated from fragment_my_work; the base bind result is cast to this type.
     */
    public static FragmentMyWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyWorkBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyWorkBinding)bind(component, view, R.layout.fragment_my_work);
    }
}
