/*
 * Wraps the nine views of the item_find_message_c layout: a card, an avatar image and seven text
 * fields for amount, unit, area, companies, score, time and title. The static inflate overloads
 * create the view tree from R.layout.item_find_message_c. The bind overloads attach to a tree
 * inflated elsewhere. Both paths end in ViewDataBinding helpers that return the concrete subclass
 * for this layout, using DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Holds the views of item_find_message_c.
 */
public abstract class ItemFindMessageCBinding extends ViewDataBinding {
  // views
  @NonNull
  public final CardView cvItem;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final TextView tvAmount;
  @NonNull
  public final TextView tvAmountUnit;
  @NonNull
  public final TextView tvArea;
  @NonNull
  public final TextView tvCompanys;
  @NonNull
  public final TextView tvScore;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvTitle;

  /**
   * Calls the base constructor before assigning any view, then stores the nine views in the order
   * the subclass passes them from its slot array.
   */
  protected ItemFindMessageCBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView cvItem, @NonNull ImageView ivAvatar, @NonNull TextView tvAmount, @NonNull TextView tvAmountUnit, @NonNull TextView tvArea, @NonNull TextView tvCompanys, @NonNull TextView tvScore, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.ivAvatar = ivAvatar;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvArea = tvArea;
    this.tvCompanys = tvCompanys;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated view to root at once. False only borrows root for layout
   * parameters.
   */
  @NonNull
  public static ItemFindMessageCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindMessageCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindMessageCBinding>inflateInternal(inflater, R.layout.item_find_message_c, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindMessageCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindMessageCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where binding.getRoot()
    // goes and which layout parameters it gets.
    return ViewDataBinding.<ItemFindMessageCBinding>inflateInternal(inflater, R.layout.item_find_message_c, null, false, component);
  }

  public static ItemFindMessageCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindMessageCBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's id, so the cast only holds for a view inflated from
    // item_find_message_c.
    return (ItemFindMessageCBinding)bind(component, view, R.layout.item_find_message_c);
  }
}
