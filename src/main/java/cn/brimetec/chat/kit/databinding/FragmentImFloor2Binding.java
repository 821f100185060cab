/*
 * Holds final references to the 21 views of fragment_im_floor2 that the binding exposes, among
 * them a ViewPager, plus a slot for a CallViewModel. The subclass constructor fills every field
 * once from the inflated tree, and calling code reads them directly. The static inflate and bind
 * overloads all resolve to that layout through ViewDataBinding, with the shorter forms passing
 * DataBindingUtil's default component. setViewModel is left for the subclass to implement.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.CallViewModel;

public abstract class FragmentImFloor2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTabCall;

  @NonNull
  public final LinearLayout llTabGroup;

  @NonNull
  public final LinearLayout llTabMessage;

  @NonNull
  public final RelativeLayout rlAdd;

  /**
   * This is the layout's root view; the subclass passes bindings[0] here.
   */
  @NonNull
  public final LinearLayout rlBgContainer;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvAddTip;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvTabCall;

  @NonNull
  public final TextView tvTabCallTip;

  @NonNull
  public final TextView tvTabGroup;

  @NonNull
  public final TextView tvTabGroupTip;

  @NonNull
  public final TextView tvTabMessage;

  @NonNull
  public final TextView tvTabMessageTip;

  /**
   * view1 to view3 are typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected CallViewModel mViewModel;

  /**
   * Parameter order is the contract with the subclass, which passes views by array slot. Swapping
   * two parameters of one type, such as two TextViews, still compiles but binds the wrong views.
   */
  protected FragmentImFloor2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivSearch, LinearLayout llStatus, LinearLayout llTabCall,
      LinearLayout llTabGroup, LinearLayout llTabMessage, RelativeLayout rlAdd,
      LinearLayout rlBgContainer, LinearLayout toolbar, TextView tvAddTip, TextView tvConnectStatus,
      TextView tvTabCall, TextView tvTabCallTip, TextView tvTabGroup, TextView tvTabGroupTip,
      TextView tvTabMessage, TextView tvTabMessageTip, View view1, View view2, View view3,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivSearch = ivSearch;
    this.llStatus = llStatus;
    this.llTabCall = llTabCall;
    this.llTabGroup = llTabGroup;
    this.llTabMessage = llTabMessage;
    this.rlAdd = rlAdd;
    this.rlBgContainer = rlBgContainer;
    this.toolbar = toolbar;
    this.tvAddTip = tvAddTip;
    this.tvConnectStatus = tvConnectStatus;
    this.tvTabCall = tvTabCall;
    this.tvTabCallTip = tvTabCallTip;
    this.tvTabGroup = tvTabGroup;
    this.tvTabGroupTip = tvTabGroupTip;
    this.tvTabMessage = tvTabMessage;
    this.tvTabMessageTip = tvTabMessageTip;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable CallViewModel viewModel);

  @Nullable
  public CallViewModel getViewModel() {
    // Returns null until setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentImFloor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImFloor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentImFloor2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_im_floor2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImFloor2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImFloor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached with no parent-derived layout
    // params.
    return (FragmentImFloor2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_im_floor2, null, false, component);
  }

  public static FragmentImFloor2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImFloor2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_im_floor2; the cast assumes that layout maps to
    // this binding type.
    return (FragmentImFloor2Binding)bind(component, view, R.layout.fragment_im_floor2);
  }
}
