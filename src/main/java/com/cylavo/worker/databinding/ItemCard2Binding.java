/*
 * Declares the typed views of the item_card2 layout, a Button, an ImageView and two TextViews,
 * plus static ways to obtain them. The inflate methods create a new view tree from
 * R.layout.item_card2, and the bind methods wrap a view already inflated from it. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones, which
 * reach ViewDataBinding.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;

/**
 * Holds the views of item_card2.
 */
public abstract class ItemCard2Binding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btn;
  /**
   * Assigned once in the constructor; each field is the view whose id matches its name in
   * item_card2.
   */
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final TextView tvTip;
  @NonNull
  public final TextView tvTitle;

  /**
   * ItemCard2BindingImpl supplies the four views in the order btn, ivAvatar, tvTip, tvTitle, the
   * same order as its slots 1 to 4.
   */
  protected ItemCard2Binding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btn, @NonNull ImageView ivAvatar, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ivAvatar = ivAvatar;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_card2 and returns the binding made for its root, cast to
    // ItemCard2Binding.
    return ViewDataBinding.<ItemCard2Binding>inflateInternal(inflater, R.layout.item_card2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemCard2Binding>inflateInternal(inflater, R.layout.item_card2, null, false, component);
  }

  /**
   * Binds a view already inflated from item_card2 using the default component.
   */
  public static ItemCard2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCard2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ItemCard2Binding holds only when the view's layout is item_card2.
    return (ItemCard2Binding)bind(component, view, R.layout.item_card2);
  }
}
