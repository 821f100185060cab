/*
 * Wraps the item_im_friend layout and exposes eight id-bearing views as final typed fields: two
 * images, two LinearLayouts, a CheckBox and three TextViews. Overloads lacking a component
 * argument pass the default binding component to their siblings. Those siblings hand
 * R.layout.item_im_friend to the ViewDataBinding inflate or bind helper, which returns the
 * concrete binding. The constructor assigns each field once, so the binding stays tied to one view
 * tree for its whole life.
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
 * Holds the views of item_im_friend.
 */
public abstract class ItemImFriendBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final ImageView ivCall;
  @NonNull
  public final LinearLayout ll;
  @NonNull
  public final LinearLayout llAll;
  @NonNull
  public final CheckBox rb;
  @NonNull
  public final TextView tvLeader;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvNameTip;

  /**
   * The eight views arrive in field order. Same-typed neighbours such as ivAvatar and ivCall, ll
   * and llAll, or the three TextViews can be swapped without a compile error, so the order
   * matters.
   */
  protected ItemImFriendBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivAvatar, @NonNull ImageView ivCall, @NonNull LinearLayout ll, @NonNull LinearLayout llAll, @NonNull CheckBox rb, @NonNull TextView tvLeader, @NonNull TextView tvName, @NonNull TextView tvNameTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCall = ivCall;
    this.ll = ll;
    this.llAll = llAll;
    this.rb = rb;
    this.tvLeader = tvLeader;
    this.tvName = tvName;
    this.tvNameTip = tvNameTip;
  }

  @NonNull
  public static ItemImFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImFriendBinding>inflateInternal(inflater, R.layout.item_im_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImFriendBinding>inflateInternal(inflater, R.layout.item_im_friend, null, false, component);
  }

  public static ItemImFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to create for a view that is already
    // inflated.
    return (ItemImFriendBinding)bind(component, view, R.layout.item_im_friend);
  }
}
