/*
 * Wraps the item_im_group_list layout, which exposes no view fields, so callers reach its content
 * only through getRoot. The overloads without a component argument forward the default binding
 * component. The others pass R.layout.item_im_group_list to the ViewDataBinding inflate or bind
 * helper that builds the concrete binding.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.brimetec.chat.kit.R;

/**
 * Holds the views of item_im_group_list.
 */
public abstract class ItemImGroupListBinding extends ViewDataBinding {

  /**
   * Only the base-class state is set up; there are no views to store.
   */
  protected ItemImGroupListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemImGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImGroupListBinding>inflateInternal(inflater, R.layout.item_im_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and has no layout parameters until it
    // is added to a container.
    return ViewDataBinding.<ItemImGroupListBinding>inflateInternal(inflater, R.layout.item_im_group_list, null, false, component);
  }

  public static ItemImGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImGroupListBinding)bind(component, view, R.layout.item_im_group_list);
  }
}
