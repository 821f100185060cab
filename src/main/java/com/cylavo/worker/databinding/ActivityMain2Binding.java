/*
 * Declares typed handles to the sixteen id-tagged views of activity_main2 and a bindable
 * MainViewModel slot, plus static factories that produce an instance. The inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal with R.layout.activity_main2, and bind
 * works the same way through ViewDataBinding.bind. A concrete subclass implements setViewModel and
 * passes every view into the protected constructor, which stores each one in a final field.
 * getViewModel returns whatever the subclass last stored in mViewModel.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.cylavo.worker.R;
import com.cylavo.worker.module.MainViewModel;

/**
 * Holds the views of activity_main2.
 */
public abstract class ActivityMain2Binding extends ViewDataBinding {
  // views
  @NonNull
  public final FrameLayout flCallSelect;
  @NonNull
  public final FrameLayout flManagerSelect;
  @NonNull
  public final FrameLayout flMeSelect;
  @NonNull
  public final FrameLayout flOperateCall;
  @NonNull
  public final FrameLayout flOperateHome;
  @NonNull
  public final FrameLayout flOperateMe;
  /**
   * This handle is typed as plain View, unlike the layouts around it, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View indexFlBottomBar;
  @NonNull
  public final LinearLayout llCall;
  @NonNull
  public final LinearLayout llCallSelect;
  @NonNull
  public final LinearLayout llManager;
  @NonNull
  public final LinearLayout llManagerSelect;
  @NonNull
  public final LinearLayout llMe;
  @NonNull
  public final LinearLayout llMeSelect;
  @NonNull
  public final TextView tvCallAddressTip;
  @NonNull
  public final TextView tvCallTip;
  /**
   * A ViewPager, so page switching goes through this handle.
   */
  @NonNull
  public final ViewPager viewPager;
  // variables
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields. Each view is
   * assigned once to a final field, so the handles never change after construction.
   */
  protected ActivityMain2Binding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout flCallSelect, @NonNull FrameLayout flManagerSelect, @NonNull FrameLayout flMeSelect, @NonNull FrameLayout flOperateCall, @NonNull FrameLayout flOperateHome, @NonNull FrameLayout flOperateMe, @NonNull View indexFlBottomBar, @NonNull LinearLayout llCall, @NonNull LinearLayout llCallSelect, @NonNull LinearLayout llManager, @NonNull LinearLayout llManagerSelect, @NonNull LinearLayout llMe, @NonNull LinearLayout llMeSelect, @NonNull TextView tvCallAddressTip, @NonNull TextView tvCallTip, @NonNull ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCallSelect = flCallSelect;
    this.flManagerSelect = flManagerSelect;
    this.flMeSelect = flMeSelect;
    this.flOperateCall = flOperateCall;
    this.flOperateHome = flOperateHome;
    this.flOperateMe = flOperateMe;
    this.indexFlBottomBar = indexFlBottomBar;
    this.llCall = llCall;
    this.llCallSelect = llCallSelect;
    this.llManager = llManager;
    this.llManagerSelect = llManagerSelect;
    this.llMe = llMe;
    this.llMeSelect = llMeSelect;
    this.tvCallAddressTip = tvCallAddressTip;
    this.tvCallTip = tvCallTip;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides what storing the model triggers; this type only declares the slot.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // This is null until a model is set, and again after null is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main2 and returns its binding. The cast assumes the binding belongs to
    // that layout.
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, null, false, component);
  }

  public static ActivityMain2Binding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_main2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so it must have come from
    // activity_main2.
    return (ActivityMain2Binding)bind(component, view, R.layout.activity_main2);
  }
}
