/*
 * Gives typed access to the views of the fragment_me_pay_bind layout and holds a PayBindViewModel
 * variable. There are two LinearLayout rows, rlbindPayZhifubao and rlbindWX, and each has a label
 * and a tip TextView; a TitleViewTopic sits above them. Static inflate and bind methods pass the
 * layout id to the data binding library, which creates the concrete subclass and hands the found
 * views to the protected constructor.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.PayBindViewModel;

public abstract class FragmentMePayBindBinding extends ViewDataBinding {
  /**
   * Despite its name this is an inner container, not the layout's root view; the root is kept
   * privately by the subclass.
   */
  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final LinearLayout rlbindPayZhifubao;

  @NonNull
  public final LinearLayout rlbindWX;

  @NonNull
  public final TitleViewTopic titleView;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxTip;

  @NonNull
  public final TextView tvZhifubao;

  @NonNull
  public final TextView tvZhifubaoTip;

  /**
   * Written only through the subclass's setViewModel; it is null until a model is supplied.
   */
  @Bindable
  protected PayBindViewModel mViewModel;

  /**
   * Arguments arrive in field order, and the subclass picks each one from its own slot in the
   * mapped view array.
   */
  protected FragmentMePayBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlBg, LinearLayout rlbindPayZhifubao, LinearLayout rlbindWX,
      TitleViewTopic titleView, TextView tvWx, TextView tvWxTip, TextView tvZhifubao,
      TextView tvZhifubaoTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
    this.rlbindPayZhifubao = rlbindPayZhifubao;
    this.rlbindWX = rlbindWX;
    this.titleView = titleView;
    this.tvWx = tvWx;
    this.tvWxTip = tvWxTip;
    this.tvZhifubao = tvZhifubao;
    this.tvZhifubaoTip = tvZhifubaoTip;
  }

  /**
   * The subclass decides what storing a model triggers; here it only keeps the reference.
   */
  public abstract void setViewModel(@Nullable PayBindViewModel viewModel);

  @Nullable
  public PayBindViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; pass attachToRoot true only when the parent should
   * receive the inflated root immediately.
   */
  @NonNull
  public static FragmentMePayBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMePayBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMePayBindBinding>inflateInternal(inflater, R.layout.fragment_me_pay_bind, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters from a container.
   */
  @NonNull
  public static FragmentMePayBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMePayBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMePayBindBinding>inflateInternal(inflater, R.layout.fragment_me_pay_bind, null, false, component);
  }

  /**
   * Expects a view that is the root of this same layout, already inflated elsewhere.
   */
  public static FragmentMePayBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMePayBindBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMePayBindBinding)bind(component, view, R.layout.fragment_me_pay_bind);
  }
}
