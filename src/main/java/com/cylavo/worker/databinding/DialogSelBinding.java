/*
 * Exposes the three views of dialog_sel (a RelativeLayout, a RecyclerView and a title TextView) as
 * final fields, set once by the concrete binding's constructor. No binding variable is declared,
 * so callers configure these views directly. A binding is obtained either by inflating the layout
 * through the static inflate overloads or by wrapping an existing view with bind. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylavo.worker.R;

/**
 * Holds the views of dialog_sel.
 */
public abstract class DialogSelBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout rlCancel;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the order of slots 1 to 3 of the subclass's mapped view array.
   */
  protected DialogSelBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RelativeLayout rlCancel, @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCancel = rlCancel;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree goes into root; with false it stays detached but still
    // takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelBinding>inflateInternal(inflater, R.layout.dialog_sel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller places binding.getRoot() itself.
    return ViewDataBinding.<DialogSelBinding>inflateInternal(inflater, R.layout.dialog_sel, null, false, component);
  }

  public static DialogSelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by dialog_sel, so the view must come from that layout for the cast to
    // hold.
    return (DialogSelBinding)bind(component, view, R.layout.dialog_sel);
  }
}
