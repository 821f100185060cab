/*
 * Holds final, non-null references to the views of the dialog_ad_money layout and provides the
 * static entry points that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_ad_money. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id, so the caller gets this type back without naming
 * the concrete class. The overloads that take an explicit component are deprecated; the others
 * fill in DataBindingUtil.getDefaultComponent().
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R;

public abstract class DialogAdMoneyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivMoney2;

  @NonNull
  public final LinearLayout llOpeateAd;

  @NonNull
  public final FrameLayout llRedMoney;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvQuite;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDesc;

  /**
   * Receives each view already located and cast by the subclass, in this exact parameter order.
   * The fields are final, so each instance stays tied to the views it was built with.
   */
  protected DialogAdMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ivAvator, ImageView ivBg, ImageView ivClose,
      ImageView ivMoney, ImageView ivMoney2, LinearLayout llOpeateAd, FrameLayout llRedMoney,
      RelativeLayout rlAd, TextView tv, TextView tvContinue, TextView tvQuite, TextView tvTitle,
      TextView tvTitleDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivAvator = ivAvator;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivMoney = ivMoney;
    this.ivMoney2 = ivMoney2;
    this.llOpeateAd = llOpeateAd;
    this.llRedMoney = llRedMoney;
    this.rlAd = rlAd;
    this.tv = tv;
    this.tvContinue = tvContinue;
    this.tvQuite = tvQuite;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false it is returned detached,
   * and root may be null; when root is given it only supplies layout params.
   */
  @NonNull
  public static DialogAdMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdMoneyBinding>inflateInternal(inflater, R.layout.dialog_ad_money, root, attachToRoot, component);
  }

  /**
   * Same as calling the three-argument overload with a null root and attachToRoot false, so the
   * root view gets no parent layout params.
   */
  @NonNull
  public static DialogAdMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAdMoneyBinding>inflateInternal(inflater, R.layout.dialog_ad_money, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_ad_money, and the result is cast to this
   * type.
   */
  public static DialogAdMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAdMoneyBinding)bind(component, view, R.layout.dialog_ad_money);
  }
}
