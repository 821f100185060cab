/*
 * Gives typed access to the fragment_im_recruitment_message views and holds a
 * RecruitmentMessageViewModel. Besides plain views it exposes layoutllSearch, a nested
 * LayoutImSearchBinding for an included layout. That nested binding has its own views and state,
 * which the subclass keeps in step with this one. All static inflate and bind methods resolve
 * against the single layout id and return the typed binding.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.RecruitmentMessageViewModel;

public abstract class FragmentImRecruitmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivBackS;

  /**
   * A full binding rather than a view; the subclass forwards invalidation, pending checks,
   * lifecycle owner and binding passes to it.
   */
  @NonNull
  public final LayoutImSearchBinding layoutllSearch;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Exposed to the layout as viewModel and written only by the subclass's setViewModel; null until
   * set.
   */
  @Bindable
  protected RecruitmentMessageViewModel mViewModel;

  /**
   * Six views are passed in declaration order; flBack, ivBackS, layoutllSearch and rlBg are set
   * once and never change afterwards.
   */
  protected FragmentImRecruitmentMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBack, ImageView ivBackS,
      LayoutImSearchBinding layoutllSearch, LinearLayout rlBg, RecyclerView rv,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.ivBackS = ivBackS;
    this.layoutllSearch = layoutllSearch;
    this.rlBg = rlBg;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable RecruitmentMessageViewModel viewModel);

  @Nullable
  public RecruitmentMessageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the tree is added to root or root
   * only provides layout parameters.
   */
  @NonNull
  public static FragmentImRecruitmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImRecruitmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImRecruitmentMessageBinding>inflateInternal(inflater, R.layout.fragment_im_recruitment_message, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, leaving the caller to place getRoot() in the
   * hierarchy.
   */
  @NonNull
  public static FragmentImRecruitmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImRecruitmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImRecruitmentMessageBinding>inflateInternal(inflater, R.layout.fragment_im_recruitment_message, null, false, component);
  }

  /**
   * Binds an existing view inflated from fragment_im_recruitment_message instead of inflating a
   * new one.
   */
  public static FragmentImRecruitmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImRecruitmentMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentImRecruitmentMessageBinding)bind(component, view, R.layout.fragment_im_recruitment_message);
  }
}
