/*
 * Wraps the item_im_company layout so its four id-bearing views, two LinearLayouts and two
 * TextViews, can be reached as typed final fields. Every inflate and bind overload without a
 * component argument forwards the default binding component to its sibling. Those siblings hand
 * R.layout.item_im_company to the ViewDataBinding helpers, which build the concrete binding.
 * Fields are set once in the constructor, so a binding stays tied to the single view tree it was
 * made from.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.brimetec.chat.kit.R;

/**
 * Holds the views of item_im_company.
 */
public abstract class ItemImCompanyBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout ll;
  @NonNull
  public final LinearLayout lll;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvbindGroup;

  /**
   * Two pairs share a type, so swapping ll with lll, or tvTitle with tvbindGroup, still compiles;
   * callers must pass the views in field order.
   */
  protected ItemImCompanyBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout ll, @NonNull LinearLayout lll, @NonNull TextView tvTitle, @NonNull TextView tvbindGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.lll = lll;
    this.tvTitle = tvTitle;
    this.tvbindGroup = tvbindGroup;
  }

  @NonNull
  public static ItemImCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters, and the caller must add the
    // returned root itself.
    return ViewDataBinding.<ItemImCompanyBinding>inflateInternal(inflater, R.layout.item_im_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImCompanyBinding>inflateInternal(inflater, R.layout.item_im_company, null, false, component);
  }

  public static ItemImCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImCompanyBinding)bind(component, view, R.layout.item_im_company);
  }
}
