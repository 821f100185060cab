/*
 * Declares the thirteen view fields of the im_view_call_head layout and the static entry points
 * that inflate or bind it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one, which then calls
 * ViewDataBinding.inflateInternal or bind with R.layout.im_view_call_head. A subclass locates the
 * views and hands them to the protected constructor, which stores each one in a final field, so
 * the references never change after construction.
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
 * Holds the views of im_view_call_head.
 */
public abstract class ImViewCallHeadBinding extends ViewDataBinding {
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
   * Held as plain View, so only View methods are available without a cast.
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
  public final TextView tvHead;
  @NonNull
  public final TextView tvTipCount;

  /**
   * Views are matched to fields purely by position. Many neighbouring parameters share a type
   * (ivCall, ivDelete and ivSlient are all ImageView), so passing them in the wrong order compiles
   * but binds the wrong view.
   */
  protected ImViewCallHeadBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView contentTextView, @NonNull CardView cvClassGroup, @NonNull ImageView ivAvatar, @NonNull ImageView ivCall, @NonNull ImageView ivDelete, @NonNull ImageView ivSlient, @NonNull TextView promptTextView, @NonNull View redDotView, @NonNull ImageView statusImageView, @NonNull TextView tvClassGroupTime, @NonNull TextView tvClassGroupTitle, @NonNull TextView tvHead, @NonNull TextView tvTipCount) {
    // _localFieldCount is the number of observable fields tracked; ImViewCallHeadBindingImpl
    // passes 0.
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
    this.tvHead = tvHead;
    this.tvTipCount = tvTipCount;
  }

  @NonNull
  public static ImViewCallHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImViewCallHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImViewCallHeadBinding>inflateInternal(inflater, R.layout.im_view_call_head, root, attachToRoot, component);
  }

  @NonNull
  public static ImViewCallHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root's layout parameters unresolved until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImViewCallHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false are fixed, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ImViewCallHeadBinding>inflateInternal(inflater, R.layout.im_view_call_head, null, false, component);
  }

  public static ImViewCallHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImViewCallHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view rather than inflating, casting the binding to this type.
    return (ImViewCallHeadBinding)bind(component, view, R.layout.im_view_call_head);
  }
}
