/*
 * Provides typed access to the three views of the fragment_project_type layout, a LinearLayout, a
 * RecyclerView and a TitleView. It builds the binding by inflating that layout or by binding an
 * existing view. Inflate and bind calls without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which reach ViewDataBinding.
 * A subclass supplies the views through the protected constructor and implements setViewModel.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.R;
import com.cylavo.worker.module.home.vm.ProjectTypeViewModel;

public abstract class FragmentProjectTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleView;

  /**
   * Null until the subclass stores a model, so getViewModel may return null.
   */
  @Bindable
  protected ProjectTypeViewModel mViewModel;

  /**
   * The views arrive in field order. titleView is a TitleView, not the TitleViewTopic used by the
   * other bindings in this package.
   */
  protected FragmentProjectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlBg, RecyclerView rv, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
    this.rv = rv;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable ProjectTypeViewModel viewModel);

  @Nullable
  public ProjectTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProjectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectTypeBinding>inflateInternal(inflater, R.layout.fragment_project_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectTypeBinding>inflateInternal(inflater, R.layout.fragment_project_type, null, false, component);
  }

  @NonNull
  public static FragmentProjectTypeBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_project_type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found is of another type.
    return (FragmentProjectTypeBinding)bind(component, view, R.layout.fragment_project_type);
  }
}
