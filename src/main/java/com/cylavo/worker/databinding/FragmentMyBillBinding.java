/*
 * Gives typed access to six views of the fragment_my_bill layout and holds the view model for it.
 * Those views are a TitleViewTopic header, the select row with its text and image, a refresh
 * layout and a RecyclerView. The root view has no field here and is reached through getRoot.
 * inflate creates the layout, and bind wraps an existing tree; both route through ViewDataBinding
 * with the default component unless one is passed. The view model is written through the abstract
 * setViewModel and read through getViewModel.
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
import com.cylavo.worker.module.me.vm.BillViewModel;

public abstract class FragmentMyBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPull;

  @NonNull
  public final LinearLayout rlSelect;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The type is TitleViewTopic, not TitleView, so the view with this id in the layout must be a
   * TitleViewTopic or the subclass cast fails.
   */
  @NonNull
  public final TitleViewTopic titleView;

  @NonNull
  public final TextView tvSelect;

  /**
   * The subclass setter is the only code shown that writes this field, so it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected BillViewModel mViewModel;

  /**
   * The subclass has resolved every view, and the fields are final and NonNull, so each must exist
   * in the layout with the declared type.
   */
  protected FragmentMyBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPull, LinearLayout rlSelect, RecyclerView rv, SwipeRefreshLayout swipeRefreshLayout,
      TitleViewTopic titleView, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPull = ivPull;
    this.rlSelect = rlSelect;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
    this.tvSelect = tvSelect;
  }

  public abstract void setViewModel(@Nullable BillViewModel viewModel);

  @Nullable
  public BillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the layout joins root; otherwise root
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding built for it, so the
    // type argument must match the binding class for this layout id.
    return ViewDataBinding.<FragmentMyBillBinding>inflateInternal(inflater, R.layout.fragment_my_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<FragmentMyBillBinding>inflateInternal(inflater, R.layout.fragment_my_bill, null, false, component);
  }

  public static FragmentMyBillBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_my_bill layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that bind returns is cast to this type, so it must belong to this layout.
    return (FragmentMyBillBinding)bind(component, view, R.layout.fragment_my_bill);
  }
}
