/*
 * Declares four view fields and a BaseViewModel slot for fragment_face_error, together with static
 * inflate and bind factories for that layout. The factories without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_face_error.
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
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.worker.R;

/**
 * Holds the views of fragment_face_error.
 */
public abstract class FragmentFaceErrorBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnNext2;
  @NonNull
  public final ImageView ivCancel;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final TextView tvTip;
  // variables
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Arguments after _localFieldCount are stored in field order: btnNext2, ivCancel, tvDesc, tvTip.
   */
  protected FragmentFaceErrorBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnNext2, @NonNull ImageView ivCancel, @NonNull TextView tvDesc, @NonNull TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext2 = btnNext2;
    this.ivCancel = ivCancel;
    this.tvDesc = tvDesc;
    this.tvTip = tvTip;
  }

  /**
   * The parameter is typed to BaseViewModel, so any subclass of it may be stored. getViewModel
   * returns it, or null if none was set.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent and attach flag pass straight through to inflateInternal along with the default
   * component.
   */
  @NonNull
  public static FragmentFaceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceErrorBinding>inflateInternal(inflater, R.layout.fragment_face_error, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree, so the caller attaches the returned root view where it is needed.
   */
  @NonNull
  public static FragmentFaceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceErrorBinding>inflateInternal(inflater, R.layout.fragment_face_error, null, false, component);
  }

  public static FragmentFaceErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to FragmentFaceErrorBinding.
   */
  @Deprecated
  public static FragmentFaceErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFaceErrorBinding)bind(component, view, R.layout.fragment_face_error);
  }
}
