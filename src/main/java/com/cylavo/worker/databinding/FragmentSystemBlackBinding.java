/*
 * Exposes the RecyclerView, SwipeRefreshLayout and TitleViewTopic of the system-black layout,
 * together with a SystemBlackViewModel slot. Its static factories inflate the layout or bind an
 * existing view through ViewDataBinding, which builds the concrete subclass.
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
import com.cylavo.worker.module.home.vm.SystemBlackViewModel;

/**
 * Holds the views of fragment_system_black.
 */
public abstract class FragmentSystemBlackBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final TitleViewTopic titleView;
  // variables
  @Bindable
  protected SystemBlackViewModel mViewModel;

  /**
   * The views arrive already found by the subclass. The field count tells ViewDataBinding how many
   * observables to track.
   */
  protected FragmentSystemBlackBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TitleViewTopic titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable SystemBlackViewModel viewModel);

  /**
   * Returns null until the subclass's setViewModel has stored a model.
   */
  @Nullable
  public SystemBlackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the new view is added to root. With false, root is used only for
   * layout params.
   */
  @NonNull
  public static FragmentSystemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is accepted and passed on unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentSystemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemBlackBinding>inflateInternal(inflater, R.layout.fragment_system_black, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not applied.
   */
  @NonNull
  @Deprecated
  public static FragmentSystemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemBlackBinding>inflateInternal(inflater, R.layout.fragment_system_black, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_system_black.
   */
  public static FragmentSystemBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemBlackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSystemBlackBinding)bind(component, view, R.layout.fragment_system_black);
  }
}
