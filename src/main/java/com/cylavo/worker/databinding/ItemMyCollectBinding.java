/*
 * Gives typed access to the eight views of the item_my_collect layout: a card, an avatar image and
 * six text fields. Instances come either from inflating that layout or from attaching to a view
 * that is already inflated. Every inflate overload ends in inflateInternal with
 * R.layout.item_my_collect, and every bind overload ends in the base bind lookup. Either way the
 * caller gets a subclass whose constructor has already filled the public fields. The fields are
 * final and set once, so a list holder can keep this object and reach its views without looking
 * them up again.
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
 * Holds the views of item_my_collect.
 */
public abstract class ItemMyCollectBinding extends ViewDataBinding {
  // views
  @NonNull
  public final CardView cvItem;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvWorkLocation;
  @NonNull
  public final TextView tvWorkScore;
  @NonNull
  public final TextView tvWorkSum;
  @NonNull
  public final TextView tvWorkType;

  /**
   * The subclass passes the views in parameter order. Swapping two TextView arguments would still
   * compile but would point the fields at the wrong views.
   */
  protected ItemMyCollectBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView cvItem, @NonNull ImageView ivAvatar, @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWorkLocation, @NonNull TextView tvWorkScore, @NonNull TextView tvWorkSum, @NonNull TextView tvWorkType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.ivAvatar = ivAvatar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWorkLocation = tvWorkLocation;
    this.tvWorkScore = tvWorkScore;
    this.tvWorkSum = tvWorkSum;
    this.tvWorkType = tvWorkType;
  }

  @NonNull
  public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which subclass the result must be.
    return ViewDataBinding.<ItemMyCollectBinding>inflateInternal(inflater, R.layout.item_my_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is not attached to anything and the root's layout
    // params are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyCollectBinding>inflateInternal(inflater, R.layout.item_my_collect, null, false, component);
  }

  /**
   * Binds to a view tree that was inflated elsewhere instead of inflating a new one.
   */
  public static ItemMyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_my_collect.
    return (ItemMyCollectBinding)bind(component, view, R.layout.item_my_collect);
  }
}
