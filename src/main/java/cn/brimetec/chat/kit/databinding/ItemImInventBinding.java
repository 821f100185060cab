/*
 * Wraps the item_im_invent layout and exposes its avatar image, a LinearLayout, a CheckBox and the
 * name text as final typed fields. Overloads without a component argument forward the default
 * binding component to their siblings. Those siblings pass R.layout.item_im_invent to the
 * ViewDataBinding helpers, which inflate or bind and return the concrete binding. The constructor
 * assigns each field once, so the binding stays tied to a single view tree.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.brimetec.chat.kit.R;

/**
 * Holds the views of item_im_invent.
 */
public abstract class ItemImInventBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final LinearLayout llAll;
  @NonNull
  public final CheckBox rb;
  @NonNull
  public final TextView tvName;

  /**
   * The four views have distinct types, so a wrong argument order is caught at compile time.
   */
  protected ItemImInventBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivAvatar, @NonNull LinearLayout llAll, @NonNull CheckBox rb, @NonNull TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llAll = llAll;
    this.rb = rb;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemImInventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImInventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the parent at once; with false only the
    // parent's layout parameters are used.
    return ViewDataBinding.<ItemImInventBinding>inflateInternal(inflater, R.layout.item_im_invent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImInventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImInventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters are created for the root.
    return ViewDataBinding.<ItemImInventBinding>inflateInternal(inflater, R.layout.item_im_invent, null, false, component);
  }

  public static ItemImInventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImInventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImInventBinding)bind(component, view, R.layout.item_im_invent);
  }
}
