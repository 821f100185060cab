/*
 * Declares the ten view fields of the im_item_mesage_only layout and the static entry points that
 * inflate or bind it. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one, and that overload
 * calls ViewDataBinding.inflateInternal or bind with R.layout.im_item_mesage_only. A subclass
 * finds the views and passes them to the protected constructor, which stores them in final fields,
 * so they stay fixed for the binding's lifetime.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.brimetec.chat.kit.R;

/**
 * Holds the views of im_item_mesage_only.
 */
public abstract class ImItemMesageOnlyBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView contentTextView;
  @NonNull
  public final CardView cvClassGroup;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final TextView promptTextView;
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View redDotView;
  @NonNull
  public final ImageView statusImageView;
  @NonNull
  public final TextView tvSystemTime;
  @NonNull
  public final TextView tvSystemTip;
  @NonNull
  public final TextView tvTitle;

  /**
   * Views are assigned by position, and several neighbouring parameters share a type, so a
   * subclass that passes them in a different order still compiles but attaches the wrong view to a
   * field.
   */
  protected ImItemMesageOnlyBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView contentTextView, @NonNull CardView cvClassGroup, @NonNull ImageView ivAvatar, @NonNull LinearLayout llContent, @NonNull TextView promptTextView, @NonNull View redDotView, @NonNull ImageView statusImageView, @NonNull TextView tvSystemTime, @NonNull TextView tvSystemTip, @NonNull TextView tvTitle) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // ImItemMesageOnlyBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.cvClassGroup = cvClassGroup;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.promptTextView = promptTextView;
    this.redDotView = redDotView;
    this.statusImageView = statusImageView;
    this.tvSystemTime = tvSystemTime;
    this.tvSystemTip = tvSystemTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ImItemMesageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemMesageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImItemMesageOnlyBinding>inflateInternal(inflater, R.layout.im_item_mesage_only, root, attachToRoot, component);
  }

  @NonNull
  public static ImItemMesageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemMesageOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImItemMesageOnlyBinding>inflateInternal(inflater, R.layout.im_item_mesage_only, null, false, component);
  }

  public static ImItemMesageOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImItemMesageOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated instead of creating one, casting the result to this
    // type.
    return (ImItemMesageOnlyBinding)bind(component, view, R.layout.im_item_mesage_only);
  }
}
