/*
 * Abstract holder for item_home_recruit3 that exposes its TextView as the public tv field. The
 * inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_home_recruit3 and cast the result to
 * this type.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;

/**
 * Holds the views of item_home_recruit3.
 */
public abstract class ItemHomeRecruit3Binding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView tv;

  /**
   * _localFieldCount is how many observable fields the subclass watches; tv must already be found
   * in the inflated tree.
   */
  protected ItemHomeRecruit3Binding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static ItemHomeRecruit3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecruit3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecruit3Binding>inflateInternal(inflater, R.layout.item_home_recruit3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecruit3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecruit3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout's root is returned unattached and no parent layout
    // params are applied to it.
    return ViewDataBinding.<ItemHomeRecruit3Binding>inflateInternal(inflater, R.layout.item_home_recruit3, null, false, component);
  }

  public static ItemHomeRecruit3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecruit3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding lookup pick the concrete class for this view before the cast.
    return (ItemHomeRecruit3Binding)bind(component, view, R.layout.item_home_recruit3);
  }
}
