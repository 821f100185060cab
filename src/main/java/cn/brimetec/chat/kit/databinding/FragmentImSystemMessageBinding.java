/*
 * Entry points for the system-message fragment layout, whose binding exposes no views or variables
 * of its own. The inflate overloads choose the parent and the attach flag and take the default
 * component from DataBindingUtil. They then call inflateInternal with
 * R.layout.fragment_im_system_message; bind adopts an existing view.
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
 * Holds the views of fragment_im_system_message.
 */
public abstract class FragmentImSystemMessageBinding extends ViewDataBinding {

  protected FragmentImSystemMessageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    // Passes the local field count from the subclass straight through; nothing else is stored
    // here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentImSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImSystemMessageBinding>inflateInternal(inflater, R.layout.fragment_im_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImSystemMessageBinding>inflateInternal(inflater, R.layout.fragment_im_system_message, null, false, component);
  }

  public static FragmentImSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from this layout. The layout id tells the binding lookup which
    // class to build, and the result is cast to this type.
    return (FragmentImSystemMessageBinding)bind(component, view, R.layout.fragment_im_system_message);
  }
}
