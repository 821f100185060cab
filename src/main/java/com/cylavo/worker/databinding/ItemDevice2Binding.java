/*
 * Declares the typed views of the item_device2 layout, an ImageView, two LinearLayouts and three
 * TextViews, and static factories that return them as an ItemDevice2Binding. inflate creates a new
 * tree from R.layout.item_device2, and bind wraps a tree that already exists. Overloads without a
 * component look up DataBindingUtil's default one and pass it to the deprecated overloads, which
 * call ViewDataBinding.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;

/**
 * Holds the views of item_device2.
 */
public abstract class ItemDevice2Binding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivRRIS;
  /**
   * Each field is set once in the constructor to the view with the matching id; llDesc and rl are
   * both LinearLayouts.
   */
  @NonNull
  public final LinearLayout llDesc;
  @NonNull
  public final LinearLayout rl;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvAlarm;
  @NonNull
  public final TextView tvName;

  /**
   * ItemDevice2BindingImpl passes 0 local fields and the views in slot order ivRRIS, llDesc, rl,
   * tvAddress, tvAlarm, tvName.
   */
  protected ItemDevice2Binding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivRRIS, @NonNull LinearLayout llDesc, @NonNull LinearLayout rl, @NonNull TextView tvAddress, @NonNull TextView tvAlarm, @NonNull TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRRIS = ivRRIS;
    this.llDesc = llDesc;
    this.rl = rl;
    this.tvAddress = tvAddress;
    this.tvAlarm = tvAlarm;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDevice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_device2 and returns the binding for its root, cast to
    // ItemDevice2Binding.
    return ViewDataBinding.<ItemDevice2Binding>inflateInternal(inflater, R.layout.item_device2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDevice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDevice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller gets a detached root view.
    return ViewDataBinding.<ItemDevice2Binding>inflateInternal(inflater, R.layout.item_device2, null, false, component);
  }

  /**
   * Wraps an already inflated item_device2 view using the default component.
   */
  public static ItemDevice2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDevice2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ItemDevice2Binding holds only when the view's layout is item_device2.
    return (ItemDevice2Binding)bind(component, view, R.layout.item_device2);
  }
}
