/*
 * Declares the view fields and view-model slot for the fragment_about layout, plus static
 * factories that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_about. The
 * overloads that take no component supply DataBindingUtil.getDefaultComponent(). The class is
 * abstract with a protected constructor, so instances are always of a concrete subclass reached
 * through those factories.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.R;

/**
 * Holds the views of fragment_about.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivVersion;
  /**
   * The three ItemListBinding fields are nested bindings, so code reaches each row's child views
   * through that binding rather than through this class.
   */
  @NonNull
  public final ItemListBinding layoutPrivacyPolicy;
  @NonNull
  public final ItemListBinding layoutProtocol;
  @NonNull
  public final ItemListBinding layoutUpdate;
  @NonNull
  public final TitleView titleView;
  @NonNull
  public final TextView tvVerson;
  // variables
  @Bindable
  protected BaseViewModel mViewModel;

  protected FragmentAboutBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivVersion, @NonNull ItemListBinding layoutPrivacyPolicy, @NonNull ItemListBinding layoutProtocol, @NonNull ItemListBinding layoutUpdate, @NonNull TitleView titleView, @NonNull TextView tvVerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVersion = ivVersion;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutProtocol = layoutProtocol;
    this.layoutUpdate = layoutUpdate;
    this.titleView = titleView;
    this.tvVerson = tvVerson;
  }

  /**
   * Subclasses decide what storing means, and getViewModel only returns the current mViewModel,
   * which is null until a value is set.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and never attaches, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_about instead of inflating a new one.
   */
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
