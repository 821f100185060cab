/*
 * Declares handles for the six id-tagged views of dialog_pay_way: a LinearLayout, a RecyclerView
 * and four TextViews, with no bindable variables. Static factories create the binding. The forms
 * without a component pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which
 * call ViewDataBinding.inflateInternal or bind with R.layout.dialog_pay_way. The subclass passes
 * the views into the protected constructor, which stores each one in a final field.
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
import androidx.recyclerview.widget.RecyclerView;
import com.cylavo.worker.R;

/**
 * Holds the views of dialog_pay_way.
 */
public abstract class DialogPayWayBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout llPayCancel;
  /**
   * The RecyclerView handle, so its adapter and layout manager are set through this field.
   */
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TextView tvActPay;
  @NonNull
  public final TextView tvMoneyOld;
  @NonNull
  public final TextView tvPayFreeTip;
  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is assigned once, so the handles stay fixed, and _localFieldCount goes to
   * ViewDataBinding.
   */
  protected DialogPayWayBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout llPayCancel, @NonNull RecyclerView rv, @NonNull TextView tvActPay, @NonNull TextView tvMoneyOld, @NonNull TextView tvPayFreeTip, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPayCancel = llPayCancel;
    this.rv = rv;
    this.tvActPay = tvActPay;
    this.tvMoneyOld = tvMoneyOld;
    this.tvPayFreeTip = tvPayFreeTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_pay_way; the cast to this type fits only that layout.
    return ViewDataBinding.<DialogPayWayBinding>inflateInternal(inflater, R.layout.dialog_pay_way, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root unattached, with no parent layout params applied.
    return ViewDataBinding.<DialogPayWayBinding>inflateInternal(inflater, R.layout.dialog_pay_way, null, false, component);
  }

  public static DialogPayWayBinding bind(@NonNull View view) {
    // Expects the root view of an inflated dialog_pay_way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayWayBinding bind(@NonNull View view, @Nullable Object component) {
    // Depends on ViewDataBinding.bind returning the dialog_pay_way binding for the cast to
    // succeed.
    return (DialogPayWayBinding)bind(component, view, R.layout.dialog_pay_way);
  }
}
