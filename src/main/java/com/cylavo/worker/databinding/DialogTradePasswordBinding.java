/*
 * Exposes the views of dialog_trade_password (a PwdEditText from this app's widget package, a
 * RelativeLayout and a TextView) as final fields assigned once by the concrete binding. No binding
 * variable is declared, so the caller wires any input handling on these fields. The static inflate
 * overloads build the tree from the layout resource, optionally attaching it to a parent, and bind
 * wraps a view already inflated from it. The overloads without a component forward
 * DataBindingUtil's default component.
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
import com.cylavo.worker.R;
import com.cylavo.worker.widget.PwdEditText;

/**
 * Holds the views of dialog_trade_password.
 */
public abstract class DialogTradePasswordBinding extends ViewDataBinding {
  // views
  @NonNull
  public final PwdEditText pwdEditText;
  @NonNull
  public final RelativeLayout rlCancel;
  @NonNull
  public final TextView tvForgetTradePassword;

  /**
   * Views arrive in slot order 1 to 3 from the subclass's mapped array; slot 1 is cast to the
   * custom PwdEditText there.
   */
  protected DialogTradePasswordBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull PwdEditText pwdEditText, @NonNull RelativeLayout rlCancel, @NonNull TextView tvForgetTradePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pwdEditText = pwdEditText;
    this.rlCancel = rlCancel;
    this.tvForgetTradePassword = tvForgetTradePassword;
  }

  @NonNull
  public static DialogTradePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true inserts the tree into root; false keeps it detached while still using
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTradePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTradePasswordBinding>inflateInternal(inflater, R.layout.dialog_trade_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTradePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTradePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a standalone tree, so the caller adds binding.getRoot() to a container.
    return ViewDataBinding.<DialogTradePasswordBinding>inflateInternal(inflater, R.layout.dialog_trade_password, null, false, component);
  }

  public static DialogTradePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTradePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by dialog_trade_password; a view from another layout would not yield this binding
    // type.
    return (DialogTradePasswordBinding)bind(component, view, R.layout.dialog_trade_password);
  }
}
