/*
 * Holds typed references to the views of the fragment_career_objective layout, a nested binding
 * for the included lump-sum price layout, and an optional CareerObjectiveViewModel. The static
 * inflate overloads end in ViewDataBinding.inflateInternal with that layout id. The bind overloads
 * attach to a view tree that already holds the layout. Both paths return a subclass instance whose
 * constructor fills every final field once. Callers read the fields directly and pass the model in
 * through setViewModel, which the subclass implements.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.databinding.LayoutLumpSumPriceBinding;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.R;
import com.cylavo.worker.module.home.vm.CareerObjectiveViewModel;

/**
 * Abstract, so the view lookup and dirty tracking live in a subclass; this type fixes the public
 * fields and factories that fragments compile against.
 */
public abstract class FragmentCareerObjectiveBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cv;

  @NonNull
  public final CardView cvPositionAndWorkType;

  @NonNull
  public final CardView cvWorkArea;

  @NonNull
  public final CardView cvWorkCertificate;

  @NonNull
  public final CardView cvWorkStatus;

  @NonNull
  public final EditText etSuggestion;

  @NonNull
  public final ImageView ivWorkStatus;

  /**
   * This is a complete binding object for the included layout, not a view. Its own fields expose
   * the views inside that include.
   */
  @NonNull
  public final LayoutLumpSumPriceBinding layoutLumpSumPrice;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPositionAndWorkType;

  @NonNull
  public final LinearLayout llWorkArea;

  @NonNull
  public final LinearLayout llWorkCertificate;

  @NonNull
  public final LinearLayout llWorkStatus;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvPositionAndWorkType;

  @NonNull
  public final TextView tvQualificationCertificate;

  @NonNull
  public final TextView tvStaffArea;

  @NonNull
  public final TextView tvTemplete;

  @NonNull
  public final TextView tvWorkStatus;

  @NonNull
  public final TextView tvWorkStatusTip;

  @NonNull
  public final TextView tvWorkTypeAndPosition;

  @Bindable
  protected CareerObjectiveViewModel mViewModel;

  /**
   * Each view argument is assigned unchanged to its final field, so callers must pass the views in
   * exactly this order. _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentCareerObjectiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, CardView cv, CardView cvPositionAndWorkType,
      CardView cvWorkArea, CardView cvWorkCertificate, CardView cvWorkStatus, EditText etSuggestion,
      ImageView ivWorkStatus, LayoutLumpSumPriceBinding layoutLumpSumPrice,
      LinearLayout llContent, LinearLayout llPositionAndWorkType, LinearLayout llWorkArea,
      LinearLayout llWorkCertificate, LinearLayout llWorkStatus, LinearLayout rlBg,
      TitleView titleView, TextView tvPositionAndWorkType, TextView tvQualificationCertificate,
      TextView tvStaffArea, TextView tvTemplete, TextView tvWorkStatus, TextView tvWorkStatusTip,
      TextView tvWorkTypeAndPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cv = cv;
    this.cvPositionAndWorkType = cvPositionAndWorkType;
    this.cvWorkArea = cvWorkArea;
    this.cvWorkCertificate = cvWorkCertificate;
    this.cvWorkStatus = cvWorkStatus;
    this.etSuggestion = etSuggestion;
    this.ivWorkStatus = ivWorkStatus;
    this.layoutLumpSumPrice = layoutLumpSumPrice;
    this.llContent = llContent;
    this.llPositionAndWorkType = llPositionAndWorkType;
    this.llWorkArea = llWorkArea;
    this.llWorkCertificate = llWorkCertificate;
    this.llWorkStatus = llWorkStatus;
    this.rlBg = rlBg;
    this.titleView = titleView;
    this.tvPositionAndWorkType = tvPositionAndWorkType;
    this.tvQualificationCertificate = tvQualificationCertificate;
    this.tvStaffArea = tvStaffArea;
    this.tvTemplete = tvTemplete;
    this.tvWorkStatus = tvWorkStatus;
    this.tvWorkStatusTip = tvWorkStatusTip;
    this.tvWorkTypeAndPosition = tvWorkTypeAndPosition;
  }

  /**
   * The subclass implements this and decides what setting the model changes in the views.
   */
  public abstract void setViewModel(@Nullable CareerObjectiveViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public CareerObjectiveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, then delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentCareerObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_career_objective, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCareerObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. With attachToRoot false, root only supplies layout parameters and the
    // new root view is not added to it.
    return ViewDataBinding.<FragmentCareerObjectiveBinding>inflateInternal(inflater, R.layout.fragment_career_objective, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent-derived layout parameters.
   */
  @NonNull
  public static FragmentCareerObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_career_objective, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCareerObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null container and attachToRoot false.
    return ViewDataBinding.<FragmentCareerObjectiveBinding>inflateInternal(inflater, R.layout.fragment_career_objective, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of creating new views.
   */
  public static FragmentCareerObjectiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCareerObjectiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on the layout id, and the cast holds because that id maps to this
    // binding type.
    return (FragmentCareerObjectiveBinding)bind(component, view, R.layout.fragment_career_objective);
  }
}
