/*
 * Provides the entry points for inflating or binding the im_item_person_mesage layout, with no
 * view fields exposed. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload calls
 * inflateInternal or bind with R.layout.im_item_person_mesage.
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
 * Holds the views of im_item_person_mesage.
 */
public abstract class ImItemPersonMesageBinding extends ViewDataBinding {

  /**
   * No views are passed up, so a subclass supplies only the component, the root and the
   * observable-field count.
   */
  protected ImItemPersonMesageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ImItemPersonMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemPersonMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false uses root only for layout parameters.
    return ViewDataBinding.<ImItemPersonMesageBinding>inflateInternal(inflater, R.layout.im_item_person_mesage, root, attachToRoot, component);
  }

  @NonNull
  public static ImItemPersonMesageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemPersonMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters stay unresolved until the view is attached.
    return ViewDataBinding.<ImItemPersonMesageBinding>inflateInternal(inflater, R.layout.im_item_person_mesage, null, false, component);
  }

  public static ImItemPersonMesageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImItemPersonMesageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the result to this type.
    return (ImItemPersonMesageBinding)bind(component, view, R.layout.im_item_person_mesage);
  }
}
