/*
 * Declares the typed handle for the fragment_cuser_work_status2 layout: eight public final view
 * fields, a nullable view model slot, and static factories that inflate or bind the layout and
 * return this type. The subclass supplies the views to the constructor in its parameter order and
 * implements setViewModel. The deprecated factories that take a binding component do the actual
 * inflation or binding, and the others pass the default component to them.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;
import com.cylavo.worker.module.home.vm.CUserWorkStatusViewModel;

public abstract class FragmentCuserWorkStatus2Binding extends ViewDataBinding {

    // variables
    @Bindable
    protected CUserWorkStatusViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView ivAllGo;
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.LinearLayout llAll;
    /**
     * Holds the layout's root LinearLayout, which the implementation passes from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout rlBg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final com.cylavo.tobase.widget.TitleView titleView;
    @NonNull
    public final android.widget.TextView tvAllStatus;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the implementation passes 0. The
     * view arguments must stay in this order, since the implementation casts its slots to match
     * it.
     */
    protected FragmentCuserWorkStatus2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAllGo
        , android.widget.LinearLayout ll
        , android.widget.LinearLayout llAll
        , android.widget.LinearLayout rlBg
        , androidx.recyclerview.widget.RecyclerView rv
        , com.cylavo.tobase.widget.TitleView titleView
        , android.widget.TextView tvAllStatus
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAllGo = ivAllGo;
        this.ll = ll;
        this.llAll = llAll;
        this.rlBg = rlBg;
        this.rv = rv;
        this.titleView = titleView;
        this.tvAllStatus = tvAllStatus;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable CUserWorkStatusViewModel viewModel);


    @Nullable
    public CUserWorkStatusViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCuserWorkStatus2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated hierarchy is added to root; with false, root is
        // used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCuserWorkStatus2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCuserWorkStatus2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cuser_work_status2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCuserWorkStatus2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCuserWorkStatus2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must place getRoot() in a
        // hierarchy.
        return (FragmentCuserWorkStatus2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cuser_work_status2, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCuserWorkStatus2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCuserWorkStatus2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout by passing its layout id, then casts the
        // result to this type.
        return (FragmentCuserWorkStatus2Binding)bind(bindingComponent, view, R.layout.fragment_cuser_work_status2);
    }
}
