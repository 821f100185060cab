/*
 * Exposes ten views of the im_item_custom_service_mesage layout: text views for content, prompt,
 * time, title and tip count; image views for avatar, delete and status; a CardView; and a plain
 * View. Static factories inflate or bind that layout, and each overload without a component
 * argument passes DataBindingUtil's default component to the overload that takes one. The
 * protected constructor receives every view already resolved, so a subclass decides how they are
 * located in the tree.
 */
package cn.brimetec.chat.kit.databinding;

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
import cn.brimetec.chat.kit.R;

/**
 * Holds the views of im_item_custom_service_mesage.
 */
public abstract class ImItemCustomServiceMesageBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView contentTextView;
  @NonNull
  public final CardView cvClassGroup;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final ImageView ivDelete;
  @NonNull
  public final TextView promptTextView;
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View redDotView;
  @NonNull
  public final ImageView statusImageView;
  @NonNull
  public final TextView tvClassGroupTime;
  @NonNull
  public final TextView tvClassGroupTitle;
  @NonNull
  public final TextView tvTipCount;

  /**
   * The parameter order must match the order in which a subclass passes its resolved views. Two
   * adjacent parameters of the same type, such as ivAvatar and ivDelete, would be swapped silently
   * if the order changed.
   */
  protected ImItemCustomServiceMesageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView contentTextView, @NonNull CardView cvClassGroup, @NonNull ImageView ivAvatar, @NonNull ImageView ivDelete, @NonNull TextView promptTextView, @NonNull View redDotView, @NonNull ImageView statusImageView, @NonNull TextView tvClassGroupTime, @NonNull TextView tvClassGroupTitle, @NonNull TextView tvTipCount) {
    // The base class stores the component and root and sizes its observable-field tracking from
    // _localFieldCount before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.cvClassGroup = cvClassGroup;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.promptTextView = promptTextView;
    this.redDotView = redDotView;
    this.statusImageView = statusImageView;
    this.tvClassGroupTime = tvClassGroupTime;
    this.tvClassGroupTitle = tvClassGroupTitle;
    this.tvTipCount = tvTipCount;
  }

  @NonNull
  public static ImItemCustomServiceMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching to root is decided by the caller; the default component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemCustomServiceMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which resource to inflate and which binding class to
    // return.
    return ViewDataBinding.<ImItemCustomServiceMesageBinding>inflateInternal(inflater, R.layout.im_item_custom_service_mesage, root, attachToRoot, component);
  }

  @NonNull
  public static ImItemCustomServiceMesageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemCustomServiceMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned unattached and without
    // parent layout parameters.
    return ViewDataBinding.<ImItemCustomServiceMesageBinding>inflateInternal(inflater, R.layout.im_item_custom_service_mesage, null, false, component);
  }

  public static ImItemCustomServiceMesageBinding bind(@NonNull View view) {
    // Forwards with the default component so both bind overloads resolve the binding the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImItemCustomServiceMesageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an im_item_custom_service_mesage layout inflated
    // with data binding.
    return (ImItemCustomServiceMesageBinding)bind(component, view, R.layout.im_item_custom_service_mesage);
  }
}
