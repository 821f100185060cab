/*
 * Exposes the views of dialog_withdraw_way (a RelativeLayout, a RecyclerView and a TextView) as
 * final fields that a concrete subclass assigns once through the protected constructor. No binding
 * variable is declared, so callers configure the views directly. Instances come from the static
 * inflate overloads, which build the tree from the layout resource and may attach it to a parent,
 * or from bind, which wraps a view already inflated from that layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated forms that take one.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylavo.worker.R;

/**
 * Holds the views of dialog_withdraw_way.
 */
public abstract class DialogWithdrawWayBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout rlCancel;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TextView tvActPay;

  /**
   * Stores the three views in the order the subclass supplies them, after ViewDataBinding has
   * recorded the component, root and observable-field count.
   */
  protected DialogWithdrawWayBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RelativeLayout rlCancel, @NonNull RecyclerView rv, @NonNull TextView tvActPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCancel = rlCancel;
    this.rv = rv;
    this.tvActPay = tvActPay;
  }

  @NonNull
  public static DialogWithdrawWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only uses root for layout parameters and
    // leaves the tree detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawWayBinding>inflateInternal(inflater, R.layout.dialog_withdraw_way, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is detached and must be placed by the caller.
    return ViewDataBinding.<DialogWithdrawWayBinding>inflateInternal(inflater, R.layout.dialog_withdraw_way, null, false, component);
  }

  public static DialogWithdrawWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawWayBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by dialog_withdraw_way, so the cast holds only for a view from that
    // layout.
    return (DialogWithdrawWayBinding)bind(component, view, R.layout.dialog_withdraw_way);
  }
}
