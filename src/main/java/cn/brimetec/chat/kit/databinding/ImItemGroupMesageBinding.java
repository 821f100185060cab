/*
 * Exposes twelve views of the im_item_group_mesage layout as public final fields, with static
 * factories that inflate or bind it. The views include text views for content, prompt, time, title
 * and tip count; image views for avatar, call, delete, ivSlient and status; a CardView; and a
 * plain View. Factory overloads without a component argument fetch DataBindingUtil's default
 * component and forward it to the overloads that take one. Those overloads hand the layout id to
 * the library and return or cast to this type.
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
 * Holds the views of im_item_group_mesage.
 */
public abstract class ImItemGroupMesageBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView contentTextView;
  @NonNull
  public final CardView cvClassGroup;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final ImageView ivCall;
  @NonNull
  public final ImageView ivDelete;
  @NonNull
  public final ImageView ivSlient;
  @NonNull
  public final TextView promptTextView;
  /**
   * Declared as a plain View, so callers only get View methods without casting.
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
   * A subclass must pass the views in this exact order. Several neighbouring parameters share the
   * ImageView type, such as ivAvatar, ivCall, ivDelete and ivSlient, so a swap would not be caught
   * by the types.
   */
  protected ImItemGroupMesageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView contentTextView, @NonNull CardView cvClassGroup, @NonNull ImageView ivAvatar, @NonNull ImageView ivCall, @NonNull ImageView ivDelete, @NonNull ImageView ivSlient, @NonNull TextView promptTextView, @NonNull View redDotView, @NonNull ImageView statusImageView, @NonNull TextView tvClassGroupTime, @NonNull TextView tvClassGroupTitle, @NonNull TextView tvTipCount) {
    // The base class records the component, root and observable-field count before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.cvClassGroup = cvClassGroup;
    this.ivAvatar = ivAvatar;
    this.ivCall = ivCall;
    this.ivDelete = ivDelete;
    this.ivSlient = ivSlient;
    this.promptTextView = promptTextView;
    this.redDotView = redDotView;
    this.statusImageView = statusImageView;
    this.tvClassGroupTime = tvClassGroupTime;
    this.tvClassGroupTitle = tvClassGroupTitle;
    this.tvTipCount = tvTipCount;
  }

  @NonNull
  public static ImItemGroupMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller decides attachment; the default component is added here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemGroupMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.im_item_group_mesage and returns its binding typed as this
    // class.
    return ViewDataBinding.<ImItemGroupMesageBinding>inflateInternal(inflater, R.layout.im_item_group_mesage, root, attachToRoot, component);
  }

  @NonNull
  public static ImItemGroupMesageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemGroupMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with null and false produces an unattached tree without parent layout parameters.
    return ViewDataBinding.<ImItemGroupMesageBinding>inflateInternal(inflater, R.layout.im_item_group_mesage, null, false, component);
  }

  public static ImItemGroupMesageBinding bind(@NonNull View view) {
    // Forwards with the default component so the lookup matches the one used when inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImItemGroupMesageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an im_item_group_mesage layout inflated with data
    // binding.
    return (ImItemGroupMesageBinding)bind(component, view, R.layout.im_item_group_mesage);
  }
}
