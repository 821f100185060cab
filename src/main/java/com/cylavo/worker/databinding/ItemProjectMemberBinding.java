/*
 * Gives typed access to the three views of item_project_member: an avatar image, a linear layout
 * and a name text view. Callers create it by inflating that layout or by binding to an existing
 * view. The inflate overloads end in inflateInternal with R.layout.item_project_member, and the
 * bind overloads in a cast of the base lookup. The subclass constructor sets each final field
 * once.
 */
package com.cylavo.worker.databinding;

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
import com.cylavo.worker.R;

/**
 * Holds the views of item_project_member.
 */
public abstract class ItemProjectMemberBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final LinearLayout llAll;
  @NonNull
  public final TextView tvName;

  /**
   * Arguments must follow field order. Each has a different type here, so a swap would not
   * compile.
   */
  protected ItemProjectMemberBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivAvatar, @NonNull LinearLayout llAll, @NonNull TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llAll = llAll;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemProjectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectMemberBinding>inflateInternal(inflater, R.layout.item_project_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root's layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProjectMemberBinding>inflateInternal(inflater, R.layout.item_project_member, null, false, component);
  }

  public static ItemProjectMemberBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast works only for a view inflated from item_project_member.
    return (ItemProjectMemberBinding)bind(component, view, R.layout.item_project_member);
  }
}
