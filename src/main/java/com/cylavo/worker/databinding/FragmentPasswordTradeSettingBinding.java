/*
 * Keeps final references to the views of the fragment_password_trade_setting layout and creates
 * the binding either by inflating that layout or by attaching to a view already inflated from it.
 * Every inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which calls
 * ViewDataBinding with this layout. The protected constructor fills all view fields once. A
 * subclass supplies those views and implements setViewModel, while getViewModel reads the shared
 * mViewModel field.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.PasswordTradeViewModel;
import com.cylavo.worker.widget.PwdEditText;

/**
 * Callers hold this abstract type; instances come from the static factories below or from a
 * subclass constructor.
 */
public abstract class FragmentPasswordTradeSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMessageCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etID;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final LinearLayout llOnce;

  @NonNull
  public final LinearLayout llResetPassword;

  @NonNull
  public final PwdEditText pwdEditText;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final TitleViewTopic titleView;

  @NonNull
  public final TextView tvForgetTradePassword;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipError;

  /**
   * Null until setViewModel stores a value; getViewModel returns it as is, so callers must handle
   * null.
   */
  @Bindable
  protected PasswordTradeViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments must follow this exact
   * order, because same-typed neighbours such as etCode, etID and etName would be swapped silently
   * if passed out of order.
   */
  protected FragmentPasswordTradeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMessageCode, Button btnNext, EditText etCode, EditText etID,
      EditText etName, TextView etPhone, LinearLayout llOnce, LinearLayout llResetPassword,
      PwdEditText pwdEditText, LinearLayout rlBg, TitleViewTopic titleView,
      TextView tvForgetTradePassword, TextView tvTip, TextView tvTipError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMessageCode = btnMessageCode;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.etID = etID;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llOnce = llOnce;
    this.llResetPassword = llResetPassword;
    this.pwdEditText = pwdEditText;
    this.rlBg = rlBg;
    this.titleView = titleView;
    this.tvForgetTradePassword = tvForgetTradePassword;
    this.tvTip = tvTip;
    this.tvTipError = tvTipError;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model also refreshes any view.
   */
  public abstract void setViewModel(@Nullable PasswordTradeViewModel viewModel);

  @Nullable
  public PasswordTradeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPasswordTradeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordTradeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordTradeSettingBinding>inflateInternal(inflater, R.layout.fragment_password_trade_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordTradeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the result is detached and gets no parent
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordTradeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordTradeSettingBinding>inflateInternal(inflater, R.layout.fragment_password_trade_setting, null, false, component);
  }

  @NonNull
  public static FragmentPasswordTradeSettingBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout; the default component is looked up on
    // every call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordTradeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException when the binding found for the view is of another type.
    return (FragmentPasswordTradeSettingBinding)bind(component, view, R.layout.fragment_password_trade_setting);
  }
}
