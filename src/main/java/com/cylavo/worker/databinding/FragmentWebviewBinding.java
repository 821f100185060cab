/*
 * Exposes the three ImageViews, the RelativeLayout rlTitle, the title TextView and the WebView of
 * the webview layout, together with a BaseViewModel slot. Its static factories inflate that layout
 * or bind an existing root through ViewDataBinding, which creates the concrete subclass.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.worker.R;

/**
 * Holds the views of fragment_webview.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivForword;
  @NonNull
  public final ImageView ivWebBack;
  @NonNull
  public final RelativeLayout rlTitle;
  @NonNull
  public final TextView title;
  @NonNull
  public final WebView webView;
  // variables
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The views come in already resolved by the subclass. The field count tells ViewDataBinding how
   * many observables it tracks.
   */
  protected FragmentWebviewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivBack, @NonNull ImageView ivForword, @NonNull ImageView ivWebBack, @NonNull RelativeLayout rlTitle, @NonNull TextView title, @NonNull WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivForword = ivForword;
    this.ivWebBack = ivWebBack;
    this.rlTitle = rlTitle;
    this.title = title;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  /**
   * Returns null until the subclass's setViewModel has stored a model.
   */
  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the new view is added to root. With false, root is used only for
   * layout params.
   */
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is accepted and passed on unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not applied.
   */
  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_webview.
   */
  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
