/*
 * Holds typed references to ten views of the fragment_my_bill_detail layout (an ImageView, a
 * TitleViewTopic and eight TextViews) plus a bindable BaseViewModel. The static factories either
 * inflate that layout or attach to a view already inflated from it. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_my_bill_detail. The subclass
 * that follows fills the view fields through the protected constructor and implements
 * setViewModel. A caller first obtains a binding from a factory, then reads the view fields and
 * sets the model.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;

public abstract class FragmentMyBillDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPay;

    @NonNull
    public final TitleViewTopic titleView;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderMoney;

    @NonNull
    public final TextView tvPayWay;

    @NonNull
    public final TextView tvSerial;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeTip;

    @NonNull
    public final TextView tvTypeStatu;

    /**
     * Bindable field returned by getViewModel; only subclass code writes it, through setViewModel.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * Takes each view already found and cast by the subclass, in this alphabetical parameter
     * order. That order is not the order of the layout's view slots, so callers must match
     * arguments by name and type. _localFieldCount is passed on to the base class, which sizes its
     * table of watched observables from it.
     */
    protected FragmentMyBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivPay, TitleViewTopic titleView, TextView tvMoney, TextView tvName,
        TextView tvOrderMoney, TextView tvPayWay, TextView tvSerial, TextView tvTime,
        TextView tvTimeTip, TextView tvTypeStatu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPay = ivPay;
        this.titleView = titleView;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvOrderMoney = tvOrderMoney;
        this.tvPayWay = tvPayWay;
        this.tvSerial = tvSerial;
        this.tvTime = tvTime;
        this.tvTimeTip = tvTimeTip;
        this.tvTypeStatu = tvTypeStatu;
    }

    /**
     * Declared here so a caller holding this base type can set the model; the subclass decides
     * what setting it does.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyBillDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up DataBindingUtil's default component and delegates to the four-argument
        // overload. With attachToRoot true, the inflated layout is added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBillDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_my_bill_detail and returns the binding for
        // it; the explicit type argument fixes the static return type.
        return ViewDataBinding.<FragmentMyBillDetailBinding>inflateInternal(inflater, R.layout.fragment_my_bill_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and delegates to the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBillDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view is inflated detached and takes
        // no layout params from any parent.
        return ViewDataBinding.<FragmentMyBillDetailBinding>inflateInternal(inflater, R.layout.fragment_my_bill_detail, null, false, component);
    }

    public static FragmentMyBillDetailBinding bind(@NonNull View view) {
        // Binds with the default component to a view that must have been inflated from
        // fragment_my_bill_detail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind checks the view against the given layout id; the cast narrows its
        // ViewDataBinding result to this type.
        return (FragmentMyBillDetailBinding)bind(component, view, R.layout.fragment_my_bill_detail);
    }
}
