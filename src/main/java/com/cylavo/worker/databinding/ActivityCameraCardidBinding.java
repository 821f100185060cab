/*
 * Binds the activity_camera_cardid layout to typed view fields and a CameraCardIdViewModel
 * variable. The static inflate and bind methods reach ViewDataBinding through the default binding
 * component: inflate builds the view tree from the layout, and bind wraps a view that has already
 * been inflated. A concrete subclass receives the views through the constructor and supplies
 * setViewModel, which fills mViewModel for getViewModel to return.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.CameraCardIdViewModel;
import com.cylavo.worker.widget.CameraPreview;

/**
 * Holds the views of activity_camera_cardid.
 */
public abstract class ActivityCameraCardidBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView cameraClose;
  @NonNull
  public final ImageView cameraCrop;
  @NonNull
  public final LinearLayout cameraCropContainer;
  @NonNull
  public final LinearLayout cameraOption;
  /**
   * cameraSurface is typed as the app's CameraPreview widget rather than a plain View, so callers
   * can use its methods without a cast.
   */
  @NonNull
  public final CameraPreview cameraSurface;
  @NonNull
  public final ImageView cameraTake;
  @NonNull
  public final FrameLayout fl;
  @NonNull
  public final LinearLayout layout;
  // variables
  @Bindable
  protected CameraCardIdViewModel mViewModel;

  /**
   * Passes _localFieldCount up to ViewDataBinding, which keeps that many slots for observed
   * fields. Each view argument is assigned to its final field once, here.
   */
  protected ActivityCameraCardidBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView cameraClose, @NonNull ImageView cameraCrop, @NonNull LinearLayout cameraCropContainer, @NonNull LinearLayout cameraOption, @NonNull CameraPreview cameraSurface, @NonNull ImageView cameraTake, @NonNull FrameLayout fl, @NonNull LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraClose = cameraClose;
    this.cameraCrop = cameraCrop;
    this.cameraCropContainer = cameraCropContainer;
    this.cameraOption = cameraOption;
    this.cameraSurface = cameraSurface;
    this.cameraTake = cameraTake;
    this.fl = fl;
    this.layout = layout;
  }

  /**
   * Implemented by the concrete binding. getViewModel only returns what that implementation stored
   * in mViewModel, so it reads null until setViewModel runs.
   */
  public abstract void setViewModel(@Nullable CameraCardIdViewModel viewModel);

  @Nullable
  public CameraCardIdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCameraCardidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for the new view's top element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraCardidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraCardidBinding>inflateInternal(inflater, R.layout.activity_camera_cardid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraCardidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraCardidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's top-level layout parameters have no
    // parent to resolve against, and the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityCameraCardidBinding>inflateInternal(inflater, R.layout.activity_camera_cardid, null, false, component);
  }

  public static ActivityCameraCardidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraCardidBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this layout's binding
    // type.
    return (ActivityCameraCardidBinding)bind(component, view, R.layout.activity_camera_cardid);
  }
}
