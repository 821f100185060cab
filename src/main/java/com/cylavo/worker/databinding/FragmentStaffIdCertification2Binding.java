/*
 * Declares the view handles and factory methods for the fragment_staff_id_certification2 layout:
 * two buttons, a root LinearLayout, a title and seven TextViews, plus a bindable slot for
 * RoleStaffIdCertification2ViewModel. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those inflate a new tree
 * through ViewDataBinding.inflateInternal or attach to an existing view through the static bind,
 * each with R.layout.fragment_staff_id_certification2. The constructor stores each view exactly as
 * passed, so field wiring depends on the caller's argument order.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStaffIdCertification2Binding extends ViewDataBinding {

    // getters
    public com.cylavo.worker.module.start.vm.staff.RoleStaffIdCertification2ViewModel getViewModel() {
        // Returns the last value set through setViewModel, or null before any call.
        return mViewModel;
    }

    // variable setters
    public abstract void setViewModel(@Nullable com.cylavo.worker.module.start.vm.staff.RoleStaffIdCertification2ViewModel ViewModel);

    // variables

    @Bindable
    protected com.cylavo.worker.module.start.vm.staff.RoleStaffIdCertification2ViewModel mViewModel;
    @NonNull
    public final android.widget.Button btnModify;
    @NonNull
    public final android.widget.Button btnNext;
    /**
     * Named rlBg but typed LinearLayout; it holds the layout's root container.
     */
    @NonNull
    public final android.widget.LinearLayout rlBg;
    @NonNull
    public final com.cylavo.tobase.widget.TitleView titleView;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvBothirday;
    @NonNull
    public final android.widget.TextView tvEffectiveTime;
    @NonNull
    public final android.widget.TextView tvGender;
    @NonNull
    public final android.widget.TextView tvIdCard;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNationality;

    /**
     * All eleven view parameters are positional. The seven TextViews share a type, so passing
     * tvName and tvIdCard in swapped order compiles but shows each value in the other's view.
     */
    protected FragmentStaffIdCertification2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnModify
        , android.widget.Button btnNext
        , android.widget.LinearLayout rlBg
        , com.cylavo.tobase.widget.TitleView titleView
        , android.widget.TextView tvAddress
        , android.widget.TextView tvBothirday
        , android.widget.TextView tvEffectiveTime
        , android.widget.TextView tvGender
        , android.widget.TextView tvIdCard
        , android.widget.TextView tvName
        , android.widget.TextView tvNationality
    ) {
        // The base constructor receives the component, root and tracked-field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnModify = btnModify;
        this.btnNext = btnNext;
        this.rlBg = rlBg;
        this.titleView = titleView;
        this.tvAddress = tvAddress;
        this.tvBothirday = tvBothirday;
        this.tvEffectiveTime = tvEffectiveTime;
        this.tvGender = tvGender;
        this.tvIdCard = tvIdCard;
        this.tvName = tvName;
        this.tvNationality = tvNationality;
    }

    @NonNull
    public static FragmentStaffIdCertification2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false root only supplies layout
        // params for the inflated root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStaffIdCertification2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast, so a layout producing any other binding class raises
        // ClassCastException.
        return ((FragmentStaffIdCertification2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylavo.worker.R.layout.fragment_staff_id_certification2, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentStaffIdCertification2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStaffIdCertification2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attachToRoot leave the tree detached with its root layout params
        // unresolved.
        return ((FragmentStaffIdCertification2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylavo.worker.R.layout.fragment_staff_id_certification2, null, false, component));
    }

    public static FragmentStaffIdCertification2Binding bind(@NonNull View view) {
        // Binds an already inflated view with the default component instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStaffIdCertification2Binding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to ViewDataBinding's static bind(Object, View, int), which looks up the binding
        // class for the view by this layout id.
        return (FragmentStaffIdCertification2Binding)bind(component, view, com.cylavo.worker.R.layout.fragment_staff_id_certification2);
    }

}
