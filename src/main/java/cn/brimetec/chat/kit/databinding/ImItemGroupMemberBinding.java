/*
 * Provides a binding type for the im_item_group_member layout that names no child views. The only
 * view it can reach is the root it is built around. Static factories inflate the layout or bind an
 * existing root, and each overload without a component argument uses DataBindingUtil's default
 * component.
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
 * Holds the views of im_item_group_member.
 */
public abstract class ImItemGroupMemberBinding extends ViewDataBinding {

  /**
   * Only the base-class arguments are taken, because no child view of this layout is exposed as a
   * field.
   */
  protected ImItemGroupMemberBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ImItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaves the attachment choice to the caller and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<ImItemGroupMemberBinding>inflateInternal(inflater, R.layout.im_item_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ImItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the new tree is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ImItemGroupMemberBinding>inflateInternal(inflater, R.layout.im_item_group_member, null, false, component);
  }

  public static ImItemGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImItemGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an im_item_group_member layout inflated with data binding for the
    // cast to succeed.
    return (ImItemGroupMemberBinding)bind(component, view, R.layout.im_item_group_member);
  }
}
