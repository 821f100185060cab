/*
 * Exposes the hardware equipment layout's eight views as final typed fields plus a BaseViewModel
 * slot. It provides static inflate and bind entry points for R.layout.fragment_hardward_equipment.
 * Every inflate path ends in inflateInternal with either a caller-given component or
 * DataBindingUtil's default one, and bind attaches to an existing view of that layout. A subclass
 * fills the fields through the protected constructor and implements setViewModel.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;

public abstract class FragmentHardwardEquipmentBinding extends ViewDataBinding {
  @NonNull public final Button btn;

  @NonNull public final Button btnUnbind;

  @NonNull public final RelativeLayout rl;

  @NonNull public final RecyclerView rv;

  @NonNull public final TitleViewTopic titleView;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvTip;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull public final View view;

  /**
   * Typed as BaseViewModel, so any subclass of it can be stored; getViewModel returns it with that
   * base type and null before any set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The views arrive in the same order as the fields, and the subclass must cast each mapped slot
   * in that order; btn and btnUnbind are both Buttons and tvName and tvTip both TextViews, so a
   * swap would compile but wire the wrong view.
   */
  protected FragmentHardwardEquipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn, Button btnUnbind, RelativeLayout rl, RecyclerView rv,
      TitleViewTopic titleView, TextView tvName, TextView tvTip, View view) {
    // The local field count passes straight to the base class, which uses it to size its observer
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnUnbind = btnUnbind;
    this.rl = rl;
    this.rv = rv;
    this.titleView = titleView;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHardwardEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form, equivalent to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHardwardEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentHardwardEquipmentBinding>inflateInternal(inflater, R.layout.fragment_hardward_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHardwardEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHardwardEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentHardwardEquipmentBinding>inflateInternal(inflater, R.layout.fragment_hardward_equipment, null, false, component);
  }

  public static FragmentHardwardEquipmentBinding bind(@NonNull View view) {
    // Uses the default component, like the short inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHardwardEquipmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to produce for the view; the result is cast to this
    // type.
    return (FragmentHardwardEquipmentBinding)bind(component, view, R.layout.fragment_hardward_equipment);
  }
}
