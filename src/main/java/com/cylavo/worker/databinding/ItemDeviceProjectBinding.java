/*
 * Declares the two typed views of the item_device_project layout, a LinearLayout and a TextView,
 * with static factories that return them as an ItemDeviceProjectBinding. inflate builds a new tree
 * from R.layout.item_device_project, and bind wraps one built earlier. The overloads without a
 * component pass DataBindingUtil's default to the deprecated overloads.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;

/**
 * Holds the views of item_device_project.
 */
public abstract class ItemDeviceProjectBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout lll;
  /**
   * Both fields are final and set only in the constructor, each to the view with the same id.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * ItemDeviceProjectBindingImpl passes 0 local fields, then lll and tvTitle from slots 1 and 2.
   */
  protected ItemDeviceProjectBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout lll, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lll = lll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDeviceProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the new view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_device_project through ViewDataBinding and casts the resulting
    // binding.
    return ViewDataBinding.<ItemDeviceProjectBinding>inflateInternal(inflater, R.layout.item_device_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root has no parent layout parameters.
    return ViewDataBinding.<ItemDeviceProjectBinding>inflateInternal(inflater, R.layout.item_device_project, null, false, component);
  }

  /**
   * For views already inflated from item_device_project, using the default component.
   */
  public static ItemDeviceProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is item_device_project.
    return (ItemDeviceProjectBinding)bind(component, view, R.layout.item_device_project);
  }
}
