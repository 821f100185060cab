/*
 * Gives typed, non-null handles to the views of the fragment_me_setting layout (a Button, a
 * TitleView, a LinearLayout and eight RelativeLayout rows) plus a slot for a SettingViewModel.
 * Every static inflate and bind overload ends in ViewDataBinding with R.layout.fragment_me_setting
 * and casts the result to this type. The abstract setViewModel is implemented by a subclass.
 * Callers obtain the binding first, then set the view model and read views through the public
 * fields.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.SettingViewModel;

public abstract class FragmentMeSettingBinding extends ViewDataBinding {

  @NonNull
  public final Button btn;
  @NonNull
  public final RelativeLayout rlAbout;
  @NonNull
  public final RelativeLayout rlAccountSettings;
  @NonNull
  public final LinearLayout rlBg;
  @NonNull
  public final RelativeLayout rlBlack;
  @NonNull
  public final RelativeLayout rlCallSetting;
  @NonNull
  public final RelativeLayout rlHardwareEquipment;
  @NonNull
  public final RelativeLayout rlKeep;
  @NonNull
  public final RelativeLayout rlPushSetting;
  @NonNull
  public final RelativeLayout rlServiceHelp;
  @NonNull
  public final TitleView titleView;
  /**
   * Null until a subclass's setViewModel stores a value; getViewModel reads it directly.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Each view argument is stored as-is in its final field, so the subclass must pass its found
   * views in exactly this parameter order. _localFieldCount is the number of observable fields the
   * binding tracks.
   */
  protected FragmentMeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, RelativeLayout rlAbout, RelativeLayout rlAccountSettings, LinearLayout rlBg,
      RelativeLayout rlBlack, RelativeLayout rlCallSetting, RelativeLayout rlHardwareEquipment,
      RelativeLayout rlKeep, RelativeLayout rlPushSetting, RelativeLayout rlServiceHelp,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.rlAbout = rlAbout;
    this.rlAccountSettings = rlAccountSettings;
    this.rlBg = rlBg;
    this.rlBlack = rlBlack;
    this.rlCallSetting = rlCallSetting;
    this.rlHardwareEquipment = rlHardwareEquipment;
    this.rlKeep = rlKeep;
    this.rlPushSetting = rlPushSetting;
    this.rlServiceHelp = rlServiceHelp;
    this.titleView = titleView;
  }

  /**
   * Abstract so each concrete binding decides what storing a view model triggers.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated tree is added to
   * root, with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_me_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_me_setting through the data binding machinery and
    // returns it typed as this binding.
    return ViewDataBinding.<FragmentMeSettingBinding>inflateInternal(inflater, R.layout.fragment_me_setting, root, attachToRoot, component);
  }

  /**
   * With no parent and no attachment, layout_ attributes on the root are not applied until the
   * caller adds it to a container.
   */
  @NonNull
  public static FragmentMeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_me_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeSettingBinding>inflateInternal(inflater, R.layout.fragment_me_setting, null, false, component);
  }

  /**
   * Binds an already-inflated view instead of inflating; the view must be the root of
   * fragment_me_setting for the cast to succeed.
   */
  @NonNull
  public static FragmentMeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentMeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id tells ViewDataBinding which binding to build for the existing view
    // before the cast.
    return (FragmentMeSettingBinding)bind(component, view, R.layout.fragment_me_setting);
  }
}
