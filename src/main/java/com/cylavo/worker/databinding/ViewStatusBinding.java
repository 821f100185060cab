/*
 * Wraps the view_status layout, which exposes no views and no variables, so a binding only gives
 * its root. Static factories either inflate the layout or wrap a view already inflated from it.
 * Every overload ends in the ViewDataBinding helpers with the fixed layout id, the shorter ones
 * with DataBindingUtil's default component.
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
 * Holds the views of view_status.
 */
public abstract class ViewStatusBinding extends ViewDataBinding {

  /**
   * There are no view parameters because the layout has no views with ids; the concrete binding
   * passes 0 as the local field count.
   */
  protected ViewStatusBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStatusBinding>inflateInternal(inflater, R.layout.view_status, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewStatusBinding>inflateInternal(inflater, R.layout.view_status, null, false, component);
  }

  public static ViewStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated view_status for the cast to hold.
    return (ViewStatusBinding)bind(component, view, R.layout.view_status);
  }
}
