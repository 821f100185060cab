/*
 * Declares the all-recruit screen's binding: a root LinearLayout, a RecyclerView inside a
 * SwipeRefreshLayout and a TitleView, all held as final fields. An AllRecruitViewModel slot is
 * filled by the subclass's setViewModel. The static inflate and bind overloads without a component
 * fetch DataBindingUtil's default and forward to the deprecated overloads. Those overloads call
 * inflateInternal or ViewDataBinding.bind with R.layout.fragment_all_recruit.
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
import com.cylavo.worker.module.home.vm.AllRecruitViewModel;

public abstract class FragmentAllRecruitBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout rlBg;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final TitleView titleView;
  // variables
  @Bindable
  protected AllRecruitViewModel mViewModel;

  /**
   * Receives the views after the subclass has cast them from its slot array, and forwards only the
   * component, root and local field count to ViewDataBinding.
   */
  protected FragmentAllRecruitBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout rlBg, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
  }

  /**
   * The subclass decides whether storing the model requests a rebind.
   */
  public abstract void setViewModel(@Nullable AllRecruitViewModel viewModel);

  /**
   * Returns whatever was last stored, or null if nothing was.
   */
  @Nullable
  public AllRecruitViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root supplies only layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentAllRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllRecruitBinding>inflateInternal(inflater, R.layout.fragment_all_recruit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root has no container layout parameters.
   */
  @NonNull
  public static FragmentAllRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllRecruitBinding>inflateInternal(inflater, R.layout.fragment_all_recruit, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_all_recruit, using the default component.
   */
  public static FragmentAllRecruitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; the result of the bind call is cast to this class.
   */
  @Deprecated
  public static FragmentAllRecruitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllRecruitBinding)bind(component, view, R.layout.fragment_all_recruit);
  }
}
