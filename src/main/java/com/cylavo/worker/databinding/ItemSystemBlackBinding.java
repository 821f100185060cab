/*
 * Gives typed access to the two TextViews of the item_system_black layout, tvTime and tvTip, and
 * static factories to inflate that layout or wrap an inflated root. The public overloads supply
 * DataBindingUtil's default component and delegate to deprecated overloads that take an explicit
 * component. Those overloads call ViewDataBinding with R.layout.item_system_black, so the concrete
 * class is chosen by the library.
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
 * Holds the views of item_system_black.
 */
public abstract class ItemSystemBlackBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvTip;

  /**
   * Stores the two text views after handing root and component to ViewDataBinding; both are final
   * for the binding's lifetime.
   */
  protected ItemSystemBlackBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView tvTime, @NonNull TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether root becomes the new tree's
   * parent or only supplies layout parameters.
   */
  @NonNull
  public static ItemSystemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemBlackBinding>inflateInternal(inflater, R.layout.item_system_black, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root carries no container layout parameters and is left
   * unattached.
   */
  @NonNull
  public static ItemSystemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSystemBlackBinding>inflateInternal(inflater, R.layout.item_system_black, null, false, component);
  }

  /**
   * Expects a view that is the root of item_system_black; the cast relies on the library returning
   * that layout's binding.
   */
  public static ItemSystemBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemBlackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSystemBlackBinding)bind(component, view, R.layout.item_system_black);
  }
}
