/*
 * Holds the two login option rows and the root layout of the one-click login screen, along with a
 * LoginViewModel slot. It also provides the static inflate and bind entry points for
 * R.layout.fragment_login_one_click. Overloads without a component forward to the deprecated ones
 * with DataBindingUtil's default component, and those reach the base class's inflateInternal or
 * bind.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;
import com.cylavo.worker.module.start.vm.LoginViewModel;

public abstract class FragmentLoginOneClickBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLoginPassword;

  @NonNull
  public final LinearLayout llLoginPhone;

  @NonNull
  public final RelativeLayout rlBg;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Fields are assigned once here, from views a subclass has resolved, and stay fixed for the life
   * of the binding.
   */
  protected FragmentLoginOneClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLoginPassword, LinearLayout llLoginPhone, RelativeLayout rlBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLoginPassword = llLoginPassword;
    this.llLoginPhone = llLoginPhone;
    this.rlBg = rlBg;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns the last model stored by setViewModel, or null if none has been set.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // lends layout parameters, and a null root gives neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginOneClickBinding>inflateInternal(inflater, R.layout.fragment_login_one_click, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginOneClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the parent-taking form with a null parent and no attach.
    return ViewDataBinding.<FragmentLoginOneClickBinding>inflateInternal(inflater, R.layout.fragment_login_one_click, null, false, component);
  }

  public static FragmentLoginOneClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginOneClickBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginOneClickBinding)bind(component, view, R.layout.fragment_login_one_click);
  }
}
