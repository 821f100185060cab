/*
 * Declares the typed view fields and view-model slot for the fragment_password_management_setting
 * layout, with static factories that inflate that layout or bind an inflated one. The binding
 * library creates the concrete subclass, which supplies the views through the protected
 * constructor and implements setViewModel. Overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.PasswordManagementViewModel;

public abstract class FragmentPasswordManagementSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMessageCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword0;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final ImageView ivPasswordEye;

  @NonNull
  public final LinearLayout llModifyPassword;

  @NonNull
  public final LinearLayout llSetPassword;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it, or null before any model is set.
   */
  @Bindable
  protected PasswordManagementViewModel mViewModel;

  /**
   * Parameters are in field-name order; the subclass maps its slots onto them, and each field is
   * assigned once here.
   */
  protected FragmentPasswordManagementSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnMessageCode, Button btnNext, EditText etCode,
      EditText etPassword, EditText etPassword0, EditText etPassword1, EditText etPassword2,
      TextView etPhone, ImageView ivPasswordEye, LinearLayout llModifyPassword,
      LinearLayout llSetPassword, LinearLayout rlBg, TitleView titleView,
      TextView tvForgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMessageCode = btnMessageCode;
    this.btnNext = btnNext;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPassword0 = etPassword0;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.etPhone = etPhone;
    this.ivPasswordEye = ivPasswordEye;
    this.llModifyPassword = llModifyPassword;
    this.llSetPassword = llSetPassword;
    this.rlBg = rlBg;
    this.titleView = titleView;
    this.tvForgetPassword = tvForgetPassword;
  }

  /**
   * The subclass defines what storing the model does to pending bindings.
   */
  public abstract void setViewModel(@Nullable PasswordManagementViewModel viewModel);

  @Nullable
  public PasswordManagementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root gives layout parameters and attachToRoot decides whether the
   * view is added to root.
   */
  @NonNull
  public static FragmentPasswordManagementSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordManagementSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_password_management_setting and casts the binding
    // it produces to this type.
    return ViewDataBinding.<FragmentPasswordManagementSettingBinding>inflateInternal(inflater, R.layout.fragment_password_management_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordManagementSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordManagementSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add binding.getRoot() to a parent itself, since no root is given and
    // attachToRoot is false.
    return ViewDataBinding.<FragmentPasswordManagementSettingBinding>inflateInternal(inflater, R.layout.fragment_password_management_setting, null, false, component);
  }

  public static FragmentPasswordManagementSettingBinding bind(@NonNull View view) {
    // For a view hierarchy that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordManagementSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_password_management_setting so the library picks the
    // matching binding, which is cast to this type.
    return (FragmentPasswordManagementSettingBinding)bind(component, view, R.layout.fragment_password_management_setting);
  }
}
