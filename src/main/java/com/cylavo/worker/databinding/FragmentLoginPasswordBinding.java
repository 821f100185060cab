/*
 * Exposes the thirteen views of the password login screen, such as the phone and password inputs,
 * the login button and the agreement row, together with a LoginPasswordViewModel slot. Callers get
 * an instance through the static inflate overloads, which build R.layout.fragment_login_password,
 * or through bind for a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms, which call the base class.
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

import com.cylavo.worker.R;
import com.cylavo.worker.module.start.vm.LoginPasswordViewModel;

public abstract class FragmentLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoginAgree;

  @NonNull
  public final ImageView ivPasswordEye;

  @NonNull
  public final LinearLayout llLoginAgree;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLoginAgree;

  @NonNull
  public final TextView tvNewUserReg;

  @NonNull
  public final TextView tvRole;

  @Bindable
  protected LoginPasswordViewModel mViewModel;

  /**
   * Parameters come in alphabetical field order, and a subclass must pass them in exactly that
   * order. Several share a type (three ImageViews, four TextViews, two EditTexts), so a swap would
   * still compile but would bind the wrong view.
   */
  protected FragmentLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etPassword, EditText etPhone, FrameLayout flBack, ImageView ivBack,
      ImageView ivLoginAgree, ImageView ivPasswordEye, LinearLayout llLoginAgree,
      LinearLayout rlBg, TextView tvForgetPassword, TextView tvLoginAgree, TextView tvNewUserReg,
      TextView tvRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.ivLoginAgree = ivLoginAgree;
    this.ivPasswordEye = ivPasswordEye;
    this.llLoginAgree = llLoginAgree;
    this.rlBg = rlBg;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLoginAgree = tvLoginAgree;
    this.tvNewUserReg = tvNewUserReg;
    this.tvRole = tvRole;
  }

  /**
   * The subclass decides what storing the model does; getViewModel below only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable LoginPasswordViewModel viewModel);

  @Nullable
  public LoginPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root; when it is false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, the same as the one-argument form does with the
    // default component.
    return ViewDataBinding.<FragmentLoginPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_password, null, false, component);
  }

  public static FragmentLoginPasswordBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.fragment_login_password, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginPasswordBinding)bind(component, view, R.layout.fragment_login_password);
  }
}
