/*
 * Exposes the four id-bearing views of the item_batch_evalute layout (an ImageView, a
 * LinearLayout, a CheckBox and a TextView) as final fields, with no bindable variable. Overloads
 * without a component argument forward to deprecated twins with DataBindingUtil's default
 * component. Those twins hand R.layout.item_batch_evalute to ViewDataBinding, which constructs and
 * fills the concrete subclass.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;

/**
 * Holds the views of item_batch_evalute.
 */
public abstract class ItemBatchEvaluteBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final LinearLayout llItem;
  @NonNull
  public final CheckBox rb;
  @NonNull
  public final TextView tvName;

  /**
   * Stores the four views in the order the subclass pulls them from slots 1 to 4. Reordering
   * parameters here without matching the subclass would misassign them.
   */
  protected ItemBatchEvaluteBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivAvatar, @NonNull LinearLayout llItem, @NonNull CheckBox rb, @NonNull TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llItem = llItem;
    this.rb = rb;
    this.tvName = tvName;
  }

  /**
   * If attachToRoot is false, the parent only supplies layout parameters and the caller attaches
   * the root itself.
   */
  @NonNull
  public static ItemBatchEvaluteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatchEvaluteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBatchEvaluteBinding>inflateInternal(inflater, R.layout.item_batch_evalute, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied to the root.
   */
  @NonNull
  public static ItemBatchEvaluteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatchEvaluteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBatchEvaluteBinding>inflateInternal(inflater, R.layout.item_batch_evalute, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_batch_evalute; the deprecated overload casts the
   * library's result to this type.
   */
  public static ItemBatchEvaluteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBatchEvaluteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBatchEvaluteBinding)bind(component, view, R.layout.item_batch_evalute);
  }
}
