/*
 * Holds final handles to the views of fragment_im_custon_service_message plus a slot for its view
 * model, and offers static factories that build the binding. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with that layout id, which returns the concrete
 * subclass. The overloads without a component pass DataBindingUtil's default one. Storing the
 * model is left to the subclass, while getViewModel only reads the protected field.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.CustonServiceMessageViewModel;

public abstract class FragmentImCustonServiceMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivBackS;

  /**
   * This is a nested binding for an included search layout rather than a View, so its inner views
   * are reached through it.
   */
  @NonNull
  public final LayoutImSearchBinding layoutllSearch;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected CustonServiceMessageViewModel mViewModel;

  /**
   * Each field is assigned once here from views the subclass has already located in the inflated
   * tree. Two arguments of the same type could be swapped without a compile error.
   */
  protected FragmentImCustonServiceMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBack, ImageView ivBackS,
      LayoutImSearchBinding layoutllSearch, LinearLayout rlBg, RecyclerView rv,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBack = flBack;
    this.ivBackS = ivBackS;
    this.layoutllSearch = layoutllSearch;
    this.rlBg = rlBg;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable CustonServiceMessageViewModel viewModel);

  @Nullable
  public CustonServiceMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImCustonServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImCustonServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentImCustonServiceMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_im_custon_service_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImCustonServiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImCustonServiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view detached and without parent-derived layout params.
    return (FragmentImCustonServiceMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_im_custon_service_message, null, false, component);
  }

  public static FragmentImCustonServiceMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImCustonServiceMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an inflated fragment_im_custon_service_message; the cast assumes
    // that layout maps to this binding type.
    return (FragmentImCustonServiceMessageBinding)bind(component, view, R.layout.fragment_im_custon_service_message);
  }
}
