/*
 * Exposes the two views of the fragment_me_setting_black_list layout, a RecyclerView and a
 * TitleViewTopic, as final fields, plus a BlackListViewModel slot. The static inflate and bind
 * methods all reach ViewDataBinding with R.layout.fragment_me_setting_black_list and cast the
 * result to this type. A subclass supplies setViewModel, and getViewModel returns whatever it
 * stored.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.BlackListViewModel;

public abstract class FragmentMeSettingBlackListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TitleViewTopic titleView;
  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  protected BlackListViewModel mViewModel;

  /**
   * The two views are stored in the order given: the subclass must pass the RecyclerView first and
   * the title second.
   */
  protected FragmentMeSettingBlackListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TitleViewTopic titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.titleView = titleView;
  }

  /**
   * Abstract so the concrete binding decides whether storing a view model triggers any rebind.
   */
  public abstract void setViewModel(@Nullable BlackListViewModel viewModel);

  @Nullable
  public BlackListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default DataBindingComponent; attachToRoot true adds the tree to root,
   * false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentMeSettingBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_me_setting_black_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMeSettingBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the list layout by its fixed id through ViewDataBinding and returns it typed as
    // this binding.
    return ViewDataBinding.<FragmentMeSettingBlackListBinding>inflateInternal(inflater, R.layout.fragment_me_setting_black_list, root, attachToRoot, component);
  }

  /**
   * With no parent and no attachment, the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentMeSettingBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_me_setting_black_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMeSettingBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeSettingBlackListBinding>inflateInternal(inflater, R.layout.fragment_me_setting_black_list, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root inflated from fragment_me_setting_black_list.
   */
  @NonNull
  public static FragmentMeSettingBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentMeSettingBlackListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view before the cast.
    return (FragmentMeSettingBlackListBinding)bind(component, view, R.layout.fragment_me_setting_black_list);
  }
}
