/*
 * Declares the views and the view model slot for the fragment_staff_info2 layout, along with the
 * static factories that create or attach it. Most fields are plain views: a next button, three
 * CardViews, an EditText, a TitleView and several TextViews. layoutLumpSumPrice is instead a
 * LayoutLumpSumPriceBinding, so its inner views are reached through that object. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id, and bind wraps an existing
 * tree. A subclass must pass the views in the constructor's parameter order.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.tobase.databinding.LayoutLumpSumPriceBinding;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.R;
import com.cylavo.worker.module.start.vm.staff.RoleStaff2ViewModel;

/**
 * Holds the views of fragment_staff_info2.
 */
public abstract class FragmentStaffInfo2Binding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnNext;
  @NonNull
  public final CardView cvQualificationCertificate;
  @NonNull
  public final CardView cvStaffArea;
  @NonNull
  public final CardView cvStaffType;
  @NonNull
  public final EditText etSuggestion;
  /**
   * A nested binding object rather than a view. Code that needs its widgets goes through its own
   * fields.
   */
  @NonNull
  public final LayoutLumpSumPriceBinding layoutLumpSumPrice;
  @NonNull
  public final TitleView titleView;
  @NonNull
  public final TextView tvQualificationCertificate;
  @NonNull
  public final TextView tvQualificationCertificateTip;
  @NonNull
  public final TextView tvStaffArea;
  @NonNull
  public final TextView tvStaffType;
  @NonNull
  public final TextView tvTemplete;
  // variables
  @Bindable
  protected RoleStaff2ViewModel mViewModel;

  /**
   * The superclass receives the component, the root and the observable field count. The twelve
   * arguments, including the nested binding, are then stored as given, without null checks.
   */
  protected FragmentStaffInfo2Binding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnNext, @NonNull CardView cvQualificationCertificate, @NonNull CardView cvStaffArea, @NonNull CardView cvStaffType, @NonNull EditText etSuggestion, @NonNull LayoutLumpSumPriceBinding layoutLumpSumPrice, @NonNull TitleView titleView, @NonNull TextView tvQualificationCertificate, @NonNull TextView tvQualificationCertificateTip, @NonNull TextView tvStaffArea, @NonNull TextView tvStaffType, @NonNull TextView tvTemplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvQualificationCertificate = cvQualificationCertificate;
    this.cvStaffArea = cvStaffArea;
    this.cvStaffType = cvStaffType;
    this.etSuggestion = etSuggestion;
    this.layoutLumpSumPrice = layoutLumpSumPrice;
    this.titleView = titleView;
    this.tvQualificationCertificate = tvQualificationCertificate;
    this.tvQualificationCertificateTip = tvQualificationCertificateTip;
    this.tvStaffArea = tvStaffArea;
    this.tvStaffType = tvStaffType;
    this.tvTemplete = tvTemplete;
  }

  /**
   * Abstract, so the concrete binding decides what storing a RoleStaff2ViewModel does.
   */
  public abstract void setViewModel(@Nullable RoleStaff2ViewModel viewModel);

  @Nullable
  public RoleStaff2ViewModel getViewModel() {
    // Returns the bindable field filled by setViewModel, or null before one is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentStaffInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaffInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentStaffInfo2Binding>inflateInternal(inflater, R.layout.fragment_staff_info2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaffInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaffInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.<FragmentStaffInfo2Binding>inflateInternal(inflater, R.layout.fragment_staff_info2, null, false, component);
  }

  public static FragmentStaffInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaffInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given root view.
    return (FragmentStaffInfo2Binding)bind(component, view, R.layout.fragment_staff_info2);
  }
}
