/*
 * Gives typed access to the item_sel_role layout's ImageView, LinearLayout and TextView, and
 * offers static factories that inflate the layout or wrap an already inflated root. The overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those deprecated overloads pass R.layout.item_sel_role to ViewDataBinding,
 * which builds the concrete binding.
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
 * Holds the views of item_sel_role.
 */
public abstract class ItemSelRoleBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView iv;
  @NonNull
  public final LinearLayout ll;
  @NonNull
  public final TextView tvName;

  /**
   * Calls the ViewDataBinding constructor before storing the views, as Java requires; the
   * references never change after this.
   */
  protected ItemSelRoleBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView iv, @NonNull LinearLayout ll, @NonNull TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ll = ll;
    this.tvName = tvName;
  }

  /**
   * Forwards with the default component; with attachToRoot false the new tree is only measured
   * against root's layout parameters and not added to it.
   */
  @NonNull
  public static ItemSelRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelRoleBinding>inflateInternal(inflater, R.layout.item_sel_role, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the result is a detached tree whose root has no
   * container layout parameters.
   */
  @NonNull
  public static ItemSelRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelRoleBinding>inflateInternal(inflater, R.layout.item_sel_role, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from item_sel_role; a view from another layout would
   * make the cast fail.
   */
  public static ItemSelRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelRoleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelRoleBinding)bind(component, view, R.layout.item_sel_role);
  }
}
