/*
 * Gives typed access to the one TextView of the item_unit layout, tvCompanyUnit, and static
 * factories that inflate the layout or wrap an already inflated root. The overloads without a
 * component argument supply DataBindingUtil's default component and delegate to deprecated
 * overloads. Those hand R.layout.item_unit to ViewDataBinding, which creates the concrete binding.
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
 * Holds the views of item_unit.
 */
public abstract class ItemUnitBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView tvCompanyUnit;

  /**
   * Initializes ViewDataBinding with root and component, then keeps the text view as a final
   * reference.
   */
  protected ItemUnitBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView tvCompanyUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompanyUnit = tvCompanyUnit;
  }

  /**
   * Uses the default component; root is the parent if attachToRoot is true, otherwise only a
   * source of layout parameters.
   */
  @NonNull
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnitBinding>inflateInternal(inflater, R.layout.item_unit, root, attachToRoot, component);
  }

  /**
   * Given no parent, the inflated tree gets no container layout parameters and stays detached.
   */
  @NonNull
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnitBinding>inflateInternal(inflater, R.layout.item_unit, null, false, component);
  }

  /**
   * Binds an existing item_unit root; the cast assumes the returned binding belongs to that
   * layout.
   */
  public static ItemUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUnitBinding)bind(component, view, R.layout.item_unit);
  }
}
