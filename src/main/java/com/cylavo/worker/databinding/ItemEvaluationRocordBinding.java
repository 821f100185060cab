/*
 * Exposes the ten views of the item_evaluation_rocord layout as public final fields and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or the inherited bind. Both are keyed by
 * R.layout.item_evaluation_rocord, so the instance returned is the concrete subclass for this
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(), which may
 * be null.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylavo.tobase.widget.ScoreView;
import com.cylavo.worker.R;

/**
 * Holds the views of item_evaluation_rocord.
 */
public abstract class ItemEvaluationRocordBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final RecyclerView rvWork;
  @NonNull
  public final ScoreView scoreView;
  @NonNull
  public final TextView tvCommentName;
  @NonNull
  public final TextView tvProjectName;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvTip;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvWorkDesc;
  @NonNull
  public final TextView tvWorkTip;

  /**
   * Runs the base constructor first, which records the component, the root view and the number of
   * observed local fields. It then keeps each view as passed, so the argument order must match the
   * order in which the subclass reads the views from its bindings array.
   */
  protected ItemEvaluationRocordBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView rv, @NonNull RecyclerView rvWork, @NonNull ScoreView scoreView, @NonNull TextView tvCommentName, @NonNull TextView tvProjectName, @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvWorkDesc, @NonNull TextView tvWorkTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.rvWork = rvWork;
    this.scoreView = scoreView;
    this.tvCommentName = tvCommentName;
    this.tvProjectName = tvProjectName;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWorkDesc = tvWorkDesc;
    this.tvWorkTip = tvWorkTip;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ItemEvaluationRocordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluationRocordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEvaluationRocordBinding>inflateInternal(inflater, R.layout.item_evaluation_rocord, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEvaluationRocordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluationRocordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters and is
    // attached nowhere. The caller must add binding.getRoot() itself.
    return ViewDataBinding.<ItemEvaluationRocordBinding>inflateInternal(inflater, R.layout.item_evaluation_rocord, null, false, component);
  }

  public static ItemEvaluationRocordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvaluationRocordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_evaluation_rocord, so the binding
    // looked up for that layout id is of this type.
    return (ItemEvaluationRocordBinding)bind(component, view, R.layout.item_evaluation_rocord);
  }
}
