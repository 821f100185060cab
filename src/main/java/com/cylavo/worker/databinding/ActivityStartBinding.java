/*
 * Declares handles for the two id-tagged views of activity_start, a RelativeLayout and a
 * FrameLayout container, plus a bindable StartViewModel slot. Static inflate and bind factories
 * produce an instance. Overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_start. The subclass supplies setViewModel and passes both views to the
 * constructor.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;
import com.cylavo.worker.module.start.vm.StartViewModel;

/**
 * Holds the views of activity_start.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout rlBg;
  @NonNull
  public final FrameLayout splashContainer;
  // variables
  @Bindable
  protected StartViewModel mViewModel;

  /**
   * Both views are stored once in final fields, and _localFieldCount is handed to ViewDataBinding.
   */
  protected ActivityStartBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RelativeLayout rlBg, @NonNull FrameLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
    this.splashContainer = splashContainer;
  }

  /**
   * Storage and any follow-up are left to the subclass.
   */
  public abstract void setViewModel(@Nullable StartViewModel viewModel);

  @Nullable
  public StartViewModel getViewModel() {
    // Null until the subclass stores a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and root and attachToRoot act as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this type, so the layout must be activity_start.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root to a container itself.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_start.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on ViewDataBinding.bind returning the activity_start binding for the cast to hold.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
