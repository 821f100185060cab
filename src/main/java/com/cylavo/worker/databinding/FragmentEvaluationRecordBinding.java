/*
 * Declares the views of the evaluation-record layout as public final fields, holds an
 * EvaluationRecordViewModel slot and offers static factories for fragment_evaluation_record. The
 * protected constructor copies each view argument into its field in the order given, so a subclass
 * must pass the views in exactly that order. Each overload without a component argument forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent(). That twin then calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cylavo.tobase.widget.ScoreView;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;
import com.cylavo.worker.module.home.vm.EvaluationRecordViewModel;

/**
 * Holds the views of fragment_evaluation_record.
 */
public abstract class FragmentEvaluationRecordBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final LinearLayout llProject;
  @NonNull
  public final LinearLayout llTab;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final ScoreView scoreView;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final TitleViewTopic titleView;
  @NonNull
  public final TextView tvAll;
  @NonNull
  public final TextView tvBad;
  @NonNull
  public final TextView tvBadSelect;
  @NonNull
  public final TextView tvBlackRecord;
  @NonNull
  public final TextView tvGood;
  @NonNull
  public final TextView tvGoodSelect;
  @NonNull
  public final TextView tvName;
  // variables
  @Bindable
  protected EvaluationRecordViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The fourteen views after it are assigned
   * one to one, with ivAvatar first and tvName last.
   */
  protected FragmentEvaluationRecordBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivAvatar, @NonNull LinearLayout llProject, @NonNull LinearLayout llTab, @NonNull RecyclerView rv, @NonNull ScoreView scoreView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TitleViewTopic titleView, @NonNull TextView tvAll, @NonNull TextView tvBad, @NonNull TextView tvBadSelect, @NonNull TextView tvBlackRecord, @NonNull TextView tvGood, @NonNull TextView tvGoodSelect, @NonNull TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llProject = llProject;
    this.llTab = llTab;
    this.rv = rv;
    this.scoreView = scoreView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
    this.tvAll = tvAll;
    this.tvBad = tvBad;
    this.tvBadSelect = tvBadSelect;
    this.tvBlackRecord = tvBlackRecord;
    this.tvGood = tvGood;
    this.tvGoodSelect = tvGoodSelect;
    this.tvName = tvName;
  }

  /**
   * Left to the subclass. getViewModel below returns mViewModel as last stored, or null before any
   * call.
   */
  public abstract void setViewModel(@Nullable EvaluationRecordViewModel viewModel);

  @Nullable
  public EvaluationRecordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters for the new root view.
   */
  @NonNull
  public static FragmentEvaluationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated but is still the target of the three-argument overload above, so
   * removing it breaks that overload.
   */
  @NonNull
  @Deprecated
  public static FragmentEvaluationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEvaluationRecordBinding>inflateInternal(inflater, R.layout.fragment_evaluation_record, root, attachToRoot, component);
  }

  /**
   * There is no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentEvaluationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEvaluationRecordBinding>inflateInternal(inflater, R.layout.fragment_evaluation_record, null, false, component);
  }

  /**
   * Used for a view tree already inflated from fragment_evaluation_record, and the result is cast
   * to this abstract type.
   */
  public static FragmentEvaluationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvaluationRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEvaluationRecordBinding)bind(component, view, R.layout.fragment_evaluation_record);
  }
}
