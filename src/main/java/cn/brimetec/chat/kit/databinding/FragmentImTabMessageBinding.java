/*
 * Gives typed access to the fragment_im_tab_message layout. The inflate overloads build the view
 * tree together with its binding. The bind overloads wrap a view that already exists. Each path
 * passes this layout's resource id to the data binding library. No child views or variables are
 * exposed, so callers reach only the root through the inherited accessors.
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
 * Holds the views of fragment_im_tab_message.
 */
public abstract class FragmentImTabMessageBinding extends ViewDataBinding {

  /**
   * Subclasses pass how many observable fields they watch; the implementation for this layout
   * passes zero.
   */
  protected FragmentImTabMessageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentImTabMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImTabMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImTabMessageBinding>inflateInternal(inflater, R.layout.fragment_im_tab_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImTabMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImTabMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters
    // and the caller must add it to a container.
    return ViewDataBinding.<FragmentImTabMessageBinding>inflateInternal(inflater, R.layout.fragment_im_tab_message, null, false, component);
  }

  public static FragmentImTabMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImTabMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_im_tab_message; the cast narrows the
    // library's general binding result to this type.
    return (FragmentImTabMessageBinding)bind(component, view, R.layout.fragment_im_tab_message);
  }
}
