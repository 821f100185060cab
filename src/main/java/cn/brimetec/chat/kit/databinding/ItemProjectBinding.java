/*
 * Exposes the five named views of the item_project layout as final fields and offers static
 * factories that either inflate the layout or bind a view already inflated from it. Each inflate
 * overload ends in inflateInternal with R.layout.item_project, and each bind overload ends in the
 * library's bind. The overloads without a component pass the default DataBindingComponent.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.brimetec.chat.kit.R;

/**
 * Holds the views of item_project.
 */
public abstract class ItemProjectBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivEdit;
  @NonNull
  public final ImageView ivGo;
  @NonNull
  public final LinearLayout lll;
  @NonNull
  public final RelativeLayout rlQrCode;
  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the implementation subclass with views it has already cast from the mapped array, so
   * each field is set once here and never reassigned.
   */
  protected ItemProjectBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivEdit, @NonNull ImageView ivGo, @NonNull LinearLayout lll, @NonNull RelativeLayout rlQrCode, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivGo = ivGo;
    this.lll = lll;
    this.rlQrCode = rlQrCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectBinding>inflateInternal(inflater, R.layout.item_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached, and
    // LayoutInflater applies no parent layout params to it.
    return ViewDataBinding.<ItemProjectBinding>inflateInternal(inflater, R.layout.item_project, null, false, component);
  }

  public static ItemProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_project. The layout id is passed so the
    // library can pick the matching binding class.
    return (ItemProjectBinding)bind(component, view, R.layout.item_project);
  }
}
