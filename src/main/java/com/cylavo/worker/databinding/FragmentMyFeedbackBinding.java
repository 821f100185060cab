/*
 * Wraps the views of the fragment_my_feedback layout and holds one MyFeedbackViewModel. Two
 * inflate paths and one bind path each end in a ViewDataBinding call keyed by
 * R.layout.fragment_my_feedback. Through that call the library picks the concrete subclass, which
 * finds the nine views and fills the final fields below. The view model is set by the subclass and
 * read back through getViewModel.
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

import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.MyFeedbackViewModel;

/**
 * Each field is final and refers to a view in the inflated tree. rlBg is also the root of that
 * tree.
 */
public abstract class FragmentMyFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPhone;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSearch;

  /**
   * Exposed to data binding as a property. It is written only by the subclass's setViewModel.
   */
  @Bindable
  protected MyFeedbackViewModel mViewModel;

  /**
   * Stores the views exactly as the subclass found them. _localFieldCount is forwarded so the base
   * class can size its observer slots.
   */
  protected FragmentMyFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llDetail, LinearLayout rlBg, RecyclerView rv,
      RecyclerView rvPhone, SwipeRefreshLayout swipeRefreshLayout, TextView tvAnswer,
      TextView tvContent, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llDetail = llDetail;
    this.rlBg = rlBg;
    this.rv = rv;
    this.rvPhone = rvPhone;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAnswer = tvAnswer;
    this.tvContent = tvContent;
    this.tvSearch = tvSearch;
  }

  /**
   * Takes null, which leaves getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable MyFeedbackViewModel viewModel);

  @Nullable
  public MyFeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the component registered with DataBindingUtil, or null if none was registered.
   */
  @NonNull
  public static FragmentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root. With false, root only supplies layout
   * parameters for the new root view.
   */
  @Deprecated
  @NonNull
  public static FragmentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFeedbackBinding>inflateInternal(inflater, R.layout.fragment_my_feedback, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root has no layout parameters from a container.
   */
  @Deprecated
  @NonNull
  public static FragmentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFeedbackBinding>inflateInternal(inflater, R.layout.fragment_my_feedback, null, false, component);
  }

  /**
   * For a view already inflated from fragment_my_feedback; the binding is built over that existing
   * tree.
   */
  public static FragmentMyFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general ViewDataBinding returned by the base bind to this layout's type.
   */
  @Deprecated
  public static FragmentMyFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyFeedbackBinding)bind(component, view, R.layout.fragment_my_feedback);
  }
}
