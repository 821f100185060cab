/*
 * Provides the inflate and bind entry points for the fragment_me_unbind_pay layout, which exposes
 * no view fields and no variables. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps an already-inflated tree.
 * Both return the result cast to this type.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;

/**
 * Holds the views of fragment_me_unbind_pay.
 */
public abstract class FragmentMeUnbindPayBinding extends ViewDataBinding {

  /**
   * There are no view fields to store, so the field count is passed straight to the superclass.
   */
  protected FragmentMeUnbindPayBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMeUnbindPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeUnbindPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMeUnbindPayBinding>inflateInternal(inflater, R.layout.fragment_me_unbind_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeUnbindPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeUnbindPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.<FragmentMeUnbindPayBinding>inflateInternal(inflater, R.layout.fragment_me_unbind_pay, null, false, component);
  }

  public static FragmentMeUnbindPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeUnbindPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for this view.
    return (FragmentMeUnbindPayBinding)bind(component, view, R.layout.fragment_me_unbind_pay);
  }
}
