/*
 * Declares handles for the two id-tagged views of dialog_activity, a RelativeLayout and a
 * DWebView, with no bindable variables. Static factories build instances. The forms without a
 * component pass DataBindingUtil.getDefaultComponent() on to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_activity. The subclass passes both
 * views into the protected constructor, where they are fixed in final fields.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;
import wendu.dsbridge.DWebView;

/**
 * Holds the views of dialog_activity.
 */
public abstract class DialogActivityBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout rlCancel;
  @NonNull
  public final DWebView webview;

  /**
   * Each view is assigned once, and _localFieldCount goes to ViewDataBinding.
   */
  protected DialogActivityBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RelativeLayout rlCancel, @NonNull DWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCancel = rlCancel;
    this.webview = webview;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and root and attachToRoot work as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, valid only for dialog_activity.
    return ViewDataBinding.<DialogActivityBinding>inflateInternal(inflater, R.layout.dialog_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root unattached and without parent layout params.
    return ViewDataBinding.<DialogActivityBinding>inflateInternal(inflater, R.layout.dialog_activity, null, false, component);
  }

  public static DialogActivityBinding bind(@NonNull View view) {
    // Expects the root of an inflated dialog_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if ViewDataBinding.bind returns the dialog_activity binding.
    return (DialogActivityBinding)bind(component, view, R.layout.dialog_activity);
  }
}
