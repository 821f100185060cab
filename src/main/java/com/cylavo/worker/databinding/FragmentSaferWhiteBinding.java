/*
 * Binding base for the fragment_safer_white layout. It holds final references to a TitleViewTopic
 * bar, a tip icon and its row, three TextViews, three SwipeRefreshLayouts and three RecyclerViews,
 * along with a SaferWhiteMenberViewModel slot. The static inflate and bind overloads create or
 * look up the binding for that layout through ViewDataBinding. The subclass that the library
 * returns passes the views it found into the protected constructor and implements setViewModel.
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

import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.SaferWhiteMenberViewModel;

public abstract class FragmentSaferWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llMoneyTip;

  @NonNull
  public final LinearLayout rlBg;

  /**
   * rv1 to rv3 and sw1 to sw3 are independent fields; nothing here ties a list to a refresh
   * layout, so code that wires them has to pair them itself.
   */
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final SwipeRefreshLayout sw1;

  @NonNull
  public final SwipeRefreshLayout sw2;

  @NonNull
  public final SwipeRefreshLayout sw3;

  /**
   * A TitleViewTopic from the shared widget package, not the TitleView used by the recruitment
   * binding.
   */
  @NonNull
  public final TitleViewTopic titleView;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvWorker;

  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected SaferWhiteMenberViewModel mViewModel;

  /**
   * Thirteen views in this fixed parameter order, each stored as given; _localFieldCount tells the
   * base class how many observable fields the subclass tracks.
   */
  protected FragmentSaferWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTip, LinearLayout llMoneyTip, LinearLayout rlBg, RecyclerView rv1,
      RecyclerView rv2, RecyclerView rv3, SwipeRefreshLayout sw1, SwipeRefreshLayout sw2,
      SwipeRefreshLayout sw3, TitleViewTopic titleView, TextView tvLeader, TextView tvManager,
      TextView tvWorker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTip = ivTip;
    this.llMoneyTip = llMoneyTip;
    this.rlBg = rlBg;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.sw1 = sw1;
    this.sw2 = sw2;
    this.sw3 = sw3;
    this.titleView = titleView;
    this.tvLeader = tvLeader;
    this.tvManager = tvManager;
    this.tvWorker = tvWorker;
  }

  /**
   * Abstract here; the subclass that is returned decides how the model is stored.
   */
  public abstract void setViewModel(@Nullable SaferWhiteMenberViewModel viewModel);

  @Nullable
  public SaferWhiteMenberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSaferWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaferWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id; with attachToRoot true the view is added to root, otherwise root
    // only supplies layout params.
    return ViewDataBinding.<FragmentSaferWhiteBinding>inflateInternal(inflater, R.layout.fragment_safer_white, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaferWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaferWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view comes back unattached.
    return ViewDataBinding.<FragmentSaferWhiteBinding>inflateInternal(inflater, R.layout.fragment_safer_white, null, false, component);
  }

  public static FragmentSaferWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaferWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_safer_white, narrowed to this
    // type.
    return (FragmentSaferWhiteBinding)bind(component, view, R.layout.fragment_safer_white);
  }
}
