/*
 * Declares typed references for the fragment_bind_phone_reset2 layout: two EditTexts, two buttons,
 * a TitleView and the root LinearLayout, plus a bindable view-model slot. Static inflate and bind
 * factories create or attach the layout and cast the result to this type. The overloads without a
 * component delegate to the deprecated ones, passing DataBindingUtil's default component. A
 * subclass supplies the views through the constructor and implements setViewModel.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.BindPhoneReset2ViewModel;

public abstract class FragmentBindPhoneReset2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnMessageCode;
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.EditText etCode;
    /**
     * Typed as EditText here, whereas FragmentBindPhoneResetBinding types its etPhone as a plain
     * TextView.
     */
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.LinearLayout rlBg;
    @NonNull
    public final com.cylavo.tobase.widget.TitleView titleView;
    /**
     * Read through getViewModel and written only by the subclass setter, which this class leaves
     * abstract.
     */
    @Bindable
    protected BindPhoneReset2ViewModel mViewModel;

    protected FragmentBindPhoneReset2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnMessageCode
        , android.widget.Button btnNext
        , android.widget.EditText etCode
        , android.widget.EditText etPhone
        , android.widget.LinearLayout rlBg
        , com.cylavo.tobase.widget.TitleView titleView
    ) {
        // The superclass records the component, root and field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMessageCode = btnMessageCode;
        this.btnNext = btnNext;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.rlBg = rlBg;
        this.titleView = titleView;
    }
    public abstract void setViewModel(@Nullable BindPhoneReset2ViewModel viewModel);
    @Nullable
    public BindPhoneReset2ViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentBindPhoneReset2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; a non-null root supplies layout
        // params either way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBindPhoneReset2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on fragment_bind_phone_reset2 mapping to this binding type.
        return (FragmentBindPhoneReset2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_phone_reset2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBindPhoneReset2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBindPhoneReset2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the root detached and without parent layout params.
        return (FragmentBindPhoneReset2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_phone_reset2, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBindPhoneReset2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBindPhoneReset2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Use this for a view already inflated from fragment_bind_phone_reset2; the cast depends
        // on that origin.
        return (FragmentBindPhoneReset2Binding)bind(bindingComponent, view, R.layout.fragment_bind_phone_reset2);
    }
}
