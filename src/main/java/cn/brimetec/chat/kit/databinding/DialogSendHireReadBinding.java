/*
 * Holds the views of the dialog_send_hire_read layout: a Button, an ImageView, eight TextViews and
 * a QMUIContinuousNestedTopWebView. The static inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view of it. The
 * overloads with an explicit component are deprecated, and the others pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and filled once by the constructor.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopWebView;

public abstract class DialogSendHireReadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvHireDesc;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJobDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameDesc;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final QMUIContinuousNestedTopWebView webview;

  /**
   * Eleven views arrive already cast, and their order here must match the order in which the
   * concrete binding passes them.
   */
  protected DialogSendHireReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, ImageView ivCancel, TextView tvHireDesc, TextView tvJob, TextView tvJobDesc,
      TextView tvName, TextView tvNameDesc, TextView tvProject, TextView tvProjectDesc,
      TextView tvTitle, QMUIContinuousNestedTopWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.ivCancel = ivCancel;
    this.tvHireDesc = tvHireDesc;
    this.tvJob = tvJob;
    this.tvJobDesc = tvJobDesc;
    this.tvName = tvName;
    this.tvNameDesc = tvNameDesc;
    this.tvProject = tvProject;
    this.tvProjectDesc = tvProjectDesc;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  /**
   * When attachToRoot is true the content is added to root. Pass false to keep it detached; root
   * is then optional and only supplies layout params.
   */
  @NonNull
  public static DialogSendHireReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendHireReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendHireReadBinding>inflateInternal(inflater, R.layout.dialog_send_hire_read, root, attachToRoot, component);
  }

  /**
   * Equivalent to calling the three-argument overload with a null root and attachToRoot false.
   */
  @NonNull
  public static DialogSendHireReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendHireReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSendHireReadBinding>inflateInternal(inflater, R.layout.dialog_send_hire_read, null, false, component);
  }

  /**
   * Wraps a view inflated from dialog_send_hire_read, and the result is cast to this type.
   */
  public static DialogSendHireReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendHireReadBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendHireReadBinding)bind(component, view, R.layout.dialog_send_hire_read);
  }
}
