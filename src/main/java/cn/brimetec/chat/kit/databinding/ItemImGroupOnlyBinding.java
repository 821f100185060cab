/*
 * Wraps the item_im_group_only layout, exposing a CardView, an avatar ImageView and a name
 * TextView as final typed fields. Overloads that take no component argument forward the default
 * binding component. The rest pass R.layout.item_im_group_only to the ViewDataBinding inflate or
 * bind helper, which returns the concrete binding. Fields are assigned once in the constructor, so
 * a binding always refers to the one view tree it came from.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.brimetec.chat.kit.R;

/**
 * Holds the views of item_im_group_only.
 */
public abstract class ItemImGroupOnlyBinding extends ViewDataBinding {
  // views
  @NonNull
  public final CardView cv;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final TextView tvName;

  /**
   * The three views have distinct types, so a swapped argument fails to compile rather than
   * filling the wrong field.
   */
  protected ItemImGroupOnlyBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView cv, @NonNull ImageView ivAvatar, @NonNull TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemImGroupOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent supplies layout parameters only; the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImGroupOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImGroupOnlyBinding>inflateInternal(inflater, R.layout.item_im_group_only, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImGroupOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImGroupOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImGroupOnlyBinding>inflateInternal(inflater, R.layout.item_im_group_only, null, false, component);
  }

  public static ItemImGroupOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImGroupOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImGroupOnlyBinding)bind(component, view, R.layout.item_im_group_only);
  }
}
