/*
 * Holds the four views of the fragment_my_recruitment layout, with a MyRecruitViewModel slot.
 * Inflating or binding through the static factories passes that layout id to ViewDataBinding,
 * which builds the subclass that fills these fields. The subclass implements setViewModel, and
 * getViewModel reads back what it stored.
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
import com.cylavo.worker.module.me.vm.MyRecruitViewModel;

/**
 * Final view fields are set once by the constructor. rlBg is the root of the inflated tree.
 */
public abstract class FragmentMyRecruitmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleView titleView;

  @Bindable
  protected MyRecruitViewModel mViewModel;

  /**
   * Receives the views in a fixed parameter order, and the subclass must pass them in that order.
   * _localFieldCount is handed to the base class.
   */
  protected FragmentMyRecruitmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlBg, RecyclerView rv, SwipeRefreshLayout swipeRefreshLayout,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
  }

  /**
   * Accepts null, after which getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable MyRecruitViewModel viewModel);

  @Nullable
  public MyRecruitViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component from DataBindingUtil, which is null when unset.
   */
  @NonNull
  public static FragmentMyRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root, or root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentMyRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyRecruitmentBinding>inflateInternal(inflater, R.layout.fragment_my_recruitment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentMyRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root returned has no parent and no container layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentMyRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyRecruitmentBinding>inflateInternal(inflater, R.layout.fragment_my_recruitment, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from fragment_my_recruitment.
   */
  public static FragmentMyRecruitmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the base bind result to this type with a cast.
   */
  @Deprecated
  public static FragmentMyRecruitmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyRecruitmentBinding)bind(component, view, R.layout.fragment_my_recruitment);
  }
}
