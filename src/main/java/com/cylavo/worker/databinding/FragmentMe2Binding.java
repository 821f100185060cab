/*
 * Holds typed references to the views of the fragment_me2 layout and an optional MeViewModel, and
 * offers static inflate and bind factories that return an instance of this abstract type. The
 * inflate overloads go to ViewDataBinding.inflateInternal with R.layout.fragment_me2, and the bind
 * overloads go to ViewDataBinding.bind. When no component is given they pass DataBindingUtil's
 * default one. The library then builds the concrete subclass, whose constructor fills every final
 * view field. The view model is read through getViewModel and written only through the abstract
 * setViewModel, so how it is stored is up to the subclass.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.MeViewModel;

public abstract class FragmentMe2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cvMyPurse;

  @NonNull
  public final LinearLayout cvProjectManager;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llAddressBook;

  @NonNull
  public final LinearLayout llBlackList;

  @NonNull
  public final LinearLayout llCDevices;

  /**
   * llFeedback, llMyVideo, rlAllAvatar and rlProjectManager are RelativeLayouts whatever their
   * prefixes say, so treating them as LinearLayout fails at the cast.
   */
  @NonNull
  public final RelativeLayout llFeedback;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llMyEnterpriseCertification;

  @NonNull
  public final LinearLayout llMySetting;

  @NonNull
  public final LinearLayout llMySetting2;

  @NonNull
  public final RelativeLayout llMyVideo;

  @NonNull
  public final LinearLayout llMyWorker;

  @NonNull
  public final LinearLayout llShengdian;

  @NonNull
  public final LinearLayout llUserPost;

  @NonNull
  public final LinearLayout llWhiteList;

  @NonNull
  public final RelativeLayout rlAllAvatar;

  /**
   * Despite its prefix rlBg is a LinearLayout, and the subclass fills it from slot 0 of its
   * bindings array, which is the layout root.
   */
  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RelativeLayout rlProjectManager;

  /**
   * sw is a plain android.widget.Switch; nothing in this binding or its subclass reads or writes
   * its checked state.
   */
  @NonNull
  public final Switch sw;

  @NonNull
  public final TextView tvCompanyOrPosition;

  @NonNull
  public final TextView tvEnterpriseSertificationTip;

  @NonNull
  public final TextView tvEnterpriseTip;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPersonCertification;

  @NonNull
  public final TextView tvPositionCertification;

  @NonNull
  public final TextView tvProjectManagerTip;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  protected MeViewModel mViewModel;

  /**
   * The concrete subclass supplies the views in exactly this parameter order; swapping two
   * arguments of the same type still compiles but attaches fields to the wrong views.
   */
  protected FragmentMe2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvMyPurse, LinearLayout cvProjectManager, ImageView ivAvatar, ImageView ivQrCode,
      ImageView ivVip, LinearLayout llAddressBook, LinearLayout llBlackList, LinearLayout llCDevices,
      RelativeLayout llFeedback, LinearLayout llHead, LinearLayout llMyEnterpriseCertification,
      LinearLayout llMySetting, LinearLayout llMySetting2, RelativeLayout llMyVideo,
      LinearLayout llMyWorker, LinearLayout llShengdian, LinearLayout llUserPost,
      LinearLayout llWhiteList, RelativeLayout rlAllAvatar, LinearLayout rlBg,
      RelativeLayout rlProjectManager, Switch sw, TextView tvCompanyOrPosition,
      TextView tvEnterpriseSertificationTip, TextView tvEnterpriseTip, TextView tvMoney,
      TextView tvPersonCertification, TextView tvPositionCertification,
      TextView tvProjectManagerTip, TextView tvUsername) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMyPurse = cvMyPurse;
    this.cvProjectManager = cvProjectManager;
    this.ivAvatar = ivAvatar;
    this.ivQrCode = ivQrCode;
    this.ivVip = ivVip;
    this.llAddressBook = llAddressBook;
    this.llBlackList = llBlackList;
    this.llCDevices = llCDevices;
    this.llFeedback = llFeedback;
    this.llHead = llHead;
    this.llMyEnterpriseCertification = llMyEnterpriseCertification;
    this.llMySetting = llMySetting;
    this.llMySetting2 = llMySetting2;
    this.llMyVideo = llMyVideo;
    this.llMyWorker = llMyWorker;
    this.llShengdian = llShengdian;
    this.llUserPost = llUserPost;
    this.llWhiteList = llWhiteList;
    this.rlAllAvatar = rlAllAvatar;
    this.rlBg = rlBg;
    this.rlProjectManager = rlProjectManager;
    this.sw = sw;
    this.tvCompanyOrPosition = tvCompanyOrPosition;
    this.tvEnterpriseSertificationTip = tvEnterpriseSertificationTip;
    this.tvEnterpriseTip = tvEnterpriseTip;
    this.tvMoney = tvMoney;
    this.tvPersonCertification = tvPersonCertification;
    this.tvPositionCertification = tvPositionCertification;
    this.tvProjectManagerTip = tvProjectManagerTip;
    this.tvUsername = tvUsername;
  }

  /**
   * Abstract so the concrete binding decides how the model is stored and whether setting it
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    // Returns the model last stored, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only matters to LayoutInflater: it supplies layout params and, when attachToRoot
    // is true, receives the inflated tree.
    return ViewDataBinding.<FragmentMe2Binding>inflateInternal(inflater, R.layout.fragment_me2,
        root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // the caller must attach it.
    return ViewDataBinding.<FragmentMe2Binding>inflateInternal(inflater, R.layout.fragment_me2, null, false, component);
  }

  @NonNull
  public static FragmentMe2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMe2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the cast relies
    // on that class extending this one.
    return (FragmentMe2Binding)bind(component, view, R.layout.fragment_me2);
  }
}
