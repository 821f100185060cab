/*
 * Declares the eight typed views of the item_card layout, two ImageViews, three RadioButtons and
 * three TextViews, and static factories that produce an ItemCardBinding. inflate builds a fresh
 * tree from R.layout.item_card, while bind wraps an existing one. Overloads without a component
 * use DataBindingUtil's default and delegate to the deprecated overloads, which call
 * ViewDataBinding with the layout id.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;

/**
 * Holds the views of item_card.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView iv;
  /**
   * All eight fields are final and set only in the constructor, each to the view with the matching
   * id in item_card.
   */
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final RadioButton rb1;
  @NonNull
  public final RadioButton rb2;
  @NonNull
  public final RadioButton rb3;
  @NonNull
  public final TextView tvPage;
  @NonNull
  public final TextView tvTip;
  @NonNull
  public final TextView tvTitle;

  /**
   * ItemCardBindingImpl passes 0 for _localFieldCount and the eight views in the order iv,
   * ivAvatar, rb1, rb2, rb3, tvPage, tvTip, tvTitle.
   */
  protected ItemCardBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView iv, @NonNull ImageView ivAvatar, @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull TextView tvPage, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.tvPage = tvPage;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot true adds the new view to root, false only
    // borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_card and returns the binding made for the new root,
    // cast to ItemCardBinding.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from one and is not
    // attached.
    return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, R.layout.item_card, null, false, component);
  }

  /**
   * Uses the default component to wrap a view that was inflated from item_card.
   */
  public static ItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ItemCardBinding holds only when the view's layout is item_card.
    return (ItemCardBinding)bind(component, view, R.layout.item_card);
  }
}
