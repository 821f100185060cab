/*
 * Exposes the four named views of the im_item_apply_friend layout as public final fields, with
 * static factories that inflate or bind that layout. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards it to the matching overload that takes
 * one. That overload hands R.layout.im_item_apply_friend to the library and casts or types the
 * result as this class. A subclass supplies the actual view references through the protected
 * constructor.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.brimetec.chat.kit.R;

/**
 * Holds the views of im_item_apply_friend.
 */
public abstract class ImItemApplyFriendBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnApply;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The four views
   * arrive already resolved from the inflated layout and are stored exactly as given.
   */
  protected ImItemApplyFriendBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnApply, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ImItemApplyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches what DataBindingUtil would produce for
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemApplyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding library. When attachToRoot is
    // true the new tree is added to root; when it is false, root at most supplies layout
    // parameters.
    return ViewDataBinding.<ImItemApplyFriendBinding>inflateInternal(inflater, R.layout.im_item_apply_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ImItemApplyFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemApplyFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached tree whose root has no parent layout parameters.
    return ViewDataBinding.<ImItemApplyFriendBinding>inflateInternal(inflater, R.layout.im_item_apply_friend, null, false, component);
  }

  public static ImItemApplyFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImItemApplyFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an im_item_apply_friend layout inflated with
    // data binding.
    return (ImItemApplyFriendBinding)bind(component, view, R.layout.im_item_apply_friend);
  }
}
