/*
 * Exposes the ivAvatar, ll and tvName views of the im_item_group_menber layout, with static
 * factories that inflate or bind that layout. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward it to the matching overload, which passes the
 * layout id to the library. A subclass supplies the three views through the protected constructor.
 */
package cn.brimetec.chat.kit.databinding;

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
import cn.brimetec.chat.kit.R;

/**
 * Holds the views of im_item_group_menber.
 */
public abstract class ImItemGroupMenberBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivAvatar;
  /**
   * Typed as a LinearLayout and separate from the root view of the layout.
   */
  @NonNull
  public final LinearLayout ll;
  @NonNull
  public final TextView tvName;

  /**
   * The three views are stored in the order given; a subclass must pass them in this order.
   */
  protected ImItemGroupMenberBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivAvatar, @NonNull LinearLayout ll, @NonNull TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ll = ll;
    this.tvName = tvName;
  }

  @NonNull
  public static ImItemGroupMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves the attachment choice to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemGroupMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.im_item_group_menber and returns the binding typed as this
    // class.
    return ViewDataBinding.<ImItemGroupMenberBinding>inflateInternal(inflater, R.layout.im_item_group_menber, root, attachToRoot, component);
  }

  @NonNull
  public static ImItemGroupMenberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemGroupMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent, so its root carries no parent layout parameters.
    return ViewDataBinding.<ImItemGroupMenberBinding>inflateInternal(inflater, R.layout.im_item_group_menber, null, false, component);
  }

  public static ImItemGroupMenberBinding bind(@NonNull View view) {
    // Both bind overloads go through the same lookup, differing only in which component is passed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImItemGroupMenberBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an im_item_group_menber layout inflated with data binding for this
    // cast to hold.
    return (ImItemGroupMenberBinding)bind(component, view, R.layout.im_item_group_menber);
  }
}
