/*
 * Exposes the update button, license ImageView, TitleViewTopic and three tip TextViews of the
 * update-business-license layout, together with an UpdateLicenseViewModel slot. Its static
 * factories inflate that layout or bind an existing root through ViewDataBinding, which creates
 * the concrete subclass that fills these fields.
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
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;
import com.cylavo.worker.module.start.vm.UpdateLicenseViewModel;

/**
 * Holds the views of fragment_update_business_license.
 */
public abstract class FragmentUpdateBusinessLicenseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnUpdate;
  @NonNull
  public final ImageView ivLicense;
  @NonNull
  public final TitleViewTopic titleView;
  @NonNull
  public final TextView tvTip1;
  @NonNull
  public final TextView tvTip2;
  @NonNull
  public final TextView tvTopTip;
  // variables
  @Bindable
  protected UpdateLicenseViewModel mViewModel;

  /**
   * The subclass supplies views it has already resolved by id, along with the number of observable
   * fields that ViewDataBinding should track.
   */
  protected FragmentUpdateBusinessLicenseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnUpdate, @NonNull ImageView ivLicense, @NonNull TitleViewTopic titleView, @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.ivLicense = ivLicense;
    this.titleView = titleView;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTopTip = tvTopTip;
  }

  public abstract void setViewModel(@Nullable UpdateLicenseViewModel viewModel);

  /**
   * Returns the model stored by the subclass's setViewModel, or null before any is set.
   */
  @Nullable
  public UpdateLicenseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only provides
   * layout params.
   */
  @NonNull
  public static FragmentUpdateBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is accepted and handed on as is.
   */
  @NonNull
  @Deprecated
  public static FragmentUpdateBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateBusinessLicenseBinding>inflateInternal(inflater, R.layout.fragment_update_business_license, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not applied.
   */
  @NonNull
  @Deprecated
  public static FragmentUpdateBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateBusinessLicenseBinding>inflateInternal(inflater, R.layout.fragment_update_business_license, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_update_business_license. The overload below
   * casts the result.
   */
  public static FragmentUpdateBusinessLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateBusinessLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpdateBusinessLicenseBinding)bind(component, view, R.layout.fragment_update_business_license);
  }
}
