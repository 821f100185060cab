/*
 * Exposes the RecyclerView, SwipeRefreshLayout and title view of the fragment_worker_list layout
 * as final fields, plus a bindable WorkListViewModel slot. Inflate and bind overloads without a
 * component argument delegate to deprecated twins with DataBindingUtil's default component. Those
 * twins pass R.layout.fragment_worker_list to ViewDataBinding, which constructs the concrete
 * subclass and resolves the views.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;
import com.cylavo.worker.module.home.vm.WorkListViewModel;

/**
 * Holds the views of fragment_worker_list.
 */
public abstract class FragmentWorkerListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final TitleViewTopic titleView;
  // variables
  @Bindable
  protected WorkListViewModel mViewModel;

  /**
   * Assigns the three views resolved by the subclass after ViewDataBinding's constructor has taken
   * the component, root and local field count.
   */
  protected FragmentWorkerListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TitleViewTopic titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
  }

  /**
   * Abstract so the concrete binding decides what storing a model involves; null clears it.
   */
  public abstract void setViewModel(@Nullable WorkListViewModel viewModel);

  /**
   * Returns the last model given to setViewModel, or null if none was set.
   */
  @Nullable
  public WorkListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * If attachToRoot is false, root only provides layout parameters and the caller must add the
   * returned view to a parent.
   */
  @NonNull
  public static FragmentWorkerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkerListBinding>inflateInternal(inflater, R.layout.fragment_worker_list, root, attachToRoot, component);
  }

  /**
   * Uses no parent at all, so the inflated root has no parent layout parameters until it is added.
   */
  @NonNull
  public static FragmentWorkerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkerListBinding>inflateInternal(inflater, R.layout.fragment_worker_list, null, false, component);
  }

  /**
   * Binds to an existing view of fragment_worker_list; the deprecated overload casts the library's
   * result to this type.
   */
  public static FragmentWorkerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkerListBinding)bind(component, view, R.layout.fragment_worker_list);
  }
}
