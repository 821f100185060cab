/*
 * Gives typed access to the two views of item_quest, a RadioGroup and a title text view. Instances
 * come from inflating that layout or from binding to an already inflated view. The inflate
 * overloads end in inflateInternal with R.layout.item_quest, and the bind overloads in a cast of
 * the base lookup. Both fields are final and filled by the subclass constructor.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;

/**
 * Holds the views of item_quest.
 */
public abstract class ItemQuestBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RadioGroup rg;
  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field order; their types differ, so a swap would not compile.
   */
  protected ItemQuestBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RadioGroup rg, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rg = rg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestBinding>inflateInternal(inflater, R.layout.item_quest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree is not attached and its root layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestBinding>inflateInternal(inflater, R.layout.item_quest, null, false, component);
  }

  public static ItemQuestBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_quest passes the cast.
    return (ItemQuestBinding)bind(component, view, R.layout.item_quest);
  }
}
