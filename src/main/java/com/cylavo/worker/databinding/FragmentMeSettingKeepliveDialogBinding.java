/*
 * Declares the typed handle to the keeplive dialog layout: four view references fixed at
 * construction and a nullable view model field. The static inflate and bind methods build or
 * attach the binding through ViewDataBinding, each using the one layout resource. The overloads
 * that take no component forward to the ones that do, passing
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to the concrete subclass, while
 * getViewModel reads the shared field.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.widget.TitleView;

public abstract class FragmentMeSettingKeepliveDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGoSet;
    @NonNull
    public final LinearLayout llDesc;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final WebView webView;

    /**
     * Read by getViewModel; nothing in this class assigns it.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * The subclass passes the views already resolved and cast, in the order button, description
     * layout, title, web view. The final fields cannot be reassigned later.
     */
    protected FragmentMeSettingKeepliveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnGoSet, LinearLayout llDesc, TitleView titleView, WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoSet = btnGoSet;
        this.llDesc = llDesc;
        this.titleView = titleView;
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
    @Nullable
    public BaseViewModel getViewModel() {
        // Returns the model last stored, which may be null.
        return mViewModel;
    }
    @NonNull
    public static FragmentMeSettingKeepliveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. When attachToRoot is false, root only supplies
        // layout parameters and the inflated tree is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeSettingKeepliveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMeSettingKeepliveDialogBinding) ViewDataBinding.inflateInternal(inflater, com.cylavo.worker.R.layout.fragment_me_setting_keeplive_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMeSettingKeepliveDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeSettingKeepliveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root has no parent until
        // the caller adds it somewhere.
        return (FragmentMeSettingKeepliveDialogBinding) ViewDataBinding.inflateInternal(inflater, com.cylavo.worker.R.layout.fragment_me_setting_keeplive_dialog, null, false, component);
    }
    public static FragmentMeSettingKeepliveDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMeSettingKeepliveDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that is already inflated instead of inflating a new one. The cast
        // assumes the view is the root of fragment_me_setting_keeplive_dialog.
        return (FragmentMeSettingKeepliveDialogBinding)bind(component, view, com.cylavo.worker.R.layout.fragment_me_setting_keeplive_dialog);
    }
}
