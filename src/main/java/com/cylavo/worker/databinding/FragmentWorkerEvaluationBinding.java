/*
 * Exposes the seven id-bearing views of the fragment_worker_evaluation layout as final fields,
 * plus a bindable WorkerEvaluateProjectViewModel slot. Its static factories either inflate that
 * layout or attach to a view that was already inflated from it. Each inflate or bind overload
 * without a component argument forwards to its deprecated twin, passing DataBindingUtil's default
 * component. That twin hands the layout id to ViewDataBinding, which builds the concrete subclass.
 * How a new view model is stored is left to that subclass through the abstract setter.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.WorkerEvaluateProjectViewModel;

/**
 * Holds the views of fragment_worker_evaluation.
 */
public abstract class FragmentWorkerEvaluationBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView rvEnd;
  @NonNull
  public final RecyclerView rvProcessing;
  @NonNull
  public final SwipeRefreshLayout swEnd;
  @NonNull
  public final SwipeRefreshLayout swProcessing;
  @NonNull
  public final TitleViewTopic titleView;
  @NonNull
  public final TextView tvEnd;
  @NonNull
  public final TextView tvProcessing;
  // variables
  @Bindable
  protected WorkerEvaluateProjectViewModel mViewModel;

  /**
   * Only assigns views that the subclass has already looked up and cast. The first three arguments
   * go unchanged to ViewDataBinding, so every view field is set before any subclass code runs.
   */
  protected FragmentWorkerEvaluationBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView rvEnd, @NonNull RecyclerView rvProcessing, @NonNull SwipeRefreshLayout swEnd, @NonNull SwipeRefreshLayout swProcessing, @NonNull TitleViewTopic titleView, @NonNull TextView tvEnd, @NonNull TextView tvProcessing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEnd = rvEnd;
    this.rvProcessing = rvProcessing;
    this.swEnd = swEnd;
    this.swProcessing = swProcessing;
    this.titleView = titleView;
    this.tvEnd = tvEnd;
    this.tvProcessing = tvProcessing;
  }

  /**
   * Abstract so the concrete binding decides what storing a model involves; null is allowed and
   * clears the slot.
   */
  public abstract void setViewModel(@Nullable WorkerEvaluateProjectViewModel viewModel);

  /**
   * Returns whatever the last setViewModel stored, or null if it has never been called.
   */
  @Nullable
  public WorkerEvaluateProjectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, the parent only supplies
   * layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentWorkerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkerEvaluationBinding>inflateInternal(inflater, R.layout.fragment_worker_evaluation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view has no parent layout parameters
   * until the caller adds it to a container.
   */
  @NonNull
  public static FragmentWorkerEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkerEvaluationBinding>inflateInternal(inflater, R.layout.fragment_worker_evaluation, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_worker_evaluation instead of inflating a new tree.
   * The cast in the deprecated overload relies on the layout id selecting this binding type.
   */
  public static FragmentWorkerEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkerEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkerEvaluationBinding)bind(component, view, R.layout.fragment_worker_evaluation);
  }
}
