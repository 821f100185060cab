/*
 * Declares the batch-complete-evaluation screen's binding, holding a FrameLayout content area, the
 * root LinearLayout, a TitleViewTopic and two TextViews as final fields. A
 * BatchCompleteEvaluteModel slot is filled through the subclass's setViewModel. The static
 * factories either inflate fragment_batch_complete_evalute or bind an existing view. The overloads
 * without a component fetch DataBindingUtil's default before delegating.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.BatchCompleteEvaluteModel;

public abstract class FragmentBatchCompleteEvaluteBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FrameLayout flDataContentA;
  @NonNull
  public final LinearLayout rlBg;
  @NonNull
  public final TitleViewTopic titleView;
  @NonNull
  public final TextView tvEvenEvalute;
  @NonNull
  public final TextView tvNoEvalute;
  // variables
  @Bindable
  protected BatchCompleteEvaluteModel mViewModel;

  /**
   * Five views arrive in alphabetical field order, not slot order; the subclass does the casting,
   * and this constructor only stores them.
   */
  protected FragmentBatchCompleteEvaluteBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull FrameLayout flDataContentA,
      @NonNull LinearLayout rlBg, @NonNull TitleViewTopic titleView,
      @NonNull TextView tvEvenEvalute, @NonNull TextView tvNoEvalute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDataContentA = flDataContentA;
    this.rlBg = rlBg;
    this.titleView = titleView;
    this.tvEvenEvalute = tvEvenEvalute;
    this.tvNoEvalute = tvNoEvalute;
  }

  /**
   * The subclass decides what storing the model does beyond keeping the reference.
   */
  public abstract void setViewModel(@Nullable BatchCompleteEvaluteModel viewModel);

  /**
   * Null until a model is stored by setViewModel or setVariable.
   */
  @Nullable
  public BatchCompleteEvaluteModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only to compute layout
   * parameters.
   */
  @NonNull
  public static FragmentBatchCompleteEvaluteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchCompleteEvaluteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBatchCompleteEvaluteBinding>inflateInternal(inflater, R.layout.fragment_batch_complete_evalute, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, passing null and false.
   */
  @NonNull
  public static FragmentBatchCompleteEvaluteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatchCompleteEvaluteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBatchCompleteEvaluteBinding>inflateInternal(inflater, R.layout.fragment_batch_complete_evalute, null, false, component);
  }

  /**
   * Uses the default component to wrap a view inflated from fragment_batch_complete_evalute.
   */
  public static FragmentBatchCompleteEvaluteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The object returned by ViewDataBinding.bind is cast to this class.
   */
  @Deprecated
  public static FragmentBatchCompleteEvaluteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBatchCompleteEvaluteBinding)bind(component, view, R.layout.fragment_batch_complete_evalute);
  }
}
