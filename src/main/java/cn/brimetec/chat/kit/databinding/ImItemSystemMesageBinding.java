/*
 * Provides the entry points for inflating or binding the im_item_system_mesage layout; the type
 * declares no view fields. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload calls
 * inflateInternal or bind with R.layout.im_item_system_mesage.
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
 * Holds the views of im_item_system_mesage.
 */
public abstract class ImItemSystemMesageBinding extends ViewDataBinding {

  /**
   * Only the component, the root and the observable-field count are passed up, because no views
   * are kept.
   */
  protected ImItemSystemMesageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ImItemSystemMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemSystemMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ImItemSystemMesageBinding>inflateInternal(inflater, R.layout.im_item_system_mesage, root, attachToRoot, component);
  }

  @NonNull
  public static ImItemSystemMesageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemSystemMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root's layout parameters are not resolved until it is added to a
    // container.
    return ViewDataBinding.<ImItemSystemMesageBinding>inflateInternal(inflater, R.layout.im_item_system_mesage, null, false, component);
  }

  public static ImItemSystemMesageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImItemSystemMesageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere and casts the result to this type.
    return (ImItemSystemMesageBinding)bind(component, view, R.layout.im_item_system_mesage);
  }
}
