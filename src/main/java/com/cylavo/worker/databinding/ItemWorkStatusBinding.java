/*
 * Gives typed access to five views of the item_work_status layout (an ImageView ivAvatar, a
 * LinearLayout ll, an ImageView rb, and two TextViews, tvStatus and tvTitle) and static factories
 * that inflate the layout or wrap an inflated root. The component-free overloads take
 * DataBindingUtil's default component and forward to deprecated overloads. Those pass
 * R.layout.item_work_status to ViewDataBinding, which creates the concrete binding.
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
 * Holds the views of item_work_status.
 */
public abstract class ItemWorkStatusBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final LinearLayout ll;
  @NonNull
  public final ImageView rb;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvTitle;

  /**
   * Calls the ViewDataBinding constructor first, then keeps the five views as final fields in the
   * order the subclass supplies them.
   */
  protected ItemWorkStatusBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivAvatar, @NonNull LinearLayout ll, @NonNull ImageView rb, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ll = ll;
    this.rb = rb;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; with attachToRoot false, root only lends layout parameters and the
   * new tree stays detached.
   */
  @NonNull
  public static ItemWorkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkStatusBinding>inflateInternal(inflater, R.layout.item_work_status, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so no container layout parameters are applied to the returned
   * root.
   */
  @NonNull
  public static ItemWorkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkStatusBinding>inflateInternal(inflater, R.layout.item_work_status, null, false, component);
  }

  /**
   * Wraps an existing item_work_status root; a view from another layout would fail the cast.
   */
  public static ItemWorkStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkStatusBinding)bind(component, view, R.layout.item_work_status);
  }
}
