/*
 * Exposes the views of the project member layout and builds the binding from
 * fragment_project_member. These views are three TextViews, three SwipeRefreshLayouts and three
 * RecyclerViews, plus a title bar and a LinearLayout. Inflate and bind overloads without a
 * component argument look up DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which call ViewDataBinding. The protected constructor sets every view field once. The
 * subclass implements setViewModel, which writes the mViewModel field that getViewModel returns.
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
import com.cylavo.worker.module.me.vm.ProjectMemberViewModel;

/**
 * Abstract; callers obtain instances from the static factories.
 */
public abstract class FragmentProjectMemberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RecyclerView rvClassLeader;

  @NonNull
  public final RecyclerView rvManager;

  @NonNull
  public final RecyclerView rvWorker;

  @NonNull
  public final SwipeRefreshLayout swClassLeader;

  @NonNull
  public final SwipeRefreshLayout swManager;

  @NonNull
  public final SwipeRefreshLayout swWorker;

  @NonNull
  public final TitleViewTopic titleView;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvWorker;

  /**
   * Null until a subclass stores a model, so getViewModel may return null.
   */
  @Bindable
  protected ProjectMemberViewModel mViewModel;

  /**
   * The RecyclerView, SwipeRefreshLayout and TextView arguments each come in groups of three of
   * one type. Within each group, the order classLeader, manager, worker (leader, manager, worker
   * for the TextViews) must be kept, since a swap compiles but binds the wrong view.
   */
  protected FragmentProjectMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rlBg, RecyclerView rvClassLeader, RecyclerView rvManager,
      RecyclerView rvWorker, SwipeRefreshLayout swClassLeader, SwipeRefreshLayout swManager,
      SwipeRefreshLayout swWorker, TitleViewTopic titleView, TextView tvLeader, TextView tvManager,
      TextView tvWorker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
    this.rvClassLeader = rvClassLeader;
    this.rvManager = rvManager;
    this.rvWorker = rvWorker;
    this.swClassLeader = swClassLeader;
    this.swManager = swManager;
    this.swWorker = swWorker;
    this.titleView = titleView;
    this.tvLeader = tvLeader;
    this.tvManager = tvManager;
    this.tvWorker = tvWorker;
  }

  /**
   * The subclass decides whether a new model refreshes any view.
   */
  public abstract void setViewModel(@Nullable ProjectMemberViewModel viewModel);

  @Nullable
  public ProjectMemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProjectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is attached to root; with false, root lends only its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectMemberBinding>inflateInternal(inflater, R.layout.fragment_project_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentProjectMemberBinding>inflateInternal(inflater, R.layout.fragment_project_member, null, false, component);
  }

  @NonNull
  public static FragmentProjectMemberBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_project_member.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the binding found is of another type.
    return (FragmentProjectMemberBinding)bind(component, view, R.layout.fragment_project_member);
  }
}
