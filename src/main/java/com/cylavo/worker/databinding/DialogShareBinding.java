/*
 * Exposes the two views of dialog_share, a cancel Button and a RecyclerView, as final fields that
 * the concrete binding assigns once. With no binding variable declared, callers work on the views
 * directly. The static inflate overloads build the view tree from the layout resource, optionally
 * inside a parent, and bind wraps a view already inflated from it. The forms without a component
 * forward DataBindingUtil's default component.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylavo.worker.R;

/**
 * Holds the views of dialog_share.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnCancel;
  @NonNull
  public final RecyclerView rv;

  /**
   * The two views arrive in slot order, 1 then 2, from the subclass's mapped array.
   */
  protected DialogShareBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnCancel, @NonNull RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.rv = rv;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree; the caller adds binding.getRoot() to a container.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding against dialog_share before casting it.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
