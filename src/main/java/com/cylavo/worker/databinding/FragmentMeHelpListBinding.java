/*
 * Holds typed references to the root, title bar, pull-to-refresh container and RecyclerView of the
 * fragment_me_help_list layout, plus an optional HelpListViewModel. Callers obtain an instance
 * through the static inflate or bind overloads. These pass R.layout.fragment_me_help_list and
 * DataBindingUtil's default component to ViewDataBinding, and the library returns the concrete
 * subclass.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.HelpListViewModel;

public abstract class FragmentMeHelpListBinding extends ViewDataBinding {
  /**
   * rlBg is filled from slot 0 in the subclass, which is the layout root, so it is the same view
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout rlBg;

  /**
   * This binding sets no adapter or layout manager on rv; whoever uses the binding supplies them.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The refresh listener and spinner state of swipeRefreshLayout are likewise left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected HelpListViewModel mViewModel;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
   */
  protected FragmentMeHelpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlBg, RecyclerView rv, SwipeRefreshLayout swipeRefreshLayout,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable HelpListViewModel viewModel);

  @Nullable
  public HelpListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout params and, when attachToRoot is true, receives the inflated
    // tree.
    return ViewDataBinding.<FragmentMeHelpListBinding>inflateInternal(inflater, R.layout.fragment_me_help_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root.
    return ViewDataBinding.<FragmentMeHelpListBinding>inflateInternal(inflater, R.layout.fragment_me_help_list, null, false, component);
  }

  @NonNull
  public static FragmentMeHelpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeHelpListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building this layout's binding class for the given layout id.
    return (FragmentMeHelpListBinding)bind(component, view, R.layout.fragment_me_help_list);
  }
}
