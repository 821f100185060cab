/*
 * Exposes the views of the phone-message login layout as final typed fields: the code button, the
 * phone input, the agreement icon and text, three row containers and the root. It also holds a
 * nullable view-model slot. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_login_phone_message. The instance they return is a concrete subclass that
 * implements setViewModel. Callers reach views through these fields instead of looking them up by
 * id.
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

import com.cylavo.worker.R;
import com.cylavo.worker.module.start.vm.LoginPhoneMessageViewModel;

public abstract class FragmentLoginPhoneMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLoginAgree;

  @NonNull
  public final LinearLayout llLoginAgree;

  @NonNull
  public final LinearLayout llLoginPassword;

  @NonNull
  public final LinearLayout llLoginPhone;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final TextView tvLoginAgree;

  /**
   * Readable by the data binding library as a bindable property. It stays null until a concrete
   * setViewModel stores a model.
   */
  @Bindable
  protected LoginPhoneMessageViewModel mViewModel;

  /**
   * The int argument is the count of observable fields the subclass watches. It goes to
   * ViewDataBinding before the views are stored.
   */
  protected FragmentLoginPhoneMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGetCode, EditText etPhone, ImageView ivLoginAgree,
      LinearLayout llLoginAgree, LinearLayout llLoginPassword, LinearLayout llLoginPhone,
      LinearLayout rlBg, TextView tvLoginAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.etPhone = etPhone;
    this.ivLoginAgree = ivLoginAgree;
    this.llLoginAgree = llLoginAgree;
    this.llLoginPassword = llLoginPassword;
    this.llLoginPhone = llLoginPhone;
    this.rlBg = rlBg;
    this.tvLoginAgree = tvLoginAgree;
  }

  /**
   * Declared here so a caller holding only this type can pass a model. Storing null is allowed.
   */
  public abstract void setViewModel(@Nullable LoginPhoneMessageViewModel viewModel);

  @Nullable
  public LoginPhoneMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginPhoneMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any component installed through
    // DataBindingUtil.setDefaultComponent takes part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent. Either way the
    // parent can supply layout parameters.
    return ViewDataBinding.<FragmentLoginPhoneMessageBinding>inflateInternal(inflater, R.layout.fragment_login_phone_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPhoneMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned getRoot() must be added to a
    // container by the caller.
    return ViewDataBinding.<FragmentLoginPhoneMessageBinding>inflateInternal(inflater, R.layout.fragment_login_phone_message, null, false, component);
  }

  public static FragmentLoginPhoneMessageBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPhoneMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoginPhoneMessageBinding)bind(component, view, R.layout.fragment_login_phone_message);
  }
}
