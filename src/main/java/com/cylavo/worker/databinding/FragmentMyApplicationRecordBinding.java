/*
 * Gives typed access to the eleven views of the fragment_my_application_record layout and holds
 * the view model for it. Those views are three RecyclerViews, two FrameLayouts, a CardView, the
 * title view, the select text and image, the refresh layout and the root LinearLayout. inflate
 * creates the layout, and bind wraps an existing view tree; both reach ViewDataBinding with the
 * default component unless the caller passes one. The concrete subclass resolves each view and
 * passes it to the constructor in a fixed parameter order. The view model is written only through
 * the abstract setViewModel and read through getViewModel.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.MyApplicationRecordViewModel;

public abstract class FragmentMyApplicationRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flData;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final ImageView ivPull;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final CardView rlSelect;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSelect;

  /**
   * The subclass setter is the only code shown that writes this field, so it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected MyApplicationRecordViewModel mViewModel;

  /**
   * The parameters come in alphabetical order of field name, not in layout order. The subclass
   * must pass each view in this exact slot, because two FrameLayouts and three RecyclerViews share
   * types and a swap would still compile.
   */
  protected FragmentMyApplicationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flData, FrameLayout flSelect, ImageView ivPull,
      LinearLayout rlBg, CardView rlSelect, RecyclerView rv, RecyclerView rvData,
      RecyclerView rvProject, SwipeRefreshLayout swipeRefreshLayout, TitleView titleView,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flData = flData;
    this.flSelect = flSelect;
    this.ivPull = ivPull;
    this.rlBg = rlBg;
    this.rlSelect = rlSelect;
    this.rv = rv;
    this.rvData = rvData;
    this.rvProject = rvProject;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
    this.tvSelect = tvSelect;
  }

  public abstract void setViewModel(@Nullable MyApplicationRecordViewModel viewModel);

  @Nullable
  public MyApplicationRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyApplicationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the layout is added to root; otherwise
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyApplicationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding built for it, so the
    // type argument must match the binding class for this layout id.
    return ViewDataBinding.<FragmentMyApplicationRecordBinding>inflateInternal(inflater, R.layout.fragment_my_application_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyApplicationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyApplicationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached.
    return ViewDataBinding.<FragmentMyApplicationRecordBinding>inflateInternal(inflater, R.layout.fragment_my_application_record, null, false, component);
  }

  public static FragmentMyApplicationRecordBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_my_application_record layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyApplicationRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding that bind returns is cast to this type, so it must belong to this layout.
    return (FragmentMyApplicationRecordBinding)bind(component, view, R.layout.fragment_my_application_record);
  }
}
