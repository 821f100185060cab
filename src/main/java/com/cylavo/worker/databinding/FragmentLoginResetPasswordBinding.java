/*
 * Defines the typed binding for the password-reset layout. It holds eight final view fields: two
 * buttons, three inputs, an eye icon, the root and a title bar. It also holds a nullable
 * view-model slot. The static inflate overloads resolve to ViewDataBinding.inflateInternal, and
 * the bind overloads to ViewDataBinding.bind, each with R.layout.fragment_login_reset_password.
 * Only the concrete instance they produce implements setViewModel, so callers work with this
 * abstract type alone.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.R;
import com.cylavo.worker.module.start.vm.LoginPasswordResetViewModel;

public abstract class FragmentLoginResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMessageCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPasswordEye;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final TitleView titleView;

  @Bindable
  protected LoginPasswordResetViewModel mViewModel;

  /**
   * Stores each view found in the inflated layout into a final field once. The titleView argument
   * is the layout's TitleView from com.cylavo.tobase.widget.
   */
  protected FragmentLoginResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMessageCode, Button btnNext, EditText etCode,
      EditText etPassword, EditText etPhone, ImageView ivPasswordEye, LinearLayout rlBg,
      TitleView titleView) {
    // The root view and the observable-field count reach ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMessageCode = btnMessageCode;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivPasswordEye = ivPasswordEye;
    this.rlBg = rlBg;
    this.titleView = titleView;
  }

  /**
   * Accepts null, which leaves the binding without a model.
   */
  public abstract void setViewModel(@Nullable LoginPasswordResetViewModel viewModel);

  @Nullable
  public LoginPasswordResetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies DataBindingUtil's default component, so apps need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to the given parent. Otherwise the parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentLoginResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation with a null parent and attachToRoot false: the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<FragmentLoginResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_reset_password, null, false, component);
  }

  public static FragmentLoginResetPasswordBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for this layout resource.
    return (FragmentLoginResetPasswordBinding)bind(component, view, R.layout.fragment_login_reset_password);
  }
}
