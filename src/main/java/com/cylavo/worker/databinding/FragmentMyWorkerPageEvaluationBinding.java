/*
 * Declares the typed view fields and the view-model slot for the
 * fragment_my_worker_page_evaluation layout, plus static factories that inflate or bind that
 * layout. Each factory passes the layout id to the binding library, which builds the concrete
 * subclass; that subclass calls the protected constructor with the views it found and implements
 * setViewModel. Overloads without a component use DataBindingUtil's default component.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xhb.xbanner.XBanner;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.MyWorkerPageEvaluationViewModel;

public abstract class FragmentMyWorkerPageEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final Button btEvaluation;

  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout llEvaluateTimeD;

  @NonNull
  public final LinearLayout llEvaluateTip;

  @NonNull
  public final LinearLayout llEvenEvaluate;

  @NonNull
  public final LinearLayout llNoEvenEvaluate;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rgEvaluate;

  @NonNull
  public final RelativeLayout rlAllEmpty;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final ImageView svEmptyIcon;

  @NonNull
  public final TextView svEmptyRetry;

  @NonNull
  public final TextView svEmptyTip;

  @NonNull
  public final TextView tvEvaluateResult;

  @NonNull
  public final TextView tvEvaluateTime;

  @NonNull
  public final TextView tvEvaluateTip;

  @NonNull
  public final TextView tvPage;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel; null until a model
   * is set.
   */
  @Bindable
  protected MyWorkerPageEvaluationViewModel mViewModel;

  /**
   * Parameters are in field-name order, so the subclass must pass each view from its own slot;
   * every field is assigned once here and is final afterwards.
   */
  protected FragmentMyWorkerPageEvaluationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XBanner banner, Button btEvaluation, EditText et,
      LinearLayout llEvaluateTimeD, LinearLayout llEvaluateTip, LinearLayout llEvenEvaluate,
      LinearLayout llNoEvenEvaluate, RadioButton rb1, RadioButton rb2, RadioButton rb3,
      RadioGroup rgEvaluate, RelativeLayout rlAllEmpty, LinearLayout rlBg, RecyclerView rvPhoto,
      ImageView svEmptyIcon, TextView svEmptyRetry, TextView svEmptyTip,
      TextView tvEvaluateResult, TextView tvEvaluateTime, TextView tvEvaluateTip,
      TextView tvPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btEvaluation = btEvaluation;
    this.et = et;
    this.llEvaluateTimeD = llEvaluateTimeD;
    this.llEvaluateTip = llEvaluateTip;
    this.llEvenEvaluate = llEvenEvaluate;
    this.llNoEvenEvaluate = llNoEvenEvaluate;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rgEvaluate = rgEvaluate;
    this.rlAllEmpty = rlAllEmpty;
    this.rlBg = rlBg;
    this.rvPhoto = rvPhoto;
    this.svEmptyIcon = svEmptyIcon;
    this.svEmptyRetry = svEmptyRetry;
    this.svEmptyTip = svEmptyTip;
    this.tvEvaluateResult = tvEvaluateResult;
    this.tvEvaluateTime = tvEvaluateTime;
    this.tvEvaluateTip = tvEvaluateTip;
    this.tvPage = tvPage;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable MyWorkerPageEvaluationViewModel viewModel);

  @Nullable
  public MyWorkerPageEvaluationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form with the default component; root and attachToRoot act as for
   * LayoutInflater, where root supplies layout parameters and attachToRoot adds the inflated view
   * to it.
   */
  @NonNull
  public static FragmentMyWorkerPageEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWorkerPageEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_worker_page_evaluation and casts the resulting
    // binding to this type.
    return ViewDataBinding.<FragmentMyWorkerPageEvaluationBinding>inflateInternal(inflater, R.layout.fragment_my_worker_page_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyWorkerPageEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout parameters from a container and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWorkerPageEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes the inflated view stand alone; the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentMyWorkerPageEvaluationBinding>inflateInternal(inflater, R.layout.fragment_my_worker_page_evaluation, null, false, component);
  }

  public static FragmentMyWorkerPageEvaluationBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWorkerPageEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_my_worker_page_evaluation so the library picks this
    // layout's binding class; the result is cast to this type.
    return (FragmentMyWorkerPageEvaluationBinding)bind(component, view, R.layout.fragment_my_worker_page_evaluation);
  }
}
