/*
 * Declares the typed views of the item_devices layout, an ImageView, a RelativeLayout and two
 * TextViews, and static factories that return them as an ItemDevicesBinding. inflate builds a tree
 * from R.layout.item_devices, and bind wraps an existing one. Overloads without a component take
 * DataBindingUtil's default and hand it to the deprecated overloads, which call ViewDataBinding
 * with the layout id.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;

/**
 * Holds the views of item_devices.
 */
public abstract class ItemDevicesBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivRRIS;
  /**
   * Set once in the constructor; rl here is a RelativeLayout, unlike the LinearLayout rl in
   * ItemDevice2Binding.
   */
  @NonNull
  public final RelativeLayout rl;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvStatu;

  /**
   * ItemDevicesBindingImpl passes 0 local fields and ivRRIS, rl, tvName, tvStatu in slot order 1
   * to 4.
   */
  protected ItemDevicesBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivRRIS, @NonNull RelativeLayout rl, @NonNull TextView tvName, @NonNull TextView tvStatu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRRIS = ivRRIS;
    this.rl = rl;
    this.tvName = tvName;
    this.tvStatu = tvStatu;
  }

  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false borrows only its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_devices and returns the binding made for its root, cast to
    // ItemDevicesBinding.
    return ViewDataBinding.<ItemDevicesBinding>inflateInternal(inflater, R.layout.item_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ItemDevicesBinding>inflateInternal(inflater, R.layout.item_devices, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_devices using the default component.
   */
  public static ItemDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ItemDevicesBinding holds only when the view's layout is item_devices.
    return (ItemDevicesBinding)bind(component, view, R.layout.item_devices);
  }
}
