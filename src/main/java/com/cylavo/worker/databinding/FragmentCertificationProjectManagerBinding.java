/*
 * Holds typed references to the views of the fragment_certification_project_manager layout and an
 * optional UpdateStartWorkCeritificateViewModel. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads attach to an existing
 * view tree. Both return a subclass instance whose constructor assigns every final field once.
 * Fragments read the views straight from the fields and pass a model in through setViewModel.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.cylavo.worker.module.me.vm.UpdateStartWorkCeritificateViewModel;

/**
 * Abstract: the subclass owns view lookup and pending-change tracking, while this type fixes the
 * fields and factories callers use.
 */
public abstract class FragmentCertificationProjectManagerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext2;

  @NonNull
  public final FrameLayout flIdFont;

  @NonNull
  public final FrameLayout flIdFont2;

  @NonNull
  public final ImageView idFont;

  @NonNull
  public final ImageView idFont2;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RelativeLayout rlRepeate1;

  @NonNull
  public final RelativeLayout rlRepeate2;

  /**
   * Typed as the TitleViewTopic widget, so callers can use its own methods without a cast.
   */
  @NonNull
  public final TitleViewTopic titleView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTipError;

  @Bindable
  protected UpdateStartWorkCeritificateViewModel mViewModel;

  /**
   * Arguments are stored in declaration order without checks, so the subclass must pass views in
   * exactly this sequence.
   */
  protected FragmentCertificationProjectManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext2, FrameLayout flIdFont, FrameLayout flIdFont2,
      ImageView idFont, ImageView idFont2, LinearLayout rlBg, RelativeLayout rlRepeate1,
      RelativeLayout rlRepeate2, TitleViewTopic titleView, TextView tvTip, TextView tvTip1,
      TextView tvTip2, TextView tvTipError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext2 = btnNext2;
    this.flIdFont = flIdFont;
    this.flIdFont2 = flIdFont2;
    this.idFont = idFont;
    this.idFont2 = idFont2;
    this.rlBg = rlBg;
    this.rlRepeate1 = rlRepeate1;
    this.rlRepeate2 = rlRepeate2;
    this.titleView = titleView;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTipError = tvTipError;
  }

  /**
   * The subclass decides what setting the model changes in the views.
   */
  public abstract void setViewModel(@Nullable UpdateStartWorkCeritificateViewModel viewModel);

  /**
   * Null until a model is set.
   */
  @Nullable
  public UpdateStartWorkCeritificateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentCertificationProjectManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_certification_project_manager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCertificationProjectManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by id. attachToRoot decides whether the new root is added to root or
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentCertificationProjectManagerBinding>inflateInternal(inflater, R.layout.fragment_certification_project_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters.
   */
  @NonNull
  public static FragmentCertificationProjectManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_certification_project_manager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCertificationProjectManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null container and attachToRoot false.
    return ViewDataBinding.<FragmentCertificationProjectManagerBinding>inflateInternal(inflater, R.layout.fragment_certification_project_manager, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating new views.
   */
  public static FragmentCertificationProjectManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCertificationProjectManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on the layout id, and the cast holds because that id maps to this
    // binding type.
    return (FragmentCertificationProjectManagerBinding)bind(component, view, R.layout.fragment_certification_project_manager);
  }
}
