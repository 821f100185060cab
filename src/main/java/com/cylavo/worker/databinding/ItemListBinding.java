/*
 * Abstract holder for item_list that exposes a RelativeLayout rl and a TextView tvTitle as public
 * fields. Each inflate or bind overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent(). The overloads with a component call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_list and cast the result to this
 * type.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;

/**
 * Holds the views of item_list.
 */
public abstract class ItemListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout rl;
  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass the views in the order rl, then tvTitle, matching this parameter list.
   */
  protected ItemListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RelativeLayout rl, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListBinding>inflateInternal(inflater, R.layout.item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached view with no parent layout params.
    return ViewDataBinding.<ItemListBinding>inflateInternal(inflater, R.layout.item_list, null, false, component);
  }

  public static ItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding class for the view, and the result is then cast.
    return (ItemListBinding)bind(component, view, R.layout.item_list);
  }
}
