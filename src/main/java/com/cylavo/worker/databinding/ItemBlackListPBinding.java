/*
 * Declares the typed view fields of the item_black_list_p layout and static factories that inflate
 * or bind that layout and return it as an ItemBlackListPBinding. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads that take it
 * explicitly. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.item_black_list_p. ItemBlackListPBindingImpl fills the fields through the protected
 * constructor with views it found by id.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;

/**
 * Holds the views of item_black_list_p.
 */
public abstract class ItemBlackListPBinding extends ViewDataBinding {
  // views
  @NonNull
  public final CardView cvItem;
  /**
   * Each field is set once in the constructor and holds the view with the same id in the inflated
   * layout.
   */
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final TextView tvId;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * ItemBlackListPBindingImpl passes 0.
   */
  protected ItemBlackListPBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView cvItem, @NonNull ImageView ivAvatar, @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.ivAvatar = ivAvatar;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemBlackListPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new top view, which is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlackListPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_black_list_p and returns the binding created for the
    // new root, cast to this type.
    return ViewDataBinding.<ItemBlackListPBinding>inflateInternal(inflater, R.layout.item_black_list_p, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlackListPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlackListPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemBlackListPBinding>inflateInternal(inflater, R.layout.item_black_list_p, null, false, component);
  }

  /**
   * The view must already have been inflated from item_black_list_p; this does not inflate
   * anything.
   */
  public static ItemBlackListPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackListPBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ItemBlackListPBinding holds only when the view's layout is item_black_list_p.
    return (ItemBlackListPBinding)bind(component, view, R.layout.item_black_list_p);
  }
}
