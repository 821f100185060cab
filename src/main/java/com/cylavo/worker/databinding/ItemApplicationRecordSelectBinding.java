/*
 * Exposes the single id-bearing TextView of the item_application_record_select layout as a final
 * field, with no bindable variable. Overloads without a component argument pass DataBindingUtil's
 * default component to deprecated twins. Those twins pass R.layout.item_application_record_select
 * to ViewDataBinding, which builds the concrete subclass.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;

/**
 * Holds the views of item_application_record_select.
 */
public abstract class ItemApplicationRecordSelectBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView tv;

  /**
   * Assigns the one view the subclass resolved after ViewDataBinding stores the component and
   * root.
   */
  protected ItemApplicationRecordSelectBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  /**
   * With attachToRoot false, the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static ItemApplicationRecordSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplicationRecordSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplicationRecordSelectBinding>inflateInternal(inflater, R.layout.item_application_record_select, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no parent layout parameters yet.
   */
  @NonNull
  public static ItemApplicationRecordSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplicationRecordSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplicationRecordSelectBinding>inflateInternal(inflater, R.layout.item_application_record_select, null, false, component);
  }

  /**
   * Wraps an existing view of item_application_record_select instead of inflating a new one.
   */
  public static ItemApplicationRecordSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplicationRecordSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplicationRecordSelectBinding)bind(component, view, R.layout.item_application_record_select);
  }
}
