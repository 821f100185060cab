/*
 * Exposes the seven views of dialog_tip_config_n (three Buttons, a LinearLayout container and
 * three TextViews) as final fields assigned once by the concrete binding. No binding variable is
 * declared, so callers set text, visibility and listeners on these fields themselves. Instances
 * come from the static inflate overloads, which build the tree from the layout resource and may
 * attach it to a parent, or from bind, which wraps an already inflated view. The overloads without
 * a component pass DataBindingUtil's default one to the deprecated forms.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;

/**
 * Holds the views of dialog_tip_config_n.
 */
public abstract class DialogTipConfigNBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnCancel;
  @NonNull
  public final Button btnSure;
  @NonNull
  public final Button btnSureOnly;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvTitleTip;
  @NonNull
  public final TextView tvTitleTip2;

  /**
   * Parameter order mirrors slots 1 to 7 of the subclass's mapped array. The three Buttons share a
   * type, as do the three TextViews, so a reordering would compile and silently swap views.
   */
  protected DialogTipConfigNBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnCancel, @NonNull Button btnSure, @NonNull Button btnSureOnly, @NonNull LinearLayout llContent, @NonNull TextView tvTitle, @NonNull TextView tvTitleTip, @NonNull TextView tvTitleTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.btnSureOnly = btnSureOnly;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
    this.tvTitleTip2 = tvTitleTip2;
  }

  @NonNull
  public static DialogTipConfigNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipConfigNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTipConfigNBinding>inflateInternal(inflater, R.layout.dialog_tip_config_n, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipConfigNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipConfigNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<DialogTipConfigNBinding>inflateInternal(inflater, R.layout.dialog_tip_config_n, null, false, component);
  }

  public static DialogTipConfigNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipConfigNBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_tip_config_n, the layout the lookup is
    // keyed by.
    return (DialogTipConfigNBinding)bind(component, view, R.layout.dialog_tip_config_n);
  }
}
