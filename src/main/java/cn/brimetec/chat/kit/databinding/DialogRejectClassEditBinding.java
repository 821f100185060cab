/*
 * Exposes two Buttons, an EditText and two title TextViews from the dialog_reject_class_edit
 * layout as final, non-null references. Every static inflate and bind overload resolves to
 * ViewDataBinding with R.layout.dialog_reject_class_edit. The overloads without a component
 * argument substitute DataBindingUtil.getDefaultComponent(), and the ones that take a component
 * are deprecated.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R;

public abstract class DialogRejectClassEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * The parameter order is fixed, because the subclass passes views in exactly this order.
   * Inserting a view means changing both the declaration here and the call in the subclass.
   */
  protected DialogRejectClassEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSure, EditText et, TextView tvTitle, TextView tvTitleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.et = et;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
  }

  /**
   * When attachToRoot is false, root may be null; when given, it only provides layout params for
   * the inflated view.
   */
  @NonNull
  public static DialogRejectClassEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRejectClassEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRejectClassEditBinding>inflateInternal(inflater, R.layout.dialog_reject_class_edit, root, attachToRoot, component);
  }

  /**
   * Equivalent to passing a null root and attachToRoot false, since both paths reach
   * inflateInternal with those values.
   */
  @NonNull
  public static DialogRejectClassEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRejectClassEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRejectClassEditBinding>inflateInternal(inflater, R.layout.dialog_reject_class_edit, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_reject_class_edit. The two-argument overload casts the
   * result to this type, so a view from another layout does not fit that cast.
   */
  public static DialogRejectClassEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRejectClassEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRejectClassEditBinding)bind(component, view, R.layout.dialog_reject_class_edit);
  }
}
