/*
 * Declares the typed handle to the push and call settings layout: a background container, a
 * Switch, a title and a tip text, all fixed at construction, plus a nullable
 * SettingPushAndCallViewModel. The static inflate and bind methods create or attach the binding
 * through ViewDataBinding for that one layout. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.module.me.vm.SettingPushAndCallViewModel;

public abstract class FragmentMeSettingPushAndCallBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rlBg;
    /**
     * The binding exposes the Switch but attaches no listener, so toggle handling is set by
     * whatever code holds this binding.
     */
    @NonNull
    public final Switch sw;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvTip;

    /**
     * Read by getViewModel; nothing in this class assigns it.
     */
    @Bindable
    protected SettingPushAndCallViewModel mViewModel;

    /**
     * Each view argument has a different type, so the compiler rejects a call that passes them out
     * of order.
     */
    protected FragmentMeSettingPushAndCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rlBg, Switch sw, TitleView titleView, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBg = rlBg;
        this.sw = sw;
        this.titleView = titleView;
        this.tvTip = tvTip;
    }
    public abstract void setViewModel(@Nullable SettingPushAndCallViewModel viewModel);
    @Nullable
    public SettingPushAndCallViewModel getViewModel() {
        // Returns the model last passed to setViewModel, or null.
        return mViewModel;
    }
    @NonNull
    public static FragmentMeSettingPushAndCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeSettingPushAndCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Lets the caller pick a parent for layout parameters and decide whether the inflated tree
        // is added to it.
        return (FragmentMeSettingPushAndCallBinding) ViewDataBinding.inflateInternal(inflater, com.cylavo.worker.R.layout.fragment_me_setting_push_and_call, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMeSettingPushAndCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeSettingPushAndCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return (FragmentMeSettingPushAndCallBinding) ViewDataBinding.inflateInternal(inflater, com.cylavo.worker.R.layout.fragment_me_setting_push_and_call, null, false, component);
    }
    public static FragmentMeSettingPushAndCallBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMeSettingPushAndCallBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMeSettingPushAndCallBinding)bind(component, view, com.cylavo.worker.R.layout.fragment_me_setting_push_and_call);
    }
}
