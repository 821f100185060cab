/*
 * Holds typed references to the views of the fragment_certification_project_manager_way layout and
 * an optional ProjectManagerCeritificateWayViewModel. The factory methods either inflate that
 * layout through ViewDataBinding.inflateInternal or attach to an existing tree through bind. Both
 * return a subclass instance whose constructor assigns each final field once. Screens read the
 * views from the fields and supply the model through setViewModel.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.ProjectManagerCeritificateWayViewModel;

/**
 * Abstract: the subclass locates the views and tracks pending changes, while this type fixes the
 * fields and factory methods callers rely on.
 */
public abstract class FragmentCertificationProjectManagerWayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSuccess;

  @NonNull
  public final LinearLayout flWay;

  @NonNull
  public final ImageView idFont;

  @NonNull
  public final ImageView idFont2;

  @NonNull
  public final LinearLayout llHandleCert;

  @NonNull
  public final LinearLayout llSuccessWay1;

  @NonNull
  public final LinearLayout llSuccessWay2;

  @NonNull
  public final LinearLayout llSystemCert;

  @NonNull
  public final LinearLayout rlBg;

  /**
   * Typed as the TitleViewTopic widget, so its own methods are reachable without a cast.
   */
  @NonNull
  public final TitleViewTopic titleView;

  @NonNull
  public final TextView tvBookOrder1;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWhiteOrder1;

  @Bindable
  protected ProjectManagerCeritificateWayViewModel mViewModel;

  /**
   * Each argument is stored unchecked in declaration order, so the subclass must pass the views in
   * exactly this sequence. _localFieldCount sizes the base class's observer tracking.
   */
  protected FragmentCertificationProjectManagerWayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSuccess, LinearLayout flWay, ImageView idFont,
      ImageView idFont2, LinearLayout llHandleCert, LinearLayout llSuccessWay1,
      LinearLayout llSuccessWay2, LinearLayout llSystemCert, LinearLayout rlBg,
      TitleViewTopic titleView, TextView tvBookOrder1, TextView tvTip, TextView tvWhiteOrder1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSuccess = flSuccess;
    this.flWay = flWay;
    this.idFont = idFont;
    this.idFont2 = idFont2;
    this.llHandleCert = llHandleCert;
    this.llSuccessWay1 = llSuccessWay1;
    this.llSuccessWay2 = llSuccessWay2;
    this.llSystemCert = llSystemCert;
    this.rlBg = rlBg;
    this.titleView = titleView;
    this.tvBookOrder1 = tvBookOrder1;
    this.tvTip = tvTip;
    this.tvWhiteOrder1 = tvWhiteOrder1;
  }

  /**
   * The subclass implements this and decides whether setting the model changes any view.
   */
  public abstract void setViewModel(@Nullable ProjectManagerCeritificateWayViewModel viewModel);

  /**
   * Null until a model has been set.
   */
  @Nullable
  public ProjectManagerCeritificateWayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentCertificationProjectManagerWayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_certification_project_manager_way, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCertificationProjectManagerWayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by layout id. With attachToRoot false, root only provides layout parameters and the
    // new root is not added to it.
    return ViewDataBinding.<FragmentCertificationProjectManagerWayBinding>inflateInternal(inflater, R.layout.fragment_certification_project_manager_way, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, so no layout parameters come from a container.
   */
  @NonNull
  public static FragmentCertificationProjectManagerWayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_certification_project_manager_way, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCertificationProjectManagerWayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null container and attachToRoot false.
    return ViewDataBinding.<FragmentCertificationProjectManagerWayBinding>inflateInternal(inflater, R.layout.fragment_certification_project_manager_way, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating new views.
   */
  public static FragmentCertificationProjectManagerWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCertificationProjectManagerWayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on the layout id, and the cast holds because that id maps to this
    // binding type.
    return (FragmentCertificationProjectManagerWayBinding)bind(component, view, R.layout.fragment_certification_project_manager_way);
  }
}
