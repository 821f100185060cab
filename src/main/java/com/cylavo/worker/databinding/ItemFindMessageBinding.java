/*
 * Holds the seventeen views of the item_find_message layout, a card with an avatar, a score view,
 * a nested RecyclerView and several text rows, as public final fields. The static inflate and bind
 * factories create or attach an instance. Each factory routes through inflateInternal or the
 * inherited bind with R.layout.item_find_message, so the concrete subclass for that layout is what
 * comes back. The short overloads fill in DataBindingUtil.getDefaultComponent() for the component
 * argument.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylavo.tobase.widget.ScoreView;
import com.cylavo.worker.R;

/**
 * Holds the views of item_find_message.
 */
public abstract class ItemFindMessageBinding extends ViewDataBinding {
  // views
  @NonNull
  public final CardView cvItem;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final ImageView ivTip;
  @NonNull
  public final LinearLayout llArea;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final LinearLayout llScore;
  @NonNull
  public final LinearLayout llUnit;
  @NonNull
  public final RecyclerView rvUnit;
  @NonNull
  public final ScoreView scoreView;
  @NonNull
  public final TextView tvArea;
  @NonNull
  public final TextView tvLocation;
  @NonNull
  public final TextView tvPersonSum;
  @NonNull
  public final TextView tvSalary;
  @NonNull
  public final TextView tvSpecialWorkType;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvUnit;
  @NonNull
  public final TextView tvWorkType;

  /**
   * The base constructor receives the component, root and count of observed fields before any view
   * is stored. The seventeen views are then kept in parameter order, which the subclass must
   * follow when it reads them out of its slot array.
   */
  protected ItemFindMessageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView cvItem, @NonNull ImageView ivAvatar, @NonNull ImageView ivTip, @NonNull LinearLayout llArea, @NonNull LinearLayout llContent, @NonNull LinearLayout llScore, @NonNull LinearLayout llUnit, @NonNull RecyclerView rvUnit, @NonNull ScoreView scoreView, @NonNull TextView tvArea, @NonNull TextView tvLocation, @NonNull TextView tvPersonSum, @NonNull TextView tvSalary, @NonNull TextView tvSpecialWorkType, @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull TextView tvWorkType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.ivAvatar = ivAvatar;
    this.ivTip = ivTip;
    this.llArea = llArea;
    this.llContent = llContent;
    this.llScore = llScore;
    this.llUnit = llUnit;
    this.rvUnit = rvUnit;
    this.scoreView = scoreView;
    this.tvArea = tvArea;
    this.tvLocation = tvLocation;
    this.tvPersonSum = tvPersonSum;
    this.tvSalary = tvSalary;
    this.tvSpecialWorkType = tvSpecialWorkType;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvWorkType = tvWorkType;
  }

  /**
   * When attachToRoot is true, the new view becomes a child of root. When it is false, root is
   * only used to build layout parameters, and the caller attaches the view later.
   */
  @NonNull
  public static ItemFindMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindMessageBinding>inflateInternal(inflater, R.layout.item_find_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached and without parent layout
    // parameters. Callers must place binding.getRoot() into a container themselves.
    return ViewDataBinding.<ItemFindMessageBinding>inflateInternal(inflater, R.layout.item_find_message, null, false, component);
  }

  public static ItemFindMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, looked up by this layout's id. The cast holds only if that view
    // really came from item_find_message.
    return (ItemFindMessageBinding)bind(component, view, R.layout.item_find_message);
  }
}
