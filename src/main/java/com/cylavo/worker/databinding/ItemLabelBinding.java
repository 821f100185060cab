/*
 * Abstract holder for item_label that exposes its Button as the public btnItem field. The
 * overloads without a component argument add DataBindingUtil.getDefaultComponent(). The overloads
 * with one call ViewDataBinding.inflateInternal or bind with R.layout.item_label and cast the
 * result. The concrete subclass supplies the button found in the inflated tree through the
 * protected constructor.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;

/**
 * Holds the views of item_label.
 */
public abstract class ItemLabelBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnItem;

  /**
   * The subclass passes the located button, and it stays in the final btnItem field for the life
   * of the binding.
   */
  protected ItemLabelBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItem = btnItem;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the new view is added to root.
    return ViewDataBinding.<ItemLabelBinding>inflateInternal(inflater, R.layout.item_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the layout unattached, without parent layout params.
    return ViewDataBinding.<ItemLabelBinding>inflateInternal(inflater, R.layout.item_label, null, false, component);
  }

  public static ItemLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup build the matching concrete class before the cast.
    return (ItemLabelBinding)bind(component, view, R.layout.item_label);
  }
}
