/*
 * Gives the project end record screen typed access to its views, among them a title bar, a
 * SwipeRefreshLayout, a RecyclerView and several TextViews, and builds the binding from the
 * fragment_project_end_record layout. Inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call into
 * ViewDataBinding. Views are set once in the protected constructor. The view model lives in a
 * protected field that the subclass's setViewModel writes and getViewModel reads.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.cylavo.worker.module.me.vm.ProjectEndRecordViewModel;

/**
 * Abstract; a concrete subclass maps the views and implements setViewModel.
 */
public abstract class FragmentProjectEndRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleViewTopic titleView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBadSelect;

  @NonNull
  public final TextView tvClassLeaderSum;

  @NonNull
  public final TextView tvGoodSelect;

  @NonNull
  public final TextView tvManagerSum;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvWorkerSum;

  /**
   * Starts null and is written by a subclass's setViewModel, so getViewModel can return null.
   */
  @Bindable
  protected ProjectEndRecordViewModel mViewModel;

  /**
   * Seven TextView parameters come in a row, tvAll through tvWorkerSum, so a swapped pair still
   * compiles but wires the wrong view. Keep this order in step with the subclass call.
   */
  protected FragmentProjectEndRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDetail, LinearLayout llTab, LinearLayout rlBg,
      RecyclerView rv, SwipeRefreshLayout swipeRefreshLayout, TitleViewTopic titleView,
      TextView tvAll, TextView tvBadSelect, TextView tvClassLeaderSum, TextView tvGoodSelect,
      TextView tvManagerSum, TextView tvProject, TextView tvWorkerSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDetail = llDetail;
    this.llTab = llTab;
    this.rlBg = rlBg;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
    this.tvAll = tvAll;
    this.tvBadSelect = tvBadSelect;
    this.tvClassLeaderSum = tvClassLeaderSum;
    this.tvGoodSelect = tvGoodSelect;
    this.tvManagerSum = tvManagerSum;
    this.tvProject = tvProject;
    this.tvWorkerSum = tvWorkerSum;
  }

  /**
   * The subclass decides whether storing the model triggers any view update.
   */
  public abstract void setViewModel(@Nullable ProjectEndRecordViewModel viewModel);

  @Nullable
  public ProjectEndRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProjectEndRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root, if non-null, is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectEndRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectEndRecordBinding>inflateInternal(inflater, R.layout.fragment_project_end_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectEndRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root stands free.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectEndRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentProjectEndRecordBinding>inflateInternal(inflater, R.layout.fragment_project_end_record, null, false, component);
  }

  @NonNull
  public static FragmentProjectEndRecordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_project_end_record.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectEndRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not this type.
    return (FragmentProjectEndRecordBinding)bind(component, view, R.layout.fragment_project_end_record);
  }
}
