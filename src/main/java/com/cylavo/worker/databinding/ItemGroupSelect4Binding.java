/*
 * Holds the one TextView of the item_group_select4 layout. It offers static factories that inflate
 * R.layout.item_group_select4 or attach to a view inflated from it. Both paths return the concrete
 * subclass chosen for that layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
 * Holds the views of item_group_select4.
 */
public abstract class ItemGroupSelect4Binding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView tv;

  /**
   * The base constructor runs before the TextView passed by the subclass is stored.
   */
  protected ItemGroupSelect4Binding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static ItemGroupSelect4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupSelect4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupSelect4Binding>inflateInternal(inflater, R.layout.item_group_select4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupSelect4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupSelect4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container.
    return ViewDataBinding.<ItemGroupSelect4Binding>inflateInternal(inflater, R.layout.item_group_select4, null, false, component);
  }

  public static ItemGroupSelect4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupSelect4Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by item_group_select4, so the cast holds only for a view inflated from
    // that layout.
    return (ItemGroupSelect4Binding)bind(component, view, R.layout.item_group_select4);
  }
}
