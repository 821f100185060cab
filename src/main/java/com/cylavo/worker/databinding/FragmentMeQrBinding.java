/*
 * Gives typed access to the views of the fragment_me_qr layout, which has four ImageViews, three
 * TextViews, a LinearLayout and a RelativeLayout. It holds its variable as the general
 * BaseViewModel type rather than a screen-specific model. Static inflate and bind methods pass the
 * layout id to the data binding library, which builds the concrete subclass and feeds the found
 * views into the protected constructor.
 */
package com.cylavo.worker.databinding;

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

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.worker.R;

public abstract class FragmentMeQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivQrUser;

  @NonNull
  public final LinearLayout llQr;

  /**
   * Here rlBg is the root view of the layout; the subclass passes the root slot into it.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  /**
   * Any BaseViewModel subtype can be stored here; it stays null until the subclass's setViewModel
   * is called.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Views are assigned in parameter order; the subclass is responsible for matching each one to
   * the correct slot.
   */
  protected FragmentMeQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivBack, ImageView ivQr, ImageView ivQrUser, LinearLayout llQr,
      RelativeLayout rlBg, TextView tvDownload, TextView tvName, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivQr = ivQr;
    this.ivQrUser = ivQrUser;
    this.llQr = llQr;
    this.rlBg = rlBg;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.tvShare = tvShare;
  }

  /**
   * Typed as the base class, so the subclass cast in setVariable accepts any model that extends
   * it.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, the parent is used only for layout
   * parameters.
   */
  @NonNull
  public static FragmentMeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeQrBinding>inflateInternal(inflater, R.layout.fragment_me_qr, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container at all, so the root view is returned detached.
   */
  @NonNull
  public static FragmentMeQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeQrBinding>inflateInternal(inflater, R.layout.fragment_me_qr, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of the fragment_me_qr layout.
   */
  public static FragmentMeQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeQrBinding)bind(component, view, R.layout.fragment_me_qr);
  }
}
