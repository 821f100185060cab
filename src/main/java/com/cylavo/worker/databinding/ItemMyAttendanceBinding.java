/*
 * Abstract holder for item_my_attendance that exposes an ImageView ivAvatar and four TextViews as
 * public final fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to those that take one. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_my_attendance and cast the result.
 * The concrete subclass supplies the views it finds in the inflated tree through the protected
 * constructor.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;

/**
 * Holds the views of item_my_attendance.
 */
public abstract class ItemMyAttendanceBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvNameTip;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvTime;

  /**
   * Views must come in this order: ivAvatar, tvName, tvNameTip, tvStatus, tvTime. The four
   * TextViews share one type, so an order mistake compiles but fills the wrong fields.
   */
  protected ItemMyAttendanceBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvNameTip, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    // The base class keeps the component, root and field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvNameTip = tvNameTip;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to make for
    // it.
    return ViewDataBinding.<ItemMyAttendanceBinding>inflateInternal(inflater, R.layout.item_my_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the inflated view unattached, without parent layout params.
    return ViewDataBinding.<ItemMyAttendanceBinding>inflateInternal(inflater, R.layout.item_my_attendance, null, false, component);
  }

  public static ItemMyAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete class for the view before it is cast to this type.
    return (ItemMyAttendanceBinding)bind(component, view, R.layout.item_my_attendance);
  }
}
