/*
 * Gives typed access to the two views of item_project_type: a RelativeLayout held in cvItem and a
 * title text view. Instances come from inflating that layout or from binding to an existing view.
 * The inflate overloads end in inflateInternal with R.layout.item_project_type, and the bind
 * overloads cast the result of the base lookup. The fields are final and set by the subclass
 * constructor.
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
 * Holds the views of item_project_type.
 */
public abstract class ItemProjectTypeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout cvItem;
  @NonNull
  public final TextView tvTitle;

  /**
   * Views are passed in field order and stored once.
   */
  protected ItemProjectTypeBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RelativeLayout cvItem, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemProjectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is supplied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectTypeBinding>inflateInternal(inflater, R.layout.item_project_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree stays detached and its root layout params go unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProjectTypeBinding>inflateInternal(inflater, R.layout.item_project_type, null, false, component);
  }

  public static ItemProjectTypeBinding bind(@NonNull View view) {
    // Use this for a view tree that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_project_type.
    return (ItemProjectTypeBinding)bind(component, view, R.layout.item_project_type);
  }
}
