/*
 * Holds typed references to the views of the phone-code login layout, plus a nullable view-model
 * slot, and provides the static ways to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_login_phone_code. Every bind overload
 * ends in ViewDataBinding.bind with the same resource, so callers never pass the layout id. The
 * six view fields are final and filled once by the constructor. The object returned is a concrete
 * subclass that supplies setViewModel.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;
import com.cylavo.worker.module.start.vm.LoginPhoneCodeViewModel;
import com.cylavo.worker.widget.PwdEditText;

public abstract class FragmentLoginPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PwdEditText pwdEditText;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final TextView tvLoginPassword;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvRepeat;

  @Bindable
  protected LoginPhoneCodeViewModel mViewModel;

  /**
   * Receives views that were already located in the inflated tree. The int is the number of
   * observable fields the subclass tracks, handed straight to ViewDataBinding.
   */
  protected FragmentLoginPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, PwdEditText pwdEditText, LinearLayout rlBg, TextView tvLoginPassword,
      TextView tvPhoneTip, TextView tvRepeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.pwdEditText = pwdEditText;
    this.rlBg = rlBg;
    this.tvLoginPassword = tvLoginPassword;
    this.tvPhoneTip = tvPhoneTip;
    this.tvRepeat = tvRepeat;
  }

  public abstract void setViewModel(@Nullable LoginPhoneCodeViewModel viewModel);

  @Nullable
  public LoginPhoneCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a value set through DataBindingUtil.setDefaultComponent
    // applies to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPhoneCodeBinding>inflateInternal(inflater, R.layout.fragment_login_phone_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view comes back detached. The
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentLoginPhoneCodeBinding>inflateInternal(inflater, R.layout.fragment_login_phone_code, null, false, component);
  }

  public static FragmentLoginPhoneCodeBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, for example one a fragment inflated itself,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginPhoneCodeBinding)bind(component, view, R.layout.fragment_login_phone_code);
  }
}
