/*
 * Holds typed references to the views of the fragment_my_withdraw layout and a nullable
 * WithdrawViewModel, and offers static ways to create itself. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload ends in
 * ViewDataBinding.bind on a view that is already inflated. Either way the result is a concrete
 * subclass whose constructor fills these fields. Callers then hand the view model to setViewModel,
 * which subclasses implement, and read it back through getViewModel.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.WithdrawViewModel;

public abstract class FragmentMyWithdrawBinding extends ViewDataBinding {

    public final Button btnWithdraw;

    public final LinearLayout contain;

    public final EditText etMoney;

    public final FrameLayout flContent;

    public final ImageView ivGo;

    public final LinearLayout llPayType;

    @Bindable
    protected WithdrawViewModel mViewModel;

    public final LinearLayout rlBg;

    public final TitleViewTopic title;

    public final TextView tvMoney;

    public final TextView tvMoneyTip;

    public final TextView tvPayArriveTime;

    public final TextView tvPayWay;


    /**
     * Receives views that have already been found and stores each in its final field once;
     * _localFieldCount tells the base class how many observable fields it must track.
     */
    protected FragmentMyWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnWithdraw, LinearLayout contain, EditText etMoney, FrameLayout flContent,
        ImageView ivGo, LinearLayout llPayType, LinearLayout rlBg, TitleViewTopic title,
        TextView tvMoney, TextView tvMoneyTip, TextView tvPayArriveTime, TextView tvPayWay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithdraw = btnWithdraw;
        this.contain = contain;
        this.etMoney = etMoney;
        this.flContent = flContent;
        this.ivGo = ivGo;
        this.llPayType = llPayType;
        this.rlBg = rlBg;
        this.title = title;
        this.tvMoney = tvMoney;
        this.tvMoneyTip = tvMoneyTip;
        this.tvPayArriveTime = tvPayArriveTime;
        this.tvPayWay = tvPayWay;
    }

    public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);

    @Nullable
    public WithdrawViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; root only supplies layout parameters unless attachToRoot
     * is true, in which case the inflated view is also added to it.
     */
    @NonNull
    public static FragmentMyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a null component makes the base class bind without one.
     */
    @NonNull
    @Deprecated
    public static FragmentMyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyWithdrawBinding>inflateInternal(inflater, R.layout.fragment_my_withdraw, root, attachToRoot, component);
    }

    /**
     * With no parent, the layout's root gets no layout parameters from a container and is attached
     * nowhere.
     */
    @NonNull
    public static FragmentMyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMyWithdrawBinding>inflateInternal(inflater, R.layout.fragment_my_withdraw, null, false, component);
    }

    /**
     * The view must come from fragment_my_withdraw, because the base bind looks the binding up by
     * that layout id and the result is cast to this type.
     */
    public static FragmentMyWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyWithdrawBinding)bind(component, view, R.layout.fragment_my_withdraw);
    }
}
