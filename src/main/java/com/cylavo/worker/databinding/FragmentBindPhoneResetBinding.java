/*
 * Declares typed references for the fragment_bind_phone_reset layout: a code EditText, a phone
 * TextView, two buttons, a TitleView and the root LinearLayout, plus a bindable view-model slot.
 * Static inflate and bind factories create or attach the layout and cast the result to this type.
 * The overloads without a component delegate to the deprecated ones with DataBindingUtil's default
 * component. A subclass passes the views to the constructor and implements setViewModel.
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
import com.cylavo.worker.module.me.vm.BindPhoneResetViewModel;

public abstract class FragmentBindPhoneResetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnMessageCode;
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.widget.EditText etCode;
    /**
     * Typed as a plain TextView in this layout, so callers cannot rely on EditText methods for it.
     */
    @NonNull
    public final android.widget.TextView etPhone;
    @NonNull
    public final android.widget.LinearLayout rlBg;
    @NonNull
    public final com.cylavo.tobase.widget.TitleView titleView;
    /**
     * Exposed through getViewModel and written only by the subclass's setViewModel.
     */
    @Bindable
    protected BindPhoneResetViewModel mViewModel;

    protected FragmentBindPhoneResetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnMessageCode
        , android.widget.Button btnNext
        , android.widget.EditText etCode
        , android.widget.TextView etPhone
        , android.widget.LinearLayout rlBg
        , com.cylavo.tobase.widget.TitleView titleView
    ) {
        // The superclass records the component, root and field count; the view fields are assigned
        // after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMessageCode = btnMessageCode;
        this.btnNext = btnNext;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.rlBg = rlBg;
        this.titleView = titleView;
    }
    public abstract void setViewModel(@Nullable BindPhoneResetViewModel viewModel);
    @Nullable
    public BindPhoneResetViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentBindPhoneResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the layout to root; a non-null root still supplies layout params
        // when it is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBindPhoneResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because fragment_bind_phone_reset maps to this binding type.
        return (FragmentBindPhoneResetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_phone_reset, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBindPhoneResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBindPhoneResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false give a detached root with no parent layout params.
        return (FragmentBindPhoneResetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_phone_reset, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBindPhoneResetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBindPhoneResetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to an already inflated view; the cast requires that the view came from
        // fragment_bind_phone_reset.
        return (FragmentBindPhoneResetBinding)bind(bindingComponent, view, R.layout.fragment_bind_phone_reset);
    }
}
