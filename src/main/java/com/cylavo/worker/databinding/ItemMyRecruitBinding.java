/*
 * Gives typed access to the five views of item_my_recruit: an image, two linear layouts and two
 * text views. Instances come from inflating that layout or from attaching to an existing view. All
 * inflate overloads end in inflateInternal with R.layout.item_my_recruit, and the bind overloads
 * end in the base lookup. The subclass constructor fills the final fields, so once a call returns,
 * each field refers to its view in the tree.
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
 * Holds the views of item_my_recruit.
 */
public abstract class ItemMyRecruitBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivGo;
  @NonNull
  public final LinearLayout ll;
  @NonNull
  public final LinearLayout lll;
  @NonNull
  public final TextView tvTip;
  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field order. The two LinearLayout parameters share a type, so swapping them
   * would compile yet mix up ll and lll.
   */
  protected ItemMyRecruitBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivGo, @NonNull LinearLayout ll, @NonNull LinearLayout lll, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGo = ivGo;
    this.ll = ll;
    this.lll = lll;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMyRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyRecruitBinding>inflateInternal(inflater, R.layout.item_my_recruit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is left unattached and its root layout params are not applied from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyRecruitBinding>inflateInternal(inflater, R.layout.item_my_recruit, null, false, component);
  }

  public static ItemMyRecruitBinding bind(@NonNull View view) {
    // Use this for a view that was inflated without going through this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyRecruitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_my_recruit.
    return (ItemMyRecruitBinding)bind(component, view, R.layout.item_my_recruit);
  }
}
