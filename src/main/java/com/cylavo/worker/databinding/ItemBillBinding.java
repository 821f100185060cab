/*
 * Exposes the four id-bearing views of the item_bill layout (a LinearLayout and three TextViews
 * for order date, amount and name) as final fields, with no bindable variable. The
 * default-component inflate and bind overloads forward to deprecated twins that pass
 * R.layout.item_bill and the component to ViewDataBinding. ViewDataBinding creates the concrete
 * binding and resolves the views before this constructor assigns them.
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
 * Holds the views of item_bill.
 */
public abstract class ItemBillBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout rl;
  @NonNull
  public final TextView tvOrderDate;
  @NonNull
  public final TextView tvOrderMoney;
  @NonNull
  public final TextView tvOrderName;

  /**
   * Assigns the four views after ViewDataBinding stores the component, root and local field count;
   * every field is final, so these references never change afterward.
   */
  protected ItemBillBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout rl, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderName = tvOrderName;
  }

  /**
   * With attachToRoot false, the parent only lends layout parameters and the caller must add the
   * root view itself.
   */
  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillBinding>inflateInternal(inflater, R.layout.item_bill, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root carries no parent layout parameters until it is added.
   */
  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBillBinding>inflateInternal(inflater, R.layout.item_bill, null, false, component);
  }

  /**
   * Attaches to an existing view inflated from item_bill; the deprecated overload casts the
   * library's result to ItemBillBinding.
   */
  public static ItemBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBillBinding)bind(component, view, R.layout.item_bill);
  }
}
