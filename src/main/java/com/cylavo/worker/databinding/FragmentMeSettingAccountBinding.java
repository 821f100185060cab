/*
 * Gives typed access to the views of the fragment_me_setting_account layout and holds an
 * AccountViewModel variable. The views are the rows rlBindPhone, rlPassword, rlBindMoneyAccount,
 * rlDestroyAccount and rlChangeRole, plus the TextViews tvPhone and tvUserTip and a
 * TitleViewTopic. Static inflate and bind methods give the layout id to the data binding library,
 * which creates the concrete subclass and passes the found views into the protected constructor,
 * filling these final fields.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.AccountViewModel;

public abstract class FragmentMeSettingAccountBinding extends ViewDataBinding {
  /**
   * An inner container rather than the root; the root view is held privately by the subclass.
   */
  @NonNull
  public final LinearLayout rlBg;

  /**
   * The rows are a mix of RelativeLayout and LinearLayout, so code that casts or replaces them
   * must keep these exact types.
   */
  @NonNull
  public final RelativeLayout rlBindMoneyAccount;

  @NonNull
  public final LinearLayout rlBindPhone;

  @NonNull
  public final LinearLayout rlChangeRole;

  @NonNull
  public final RelativeLayout rlDestroyAccount;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final TitleViewTopic titleView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserTip;

  /**
   * Written through the subclass's setViewModel only, and null until a model is set.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Each view argument goes into the same-named field; the subclass maps array slots to this
   * parameter order.
   */
  protected FragmentMeSettingAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rlBg, RelativeLayout rlBindMoneyAccount,
      LinearLayout rlBindPhone, LinearLayout rlChangeRole, RelativeLayout rlDestroyAccount,
      RelativeLayout rlPassword, TitleViewTopic titleView, TextView tvPhone, TextView tvUserTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
    this.rlBindMoneyAccount = rlBindMoneyAccount;
    this.rlBindPhone = rlBindPhone;
    this.rlChangeRole = rlChangeRole;
    this.rlDestroyAccount = rlDestroyAccount;
    this.rlPassword = rlPassword;
    this.titleView = titleView;
    this.tvPhone = tvPhone;
    this.tvUserTip = tvUserTip;
  }

  /**
   * The subclass decides what storing the model does beyond keeping the reference.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; when attachToRoot is false, the caller adds the returned root to
   * the parent.
   */
  @NonNull
  public static FragmentMeSettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeSettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeSettingAccountBinding>inflateInternal(inflater, R.layout.fragment_me_setting_account, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied to the root.
   */
  @NonNull
  public static FragmentMeSettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeSettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeSettingAccountBinding>inflateInternal(inflater, R.layout.fragment_me_setting_account, null, false, component);
  }

  /**
   * The given view must already be the root of an inflated fragment_me_setting_account layout.
   */
  public static FragmentMeSettingAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeSettingAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMeSettingAccountBinding)bind(component, view, R.layout.fragment_me_setting_account);
  }
}
