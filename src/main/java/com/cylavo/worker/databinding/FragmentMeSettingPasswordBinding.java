/*
 * Declares the typed handle to the password settings layout: six view references set once in the
 * constructor and a nullable PasswordViewModel. Callers get an instance through the static inflate
 * or bind methods, which go through ViewDataBinding with that single layout resource. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). setViewModel is left to
 * the concrete subclass, while getViewModel reads the shared field.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.module.me.vm.PasswordViewModel;

public abstract class FragmentMeSettingPasswordBinding extends ViewDataBinding {
    /**
     * Typed as a LinearLayout, unlike the two RelativeLayout rows that follow.
     */
    @NonNull
    public final LinearLayout rlBg;
    @NonNull
    public final RelativeLayout rlMoneyPassword;
    @NonNull
    public final RelativeLayout rlPassword;
    @NonNull
    public final TitleViewTopic titleView;
    @NonNull
    public final TextView tvMoneyPassword;
    @NonNull
    public final TextView tvSmsPassword;

    /**
     * Read by getViewModel; nothing in this class assigns it.
     */
    @Bindable
    protected PasswordViewModel mViewModel;

    /**
     * Two pairs share a type: rlMoneyPassword with rlPassword, and tvMoneyPassword with
     * tvSmsPassword. A subclass that swaps either pair still compiles but wires the wrong view, so
     * the arguments must follow this parameter order.
     */
    protected FragmentMeSettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rlBg, RelativeLayout rlMoneyPassword, RelativeLayout rlPassword, TitleViewTopic titleView
        , TextView tvMoneyPassword, TextView tvSmsPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBg = rlBg;
        this.rlMoneyPassword = rlMoneyPassword;
        this.rlPassword = rlPassword;
        this.titleView = titleView;
        this.tvMoneyPassword = tvMoneyPassword;
        this.tvSmsPassword = tvSmsPassword;
    }
    public abstract void setViewModel(@Nullable PasswordViewModel viewModel);
    @Nullable
    public PasswordViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }
    @NonNull
    public static FragmentMeSettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the four-argument inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeSettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters. With attachToRoot true,
        // the inflated tree is also added to root.
        return (FragmentMeSettingPasswordBinding) ViewDataBinding.inflateInternal(inflater, com.cylavo.worker.R.layout.fragment_me_setting_password, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMeSettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeSettingPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller attaches the returned root itself.
        return (FragmentMeSettingPasswordBinding) ViewDataBinding.inflateInternal(inflater, com.cylavo.worker.R.layout.fragment_me_setting_password, null, false, component);
    }
    public static FragmentMeSettingPasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMeSettingPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_me_setting_password.
        return (FragmentMeSettingPasswordBinding)bind(component, view, com.cylavo.worker.R.layout.fragment_me_setting_password);
    }
}
