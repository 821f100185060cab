/*
 * Holds final references to fourteen handles from fragment_im_floor, plus a slot for a
 * CallViewModel. One handle is a nested binding for an included search layout, and two are
 * CustomRecyclerView lists. The subclass constructor assigns each field once. The static inflate
 * and bind overloads resolve to R.layout.fragment_im_floor through ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.CallViewModel;

import com.cylavo.tobase.widget.CustomRecyclerView;

public abstract class FragmentImFloorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cvMessagePerson;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGroup;

  /**
   * This is a binding for an included layout, not a View, so its own views are reached through it.
   */
  @NonNull
  public final LayoutImSearchBinding layoutllSearch;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout rlBgContainer;

  /**
   * srv and srv1 share the CustomRecyclerView type, so their constructor arguments can be swapped
   * without a compile error.
   */
  @NonNull
  public final CustomRecyclerView srv;

  @NonNull
  public final CustomRecyclerView srv1;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvAddTip;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvPersonTime;

  @NonNull
  public final TextView tvPersonTip;

  @NonNull
  public final TextView tvTitleMessagePerson;

  @Bindable
  protected CallViewModel mViewModel;

  /**
   * Assigns each handle exactly once; the subclass supplies them in this parameter order from the
   * inflated tree.
   */
  protected FragmentImFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cvMessagePerson, ImageView ivAdd, ImageView ivGroup,
      LayoutImSearchBinding layoutllSearch, LinearLayout llStatus, LinearLayout rlBgContainer,
      CustomRecyclerView srv, CustomRecyclerView srv1, LinearLayout toolbar, TextView tvAddTip,
      TextView tvConnectStatus, TextView tvPersonTime, TextView tvPersonTip,
      TextView tvTitleMessagePerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMessagePerson = cvMessagePerson;
    this.ivAdd = ivAdd;
    this.ivGroup = ivGroup;
    this.layoutllSearch = layoutllSearch;
    this.llStatus = llStatus;
    this.rlBgContainer = rlBgContainer;
    this.srv = srv;
    this.srv1 = srv1;
    this.toolbar = toolbar;
    this.tvAddTip = tvAddTip;
    this.tvConnectStatus = tvConnectStatus;
    this.tvPersonTime = tvPersonTime;
    this.tvPersonTip = tvPersonTip;
    this.tvTitleMessagePerson = tvTitleMessagePerson;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and whether setting it marks
   * anything dirty.
   */
  public abstract void setViewModel(@Nullable CallViewModel viewModel);

  @Nullable
  public CallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentImFloorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_im_floor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached, with no parent-derived layout params.
    return (FragmentImFloorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_im_floor, null, false, component);
  }

  public static FragmentImFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImFloorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_im_floor; the cast assumes that layout maps to this
    // binding type.
    return (FragmentImFloorBinding)bind(component, view, R.layout.fragment_im_floor);
  }
}
