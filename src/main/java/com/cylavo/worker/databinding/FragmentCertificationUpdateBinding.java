/*
 * Declares the typed view references and the view model slot for the fragment_certification_update
 * layout, plus the static ways to create a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload in
 * ViewDataBinding.bind; the ones without a component pass DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the resolved views through the protected constructor and implements
 * setViewModel, while getViewModel reads the shared mViewModel field.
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
import com.cylavo.worker.module.me.vm.UpdateIdCardViewModel;

public abstract class FragmentCertificationUpdateBinding extends ViewDataBinding {
    /**
     * All view fields are final and marked non-null, so the subclass must pass a view for each
     * one.
     */
    @NonNull
    public final android.widget.Button btnNext2;
    @NonNull
    public final android.widget.FrameLayout flIdFont;
    @NonNull
    public final android.widget.FrameLayout flIdFont2;
    @NonNull
    public final android.widget.ImageView idFont;
    @NonNull
    public final android.widget.ImageView idFont2;
    @NonNull
    public final android.widget.LinearLayout rlBg;
    @NonNull
    public final android.widget.RelativeLayout rlRepeate1;
    @NonNull
    public final android.widget.RelativeLayout rlRepeate2;
    @NonNull
    public final com.cylavo.tobase.widget.TitleView titleView;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.widget.TextView tvTip1;
    @NonNull
    public final android.widget.TextView tvTip2;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it stays null until
     * set.
     */
    @Bindable
    protected UpdateIdCardViewModel mViewModel;

    protected FragmentCertificationUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNext2
        , android.widget.FrameLayout flIdFont
        , android.widget.FrameLayout flIdFont2
        , android.widget.ImageView idFont
        , android.widget.ImageView idFont2
        , android.widget.LinearLayout rlBg
        , android.widget.RelativeLayout rlRepeate1
        , android.widget.RelativeLayout rlRepeate2
        , com.cylavo.tobase.widget.TitleView titleView
        , android.widget.TextView tvTip
        , android.widget.TextView tvTip1
        , android.widget.TextView tvTip2
    ) {
        // Several parameters share a type, such as the three TextViews, so a swapped argument
        // still compiles and binds the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext2 = btnNext2;
        this.flIdFont = flIdFont;
        this.flIdFont2 = flIdFont2;
        this.idFont = idFont;
        this.idFont2 = idFont2;
        this.rlBg = rlBg;
        this.rlRepeate1 = rlRepeate1;
        this.rlRepeate2 = rlRepeate2;
        this.titleView = titleView;
        this.tvTip = tvTip;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
    }

    public abstract void setViewModel(@Nullable UpdateIdCardViewModel viewModel);

    @Nullable
    public UpdateIdCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCertificationUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCertificationUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_certification_update, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCertificationUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated detached and without parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCertificationUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCertificationUpdateBinding>inflateInternal(inflater, R.layout.fragment_certification_update, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static FragmentCertificationUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCertificationUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCertificationUpdateBinding)bind(component, view, R.layout.fragment_certification_update);
    }
}
