/*
 * Holds the llSearch LinearLayout of layout_im_search and offers static factories to inflate that
 * layout or bind an inflated view. The overloads without a component call the deprecated ones with
 * the default DataBindingComponent, and those reach ViewDataBinding with
 * R.layout.layout_im_search.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.brimetec.chat.kit.R;

/**
 * Holds the views of layout_im_search.
 */
public abstract class LayoutImSearchBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout llSearch;

  protected LayoutImSearchBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout llSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once, from slot 1 of the implementation's mapped array.
    this.llSearch = llSearch;
  }

  @NonNull
  public static LayoutImSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImSearchBinding>inflateInternal(inflater, R.layout.layout_im_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutImSearchBinding>inflateInternal(inflater, R.layout.layout_im_search, null, false, component);
  }

  public static LayoutImSearchBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from layout_im_search for the cast in the
    // next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutImSearchBinding)bind(component, view, R.layout.layout_im_search);
  }
}
