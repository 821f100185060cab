/*
 * Abstract holder for item_money_way that exposes a LinearLayout ll and four TextViews as public
 * final fields. The inflate and bind overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_money_way and cast the result. The
 * concrete subclass supplies the views it finds through the protected constructor.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;

/**
 * Holds the views of item_money_way.
 */
public abstract class ItemMoneyWayBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout ll;
  @NonNull
  public final TextView tvDiscount;
  @NonNull
  public final TextView tvMoney;
  @NonNull
  public final TextView tvMoneyFree;
  @NonNull
  public final TextView tvMoneyTip;

  /**
   * Views must arrive in this order: ll, tvDiscount, tvMoney, tvMoneyFree, tvMoneyTip. The four
   * TextViews share one type, so a swap would compile yet fill the wrong fields.
   */
  protected ItemMoneyWayBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout ll, @NonNull TextView tvDiscount, @NonNull TextView tvMoney, @NonNull TextView tvMoneyFree, @NonNull TextView tvMoneyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tvDiscount = tvDiscount;
    this.tvMoney = tvMoney;
    this.tvMoneyFree = tvMoneyFree;
    this.tvMoneyTip = tvMoneyTip;
  }

  @NonNull
  public static ItemMoneyWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_money_way tells inflateInternal both the layout to inflate and the binding to
    // build.
    return ViewDataBinding.<ItemMoneyWayBinding>inflateInternal(inflater, R.layout.item_money_way, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoneyWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the layout unattached, with no parent layout params.
    return ViewDataBinding.<ItemMoneyWayBinding>inflateInternal(inflater, R.layout.item_money_way, null, false, component);
  }

  public static ItemMoneyWayBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneyWayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete class for the view, and the result is then cast to this
    // type.
    return (ItemMoneyWayBinding)bind(component, view, R.layout.item_money_way);
  }
}
