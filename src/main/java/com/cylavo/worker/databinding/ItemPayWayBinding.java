/*
 * Gives typed access to the four views of item_pay_way: a logo image, a linear layout and two text
 * views. Callers create it by inflating that layout or by binding to a view that is already
 * inflated. The inflate overloads all end in inflateInternal with R.layout.item_pay_way, and the
 * bind overloads cast the result of the base lookup. The subclass sets each final field once, in
 * its constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;

/**
 * Holds the views of item_pay_way.
 */
public abstract class ItemPayWayBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivPayLogo;
  @NonNull
  public final LinearLayout ll;
  @NonNull
  public final TextView tvPayWayName;
  @NonNull
  public final TextView tvRecommend;

  /**
   * The order of the view arguments must follow the field order. The two TextViews could be
   * swapped without a compile error.
   */
  protected ItemPayWayBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivPayLogo, @NonNull LinearLayout ll, @NonNull TextView tvPayWayName, @NonNull TextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayLogo = ivPayLogo;
    this.ll = ll;
    this.tvPayWayName = tvPayWayName;
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is used when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayWayBinding>inflateInternal(inflater, R.layout.item_pay_way, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: nothing is attached and the root's layout params are not
    // resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayWayBinding>inflateInternal(inflater, R.layout.item_pay_way, null, false, component);
  }

  public static ItemPayWayBinding bind(@NonNull View view) {
    // Reuses an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayWayBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from item_pay_way passes this cast.
    return (ItemPayWayBinding)bind(component, view, R.layout.item_pay_way);
  }
}
