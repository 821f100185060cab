/*
 * Exposes the views of the dialog_protocol layout (two buttons, a title TextView and a WebView) as
 * final fields, plus a nullable BaseViewModel variable whose setter a subclass supplies. Callers
 * get an instance in one of two ways: the static inflate overloads build the view tree from the
 * layout resource, and bind wraps a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated forms that take
 * one. The concrete subclass assigns the view fields once from its constructor, and they never
 * change afterwards.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.worker.R;

/**
 * Holds the views of dialog_protocol.
 */
public abstract class DialogProtocolBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnNo;
  @NonNull
  public final Button btnYes;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final WebView webview;
  // variables
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Hands the component, root and observable-field count to ViewDataBinding, then stores the four
   * views, which the subclass has already looked up in its mapped view array.
   */
  protected DialogProtocolBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnNo, @NonNull Button btnYes, @NonNull TextView titleView, @NonNull WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.titleView = titleView;
    this.webview = webview;
  }

  /**
   * Abstract so the concrete binding decides what assigning the model does;
   * DialogProtocolBindingImpl only stores it in mViewModel.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Stays null until setViewModel runs, because nothing else assigns the field.
    return mViewModel;
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree stays
    // detached from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProtocolBinding>inflateInternal(inflater, R.layout.dialog_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the tree is built standalone, so the caller must add binding.getRoot()
    // to a container itself.
    return ViewDataBinding.<DialogProtocolBinding>inflateInternal(inflater, R.layout.dialog_protocol, null, false, component);
  }

  public static DialogProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by dialog_protocol, so the cast holds only for a view inflated from that
    // layout.
    return (DialogProtocolBinding)bind(component, view, R.layout.dialog_protocol);
  }
}
