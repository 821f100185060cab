/*
 * Declares the page-level binding for batch evaluation: nine views covering an evaluation button,
 * four LinearLayouts, a CheckBox, a RecyclerView and two TextViews, fixed at construction. A
 * BatchCompletePageEvaluteModel slot is filled through the subclass's setViewModel and read back
 * by getViewModel. The static factories inflate R.layout.fragment_batch_complete_page_evalute or
 * bind a view already inflated from it. Overloads without a component look up DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.BatchCompletePageEvaluteModel;

public abstract class FragmentBatchCompletePageEvaluteBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnEvaluation;
  @NonNull
  public final LinearLayout llAll;
  @NonNull
  public final LinearLayout llAllSel;
  @NonNull
  public final LinearLayout llContentComplete;
  @NonNull
  public final LinearLayout llOperate;
  @NonNull
  public final CheckBox rb;
  @NonNull
  public final RecyclerView rvEvenEvaluate;
  @NonNull
  public final TextView tvModel;
  @NonNull
  public final TextView tvSelectSum;
  // variables
  @Bindable
  protected BatchCompletePageEvaluteModel mViewModel;

  /**
   * Takes the nine views already cast by the subclass and stores each unchanged; only the
   * component, root and local field count reach ViewDataBinding.
   */
  protected FragmentBatchCompletePageEvaluteBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull Button btnEvaluation,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llAllSel,
      @NonNull LinearLayout llContentComplete, @NonNull LinearLayout llOperate, @NonNull CheckBox rb,
      @NonNull RecyclerView rvEvenEvaluate, @NonNull TextView tvModel,
      @NonNull TextView tvSelectSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEvaluation = btnEvaluation;
    this.llAll = llAll;
    this.llAllSel = llAllSel;
    this.llContentComplete = llContentComplete;
    this.llOperate = llOperate;
    this.rb = rb;
    this.rvEvenEvaluate = rvEvenEvaluate;
    this.tvModel = tvModel;
    this.tvSelectSum = tvSelectSum;
  }

  /**
   * Implementations decide whether storing the model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable BatchCompletePageEvaluteModel viewModel);

  /**
   * Null until a model has been stored.
   */
  @Nullable
  public BatchCompletePageEvaluteModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static FragmentBatchCompletePageEvaluteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null component leaves binding adapters to whatever default inflateInternal uses.
   */
  @NonNull
  @Deprecated
  public static FragmentBatchCompletePageEvaluteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBatchCompletePageEvaluteBinding>inflateInternal(inflater, R.layout.fragment_batch_complete_page_evalute, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root carries no container layout
   * parameters.
   */
  @NonNull
  public static FragmentBatchCompletePageEvaluteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchCompletePageEvaluteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBatchCompletePageEvaluteBinding>inflateInternal(inflater, R.layout.fragment_batch_complete_page_evalute, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static FragmentBatchCompletePageEvaluteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding returned for the view and layout id is cast to this class.
   */
  @Deprecated
  public static FragmentBatchCompletePageEvaluteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBatchCompletePageEvaluteBinding)bind(component, view, R.layout.fragment_batch_complete_page_evalute);
  }
}
