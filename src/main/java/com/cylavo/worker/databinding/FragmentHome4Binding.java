/*
 * Holds the views of the fragment_home4 layout as final typed fields plus a HomeViewModel slot,
 * and offers static inflate and bind entry points for that layout. Besides platform and AndroidX
 * widgets, some fields use library types or the app's own types, such as XBanner,
 * MaxSizeRecyclerView and StatusButton. Every inflate path reaches inflateInternal with
 * R.layout.fragment_home4 and either a caller-given component or DataBindingUtil's default one. A
 * concrete subclass must pass every view to the protected constructor and implement setViewModel.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.brimetec.chat.kit.widget.MaxSizeRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stx.xhb.xbanner.XBanner;
import com.cylavo.worker.R;
import com.cylavo.worker.module.home.vm.HomeViewModel;
import com.cylavo.worker.widget.StatusButton;

public abstract class FragmentHome4Binding extends ViewDataBinding {
  @NonNull public final AppBarLayout appBarLayout;

  /**
   * Typed as XBanner, so callers can use that library's banner API without a cast.
   */
  @NonNull public final XBanner banner;

  @NonNull public final FloatingActionButton fab;

  @NonNull public final FrameLayout flData;

  @NonNull public final FrameLayout flSelect;

  @NonNull public final ImageView iv1;

  @NonNull public final ImageView iv2;

  @NonNull public final ImageView ivPull;

  @NonNull public final ImageView ivSearch;

  @NonNull public final ImageView ivStaffQr;

  @NonNull public final LinearLayout ll;

  @NonNull public final LinearLayout llStaff2;

  @NonNull public final RelativeLayout rlBg;

  @NonNull public final RelativeLayout rlBgClass;

  @NonNull public final RelativeLayout rlBgWorker;

  @NonNull public final RelativeLayout rlFindClassOwner;

  @NonNull public final RelativeLayout rlFindManagement;

  @NonNull public final RelativeLayout rlFindOddJob;

  @NonNull public final RelativeLayout rlManager;

  /**
   * Typed as LinearLayout, unlike the neighbouring rl-prefixed fields, which are RelativeLayout,
   * so only LinearLayout methods apply without a cast.
   */
  @NonNull public final LinearLayout rlSelect;

  @NonNull public final RelativeLayout rlStaff;

  @NonNull public final RelativeLayout rlStaff1;

  @NonNull public final RelativeLayout rlStaffFindClassOwner;

  @NonNull public final RelativeLayout rlStaffFindManagement;

  @NonNull public final RelativeLayout rlStaffFindOddJob;

  @NonNull public final RecyclerView rv;

  @NonNull public final RecyclerView rvData;

  /**
   * Typed as MaxSizeRecyclerView from the chat kit widget package, unlike rv and rvData, which are
   * plain RecyclerView.
   */
  @NonNull public final MaxSizeRecyclerView rvProject;

  /**
   * The app's own StatusButton type from com.cylavo.worker.widget.
   */
  @NonNull public final StatusButton statuButton;

  /**
   * Typed as SwipeRefreshLayout, so callers can reach its refresh API directly.
   */
  @NonNull public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull public final CollapsingToolbarLayout toolbarLayout;

  @NonNull public final TextView tvClass;

  @NonNull public final TextView tvClassBg;

  @NonNull public final TextView tvManager;

  @NonNull public final TextView tvManagerBg;

  @NonNull public final TextView tvSelect;

  @NonNull public final TextView tvTip;

  @NonNull public final TextView tvWorker;

  @NonNull public final TextView tvWorkerBg;

  @NonNull public final ViewFlipper viewFilpper;

  /**
   * Holds the model given to the subclass's setViewModel; getViewModel returns it and it is null
   * until set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The views arrive in the same order as the fields, and each must be passed in its own position.
   * Runs of parameters share a type, such as the RelativeLayout run from rlBg to rlManager or the
   * TextViews from tvClass to tvWorkerBg. A swap inside such a run would compile but wire the
   * wrong view.
   */
  protected FragmentHome4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, XBanner banner, FloatingActionButton fab, FrameLayout flData,
      FrameLayout flSelect, ImageView iv1, ImageView iv2, ImageView ivPull, ImageView ivSearch,
      ImageView ivStaffQr, LinearLayout ll, LinearLayout llStaff2, RelativeLayout rlBg,
      RelativeLayout rlBgClass, RelativeLayout rlBgWorker, RelativeLayout rlFindClassOwner,
      RelativeLayout rlFindManagement, RelativeLayout rlFindOddJob, RelativeLayout rlManager,
      LinearLayout rlSelect, RelativeLayout rlStaff, RelativeLayout rlStaff1,
      RelativeLayout rlStaffFindClassOwner, RelativeLayout rlStaffFindManagement,
      RelativeLayout rlStaffFindOddJob, RecyclerView rv, RecyclerView rvData,
      MaxSizeRecyclerView rvProject, StatusButton statuButton,
      SwipeRefreshLayout swipeRefreshLayout, CollapsingToolbarLayout toolbarLayout, TextView tvClass,
      TextView tvClassBg, TextView tvManager, TextView tvManagerBg, TextView tvSelect, TextView tvTip,
      TextView tvWorker, TextView tvWorkerBg, ViewFlipper viewFilpper) {
    // The local field count is passed unchanged to the base class, which uses it to size its
    // observer tracking.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the passed reference as is; since the fields are final, a binding
    // keeps the same views for its lifetime.
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.fab = fab;
    this.flData = flData;
    this.flSelect = flSelect;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivPull = ivPull;
    this.ivSearch = ivSearch;
    this.ivStaffQr = ivStaffQr;
    this.ll = ll;
    this.llStaff2 = llStaff2;
    this.rlBg = rlBg;
    this.rlBgClass = rlBgClass;
    this.rlBgWorker = rlBgWorker;
    this.rlFindClassOwner = rlFindClassOwner;
    this.rlFindManagement = rlFindManagement;
    this.rlFindOddJob = rlFindOddJob;
    this.rlManager = rlManager;
    this.rlSelect = rlSelect;
    this.rlStaff = rlStaff;
    this.rlStaff1 = rlStaff1;
    this.rlStaffFindClassOwner = rlStaffFindClassOwner;
    this.rlStaffFindManagement = rlStaffFindManagement;
    this.rlStaffFindOddJob = rlStaffFindOddJob;
    this.rv = rv;
    this.rvData = rvData;
    this.rvProject = rvProject;
    this.statuButton = statuButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvClass = tvClass;
    this.tvClassBg = tvClassBg;
    this.tvManager = tvManager;
    this.tvManagerBg = tvManagerBg;
    this.tvSelect = tvSelect;
    this.tvTip = tvTip;
    this.tvWorker = tvWorker;
    this.tvWorkerBg = tvWorkerBg;
    this.viewFilpper = viewFilpper;
  }

  /**
   * Abstract, so the concrete subclass decides what storing the model triggers.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHome4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHome4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<FragmentHome4Binding>inflateInternal(inflater, R.layout.fragment_home4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHome4Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHome4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached and
    // without parent layout parameters.
    return ViewDataBinding.<FragmentHome4Binding>inflateInternal(inflater, R.layout.fragment_home4, null, false, component);
  }

  public static FragmentHome4Binding bind(@NonNull View view) {
    // Uses the default component, like the short inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHome4Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to produce for the view; the result is cast to this
    // type.
    return (FragmentHome4Binding)bind(component, view, R.layout.fragment_home4);
  }
}
