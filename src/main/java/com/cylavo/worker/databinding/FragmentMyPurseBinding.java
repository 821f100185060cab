/*
 * Exposes the views of the fragment_my_purse layout and a MyPurseViewModel slot. Static inflate
 * and bind factories pass R.layout.fragment_my_purse to ViewDataBinding, which returns the
 * matching subclass. That subclass supplies the eight views to the constructor and implements
 * setViewModel; getViewModel here only reads the stored field.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.MyPurseViewModel;

/**
 * Abstract; the concrete class locates the views and implements setViewModel. rlBg holds the root
 * LinearLayout of the tree.
 */
public abstract class FragmentMyPurseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final LinearLayout contain;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llFreeze;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final TitleViewTopic title;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvFreeze;

  @Bindable
  protected MyPurseViewModel mViewModel;

  /**
   * Assigns each located view once. _localFieldCount reaches the base class, which uses it to size
   * its field observers.
   */
  protected FragmentMyPurseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWithdraw, LinearLayout contain, FrameLayout flContent, LinearLayout llFreeze,
      LinearLayout rlBg, TitleViewTopic title, TextView tvAllMoney, TextView tvFreeze) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.contain = contain;
    this.flContent = flContent;
    this.llFreeze = llFreeze;
    this.rlBg = rlBg;
    this.title = title;
    this.tvAllMoney = tvAllMoney;
    this.tvFreeze = tvFreeze;
  }

  /**
   * Null is allowed and is stored as-is.
   */
  public abstract void setViewModel(@Nullable MyPurseViewModel viewModel);

  @Nullable
  public MyPurseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Resolves the default DataBindingUtil component, which is null if none was registered, and
   * delegates.
   */
  @NonNull
  public static FragmentMyPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the inflated tree is not added to root, and root only lends its layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentMyPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPurseBinding>inflateInternal(inflater, R.layout.fragment_my_purse, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentMyPurseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the new root carries no container layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentMyPurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPurseBinding>inflateInternal(inflater, R.layout.fragment_my_purse, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from fragment_my_purse.
   */
  public static FragmentMyPurseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base bind result to this layout's binding type.
   */
  @Deprecated
  public static FragmentMyPurseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyPurseBinding)bind(component, view, R.layout.fragment_my_purse);
  }
}
