/*
 * Gives typed access to the view_operate_bg layout and holds one bindable variable, an
 * OpeateViewModel. Eight views (two buttons, two images and four text views) are public final
 * fields filled by the protected constructor. The model is set through the abstract setViewModel
 * and read back through getViewModel. Static factories either inflate the layout or wrap a view
 * already inflated from it. All of them end in the ViewDataBinding helpers with the fixed layout
 * id, the shorter overloads with DataBindingUtil's default component.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;
import com.cylavo.worker.module.start.vm.OpeateViewModel;

/**
 * Holds the views of view_operate_bg.
 */
public abstract class ViewOperateBgBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnMain;
  @NonNull
  public final Button btnRepeat;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivStatus;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView tvOperate;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvStatusTip;
  // variables
  @Bindable
  protected OpeateViewModel mViewModel;

  /**
   * The concrete binding passes its slots 1 to 8 in this parameter order, so the order must match
   * on both sides.
   */
  protected ViewOperateBgBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnMain, @NonNull Button btnRepeat, @NonNull ImageView ivBack, @NonNull ImageView ivStatus, @NonNull TextView title, @NonNull TextView tvOperate, @NonNull TextView tvStatus, @NonNull TextView tvStatusTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMain = btnMain;
    this.btnRepeat = btnRepeat;
    this.ivBack = ivBack;
    this.ivStatus = ivStatus;
    this.title = title;
    this.tvOperate = tvOperate;
    this.tvStatus = tvStatus;
    this.tvStatusTip = tvStatusTip;
  }

  /**
   * Implemented by the concrete binding, which also accepts the model through setVariable.
   */
  public abstract void setViewModel(@Nullable OpeateViewModel viewModel);

  @Nullable
  public OpeateViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ViewOperateBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOperateBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOperateBgBinding>inflateInternal(inflater, R.layout.view_operate_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOperateBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOperateBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params until it is added.
    return ViewDataBinding.<ViewOperateBgBinding>inflateInternal(inflater, R.layout.view_operate_bg, null, false, component);
  }

  public static ViewOperateBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOperateBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOperateBgBinding)bind(component, view, R.layout.view_operate_bg);
  }
}
