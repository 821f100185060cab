/*
 * Declares handles for the three id-tagged views of dialog_evaluate_way, one LinearLayout and two
 * TextViews, with no bindable variables. Static factories inflate or bind the layout. The forms
 * without a component pass DataBindingUtil.getDefaultComponent() to deprecated overloads, which
 * call ViewDataBinding with R.layout.dialog_evaluate_way. The subclass passes each view to the
 * constructor, which fixes it in a final field.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;

/**
 * Holds the views of dialog_evaluate_way.
 */
public abstract class DialogEvaluateWayBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout llCancel;
  @NonNull
  public final TextView tvSure;
  @NonNull
  public final TextView tvTitle;

  /**
   * The views are stored once, so the handles never change, and _localFieldCount is passed to
   * ViewDataBinding.
   */
  protected DialogEvaluateWayBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout llCancel, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCancel = llCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEvaluateWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEvaluateWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type is valid only for the dialog_evaluate_way layout.
    return ViewDataBinding.<DialogEvaluateWayBinding>inflateInternal(inflater, R.layout.dialog_evaluate_way, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEvaluateWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEvaluateWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is not attached and has no parent layout params.
    return ViewDataBinding.<DialogEvaluateWayBinding>inflateInternal(inflater, R.layout.dialog_evaluate_way, null, false, component);
  }

  public static DialogEvaluateWayBinding bind(@NonNull View view) {
    // Expects the root of an inflated dialog_evaluate_way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEvaluateWayBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind must be the dialog_evaluate_way binding for this cast.
    return (DialogEvaluateWayBinding)bind(component, view, R.layout.dialog_evaluate_way);
  }
}
