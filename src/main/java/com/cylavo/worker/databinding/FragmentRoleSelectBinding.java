/*
 * Binding base for the fragment_role_select layout. It exposes seven layout views as final fields,
 * six LinearLayouts and one RelativeLayout, plus a RoleSelectionViewModel slot. Static inflate and
 * bind methods create or find the binding through ViewDataBinding using that layout id, and the
 * concrete subclass supplies the views and implements setViewModel.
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
import com.cylavo.worker.module.start.vm.RoleSelectionViewModel;

public abstract class FragmentRoleSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llB;

  @NonNull
  public final LinearLayout llC;

  @NonNull
  public final LinearLayout llCompany;

  /**
   * The only RelativeLayout among the fields; the subclass takes it from slot 1.
   */
  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Set from slot 0, the layout root, so the root element must stay a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final LinearLayout rlRoleStaff;

  @NonNull
  public final LinearLayout rlRoleWorkerMessager;

  /**
   * Remains null until setViewModel stores a model.
   */
  @Bindable
  protected RoleSelectionViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount; the seven views are stored as passed, in this
   * parameter order.
   */
  protected FragmentRoleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llB, LinearLayout llC, LinearLayout llCompany, RelativeLayout rlBack,
      LinearLayout rlBg, LinearLayout rlRoleStaff, LinearLayout rlRoleWorkerMessager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llB = llB;
    this.llC = llC;
    this.llCompany = llCompany;
    this.rlBack = rlBack;
    this.rlBg = rlBg;
    this.rlRoleStaff = rlRoleStaff;
    this.rlRoleWorkerMessager = rlRoleWorkerMessager;
  }

  /**
   * The subclass implementation accepts null.
   */
  public abstract void setViewModel(@Nullable RoleSelectionViewModel viewModel);

  @Nullable
  public RoleSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overload takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated view.
    return ViewDataBinding.<FragmentRoleSelectBinding>inflateInternal(inflater, R.layout.fragment_role_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view unattached.
    return ViewDataBinding.<FragmentRoleSelectBinding>inflateInternal(inflater, R.layout.fragment_role_select, null, false, component);
  }

  public static FragmentRoleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for a view already inflated from this layout.
    return (FragmentRoleSelectBinding)bind(component, view, R.layout.fragment_role_select);
  }
}
