/*
 * Gives final, typed handles to eight views of the fragment_me_setting_keeplive layout: a Button,
 * three LinearLayouts, a RelativeLayout, a TitleView, a TextView and a WebView. Its view model is
 * typed only as BaseViewModel. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.fragment_me_setting_keeplive and casts the result to this type, and setViewModel is
 * left to a concrete subclass. Callers obtain the binding, set the view model, then work with the
 * views through the fields.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.R;

public abstract class FragmentMeSettingKeepliveBinding extends ViewDataBinding {

  @NonNull
  public final Button btnGoSet;
  @NonNull
  public final LinearLayout llDesc;
  /**
   * Typed as LinearLayout despite the rl prefix, so code must not treat it as a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlAddBatteryWhite;
  @NonNull
  public final LinearLayout rlBg;
  @NonNull
  public final RelativeLayout rlStartManagement;
  @NonNull
  public final TitleView titleView;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final WebView webViews;
  /**
   * Typed as the base class, so any BaseViewModel subclass can be stored, and callers needing a
   * specific type must cast what getViewModel returns.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Views are stored in parameter order, which is sorted by field name; the subclass must pass
   * them in that order.
   */
  protected FragmentMeSettingKeepliveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGoSet, LinearLayout llDesc, LinearLayout rlAddBatteryWhite,
      LinearLayout rlBg, RelativeLayout rlStartManagement, TitleView titleView, TextView tvPhone,
      WebView webViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoSet = btnGoSet;
    this.llDesc = llDesc;
    this.rlAddBatteryWhite = rlAddBatteryWhite;
    this.rlBg = rlBg;
    this.rlStartManagement = rlStartManagement;
    this.titleView = titleView;
    this.tvPhone = tvPhone;
    this.webViews = webViews;
  }

  /**
   * Accepts any BaseViewModel or null; what storing it triggers is up to the subclass.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot true adds the tree to root, false uses
   * root only for layout parameters.
   */
  @NonNull
  public static FragmentMeSettingKeepliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_me_setting_keeplive, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMeSettingKeepliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_me_setting_keeplive by its fixed id and casts the result to this binding.
    return ViewDataBinding.<FragmentMeSettingKeepliveBinding>inflateInternal(inflater, R.layout.fragment_me_setting_keeplive, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached; the caller must add the root to a container.
   */
  @NonNull
  public static FragmentMeSettingKeepliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_me_setting_keeplive, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMeSettingKeepliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeSettingKeepliveBinding>inflateInternal(inflater, R.layout.fragment_me_setting_keeplive, null, false, component);
  }

  /**
   * For a view already inflated from fragment_me_setting_keeplive; the layout id in the overload
   * below decides which binding is built.
   */
  @NonNull
  public static FragmentMeSettingKeepliveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentMeSettingKeepliveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for that layout id to this type.
    return (FragmentMeSettingKeepliveBinding)bind(component, view, R.layout.fragment_me_setting_keeplive);
  }
}
