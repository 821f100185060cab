/*
 * Provides typed access to the second password-reset layout: a submit button, two password inputs,
 * the root layout and a title bar. It also holds a nullable view-model slot. Each static inflate
 * overload reaches ViewDataBinding.inflateInternal, and each bind overload reaches
 * ViewDataBinding.bind, with R.layout.fragment_login_reset_password_next. The returned instance is
 * a concrete subclass that implements setViewModel. The view fields are final, so each refers to
 * one view for the binding's whole life.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.R;
import com.cylavo.worker.module.start.vm.LoginPasswordResetNextViewModel;

public abstract class FragmentLoginResetPasswordNextBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final TitleView titleView;

  /**
   * A bindable property that starts null. setViewModel writes it and getViewModel reads it.
   */
  @Bindable
  protected LoginPasswordResetNextViewModel mViewModel;

  /**
   * Views come in already found in the inflated tree. The int goes to ViewDataBinding as the
   * number of observed fields.
   */
  protected FragmentLoginResetPasswordNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText etPassword1, EditText etPassword2,
      LinearLayout rlBg, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.rlBg = rlBg;
    this.titleView = titleView;
  }

  /**
   * Implemented by the concrete binding; a null model is permitted.
   */
  public abstract void setViewModel(@Nullable LoginPasswordResetNextViewModel viewModel);

  @Nullable
  public LoginPasswordResetNextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginResetPasswordNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginResetPasswordNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only for layout parameters and the root stays
    // detached.
    return ViewDataBinding.<FragmentLoginResetPasswordNextBinding>inflateInternal(inflater, R.layout.fragment_login_reset_password_next, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginResetPasswordNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginResetPasswordNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place getRoot() into a container.
    return ViewDataBinding.<FragmentLoginResetPasswordNextBinding>inflateInternal(inflater, R.layout.fragment_login_reset_password_next, null, false, component);
  }

  public static FragmentLoginResetPasswordNextBinding bind(@NonNull View view) {
    // Binds an existing view tree, for example one a fragment inflated itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginResetPasswordNextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoginResetPasswordNextBinding)bind(component, view, R.layout.fragment_login_reset_password_next);
  }
}
