/*
 * Declares typed handles for the views of the fragment_publish layout and a holder for its view
 * model, leaving the mapping and rebind tracking to a concrete subclass. A caller gets an instance
 * by inflating that layout through an inflate overload or by wrapping an existing view with bind.
 * Every overload hands R.layout.fragment_publish to the library. The non-deprecated ones forward
 * to the deprecated ones with DataBindingUtil's default component.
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

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.worker.R;

public abstract class FragmentPublishBinding extends ViewDataBinding {
    /**
     * Assigned only by the subclass's setViewModel. It is null until that call, and getViewModel
     * returns it as is.
     */
    @Nullable
    @Bindable
    protected BaseViewModel mViewModel;
    @NonNull
    public final android.widget.LinearLayout rlBg;
    @NonNull
    public final android.widget.RelativeLayout rlClass;
    @NonNull
    public final android.widget.RelativeLayout rlManager;
    @NonNull
    public final android.widget.RelativeLayout rlWorker;
    @NonNull
    public final com.cylavo.tobase.widget.TitleView titleView;

    /**
     * Each view is stored once in a final field, so a binding stays tied to the views it was built
     * from. The subclass must pass them in this parameter order. The three RelativeLayout
     * arguments share a type, so a swapped pair still compiles but binds each field to the other's
     * view.
     */
    protected FragmentPublishBinding(@Nullable Object _bindingComponent, @NonNull final View _root, final int _localFieldCount, @NonNull final android.widget.LinearLayout rlBg, @NonNull final android.widget.RelativeLayout rlClass, @NonNull final android.widget.RelativeLayout rlManager, @NonNull final android.widget.RelativeLayout rlWorker, @NonNull final com.cylavo.tobase.widget.TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBg = rlBg;
        this.rlClass = rlClass;
        this.rlManager = rlManager;
        this.rlWorker = rlWorker;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPublishBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPublishBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return ViewDataBinding.<FragmentPublishBinding>inflateInternal(inflater, R.layout.fragment_publish, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPublishBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPublishBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        return ViewDataBinding.<FragmentPublishBinding>inflateInternal(inflater, R.layout.fragment_publish, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentPublishBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPublishBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        return (FragmentPublishBinding) ViewDataBinding.<FragmentPublishBinding>bind(bindingComponent, view, R.layout.fragment_publish);
    }
}
