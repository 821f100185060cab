/*
 * Gives typed access to four views of the item_work_status2 layout (two ImageViews, ivAvatar and
 * ivGo, and two TextViews, tvStatus and tvTitle) and static factories to inflate the layout or
 * wrap an inflated root. Public overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding with
 * R.layout.item_work_status2, so the library decides which concrete binding is built.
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
 * Holds the views of item_work_status2.
 */
public abstract class ItemWorkStatus2Binding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final ImageView ivGo;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvTitle;

  /**
   * Hands root and component to ViewDataBinding, then keeps all four views as final fields in the
   * order the subclass passes them.
   */
  protected ItemWorkStatus2Binding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivAvatar, @NonNull ImageView ivGo, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGo = ivGo;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Forwards with the default component; the tree joins root only when attachToRoot is true.
   */
  @NonNull
  public static ItemWorkStatus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkStatus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkStatus2Binding>inflateInternal(inflater, R.layout.item_work_status2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and must be attached
   * by the caller.
   */
  @NonNull
  public static ItemWorkStatus2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkStatus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkStatus2Binding>inflateInternal(inflater, R.layout.item_work_status2, null, false, component);
  }

  /**
   * Wraps a view that is the root of item_work_status2; the cast relies on the library returning
   * that layout's binding.
   */
  public static ItemWorkStatus2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkStatus2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkStatus2Binding)bind(component, view, R.layout.item_work_status2);
  }
}
