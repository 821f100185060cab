/*
 * Holds three views of the item_group_select3 layout: a LinearLayout, a TextView and a plain View.
 * Static inflate and bind factories create or attach the binding for R.layout.item_group_select3.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), which may be
 * null.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;

/**
 * Holds the views of item_group_select3.
 */
public abstract class ItemGroupSelect3Binding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout ll;
  @NonNull
  public final TextView tv;
  @NonNull
  public final View viewLine;

  /**
   * After the base constructor records the component and root, the three views are stored in the
   * same order the subclass reads them from slots 1 to 3.
   */
  protected ItemGroupSelect3Binding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout ll, @NonNull TextView tv, @NonNull View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tv = tv;
    this.viewLine = viewLine;
  }

  /**
   * True attaches the inflated tree to root. False uses root only for layout parameters.
   */
  @NonNull
  public static ItemGroupSelect3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupSelect3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupSelect3Binding>inflateInternal(inflater, R.layout.item_group_select3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupSelect3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupSelect3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ItemGroupSelect3Binding>inflateInternal(inflater, R.layout.item_group_select3, null, false, component);
  }

  public static ItemGroupSelect3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupSelect3Binding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_group_select3, since the lookup is keyed by that
    // layout id.
    return (ItemGroupSelect3Binding)bind(component, view, R.layout.item_group_select3);
  }
}
