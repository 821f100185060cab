/*
 * Holds typed references to the buttons, containers, title bar and agreement views of the
 * fragment_me_destory_account layout, together with an optional DestoryAccountViewModel. Static
 * inflate and bind overloads go through ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_me_destory_account. When no component is given they use DataBindingUtil's
 * default one, and they return the concrete subclass that the library builds. The model is exposed
 * by getViewModel and set only through the abstract setViewModel.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.DestoryAccountViewModel;

public abstract class FragmentMeDestoryAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSureContainer;

  /**
   * titleView is typed as TitleViewTopic, so the layout must declare that class or a subclass of
   * it for the cast in the concrete binding to succeed.
   */
  @NonNull
  public final TitleViewTopic titleView;

  @NonNull
  public final TextView tvAgree;

  @Bindable
  protected DestoryAccountViewModel mViewModel;

  /**
   * The root LinearLayout is not a parameter; the subclass keeps it in its own field, and callers
   * reach it through getRoot().
   */
  protected FragmentMeDestoryAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnNext, Button btnSure, ImageView ivAgree,
      LinearLayout llAgree, LinearLayout llContainer, LinearLayout llSureContainer,
      TitleViewTopic titleView, TextView tvAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.btnSure = btnSure;
    this.ivAgree = ivAgree;
    this.llAgree = llAgree;
    this.llContainer = llContainer;
    this.llSureContainer = llSureContainer;
    this.titleView = titleView;
    this.tvAgree = tvAgree;
  }

  /**
   * Abstract so the concrete binding decides how the model is kept.
   */
  public abstract void setViewModel(@Nullable DestoryAccountViewModel viewModel);

  @Nullable
  public DestoryAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeDestoryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeDestoryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only matters to LayoutInflater: it supplies layout params and, when attachToRoot
    // is true, receives the inflated tree.
    return ViewDataBinding.<FragmentMeDestoryAccountBinding>inflateInternal(inflater, R.layout.fragment_me_destory_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeDestoryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeDestoryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentMeDestoryAccountBinding>inflateInternal(inflater, R.layout.fragment_me_destory_account, null, false, component);
  }

  @NonNull
  public static FragmentMeDestoryAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeDestoryAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building this layout's binding class for the given layout id.
    return (FragmentMeDestoryAccountBinding)bind(component, view, R.layout.fragment_me_destory_account);
  }
}
