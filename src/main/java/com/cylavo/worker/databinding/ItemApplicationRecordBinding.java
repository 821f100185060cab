/*
 * Exposes the thirteen id-bearing views of the item_application_record layout as final fields,
 * including a CardView, an ImageView, a LinearLayout and a plain View. The layout declares no
 * bindable variable, so no getter or abstract setter exists here. Overloads without a component
 * argument pass DataBindingUtil's default component to their deprecated twins. Those twins give
 * R.layout.item_application_record to ViewDataBinding, which creates the concrete subclass and
 * resolves every view before this constructor assigns them.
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
import com.cylavo.worker.R;

/**
 * Holds the views of item_application_record.
 */
public abstract class ItemApplicationRecordBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView applyTime;
  @NonNull
  public final CardView cvItem;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final TextView tvAmount;
  @NonNull
  public final TextView tvDescTip;
  @NonNull
  public final TextView tvLocation;
  /**
   * Declared as View rather than TextView, so callers need a cast before using text methods on it.
   */
  @NonNull
  public final View tvRead;
  @NonNull
  public final TextView tvScore;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvTip;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvWorkType;

  /**
   * Assigns the thirteen views in the order the subclass extracts them from its mapped array. The
   * argument order must stay aligned with the slot order in the subclass's id table, or views
   * would land in the wrong fields or fail their casts.
   */
  protected ItemApplicationRecordBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView applyTime, @NonNull CardView cvItem, @NonNull ImageView ivAvatar, @NonNull LinearLayout llContent, @NonNull TextView tvAmount, @NonNull TextView tvDescTip, @NonNull TextView tvLocation, @NonNull View tvRead, @NonNull TextView tvScore, @NonNull TextView tvStatus, @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvWorkType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTime = applyTime;
    this.cvItem = cvItem;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.tvAmount = tvAmount;
    this.tvDescTip = tvDescTip;
    this.tvLocation = tvLocation;
    this.tvRead = tvRead;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWorkType = tvWorkType;
  }

  /**
   * With attachToRoot false, the parent only lends layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ItemApplicationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplicationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplicationRecordBinding>inflateInternal(inflater, R.layout.item_application_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemApplicationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplicationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplicationRecordBinding>inflateInternal(inflater, R.layout.item_application_record, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from item_application_record. The deprecated
   * overload casts the library's result to this type.
   */
  public static ItemApplicationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplicationRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplicationRecordBinding)bind(component, view, R.layout.item_application_record);
  }
}
