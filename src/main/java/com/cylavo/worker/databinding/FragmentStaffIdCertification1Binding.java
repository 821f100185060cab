/*
 * Declares the view handles and factory methods for the fragment_staff_id_certification1 layout,
 * whose view-model slot is typed as the shared BaseViewModel. The no-component overloads of
 * inflate and bind pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal or the static bind with
 * R.layout.fragment_staff_id_certification1. The constructor just stores five views in the order
 * the caller supplies them.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStaffIdCertification1Binding extends ViewDataBinding {

    // getters
    public com.cylavo.tobase.base.BaseViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null before any call.
        return mViewModel;
    }

    // variable setters
    public abstract void setViewModel(@Nullable com.cylavo.tobase.base.BaseViewModel ViewModel);

    // variables

    @Bindable
    protected com.cylavo.tobase.base.BaseViewModel mViewModel;
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.ImageView ivObverse;
    @NonNull
    public final android.widget.ImageView ivPositive;
    /**
     * Holds the layout root; FragmentStaffIdCertification1BindingImpl passes bindings[0] here.
     */
    @NonNull
    public final android.widget.LinearLayout rlBg;
    @NonNull
    public final com.cylavo.tobase.widget.TitleView titleView;

    /**
     * The view parameters are positional: ivObverse and ivPositive share a type, so swapping them
     * compiles but exchanges the two images.
     */
    protected FragmentStaffIdCertification1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNext
        , android.widget.ImageView ivObverse
        , android.widget.ImageView ivPositive
        , android.widget.LinearLayout rlBg
        , com.cylavo.tobase.widget.TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivObverse = ivObverse;
        this.ivPositive = ivPositive;
        this.rlBg = rlBg;
        this.titleView = titleView;
    }

    @NonNull
    public static FragmentStaffIdCertification1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStaffIdCertification1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast, so the layout must produce a binding of this class or a
        // ClassCastException follows.
        return ((FragmentStaffIdCertification1Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylavo.worker.R.layout.fragment_staff_id_certification1, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentStaffIdCertification1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStaffIdCertification1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ((FragmentStaffIdCertification1Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylavo.worker.R.layout.fragment_staff_id_certification1, null, false, component));
    }

    public static FragmentStaffIdCertification1Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStaffIdCertification1Binding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to ViewDataBinding's static bind(Object, View, int), which uses the layout id
        // to choose the binding class for an existing view.
        return (FragmentStaffIdCertification1Binding)bind(component, view, com.cylavo.worker.R.layout.fragment_staff_id_certification1);
    }

}
