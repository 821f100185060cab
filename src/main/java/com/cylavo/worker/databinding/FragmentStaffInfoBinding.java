/*
 * Declares typed fields for the six views of the staff-info layout and a RoleStaffViewModel slot.
 * Its static factories either inflate the layout or bind a view that is already inflated. Each
 * factory goes through ViewDataBinding, which creates the concrete subclass that fills these
 * fields and implements setViewModel.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.worker.R;
import com.cylavo.worker.module.start.vm.staff.RoleStaffViewModel;

/**
 * Holds the views of fragment_staff_info.
 */
public abstract class FragmentStaffInfoBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnSave;
  @NonNull
  public final ImageView civAvatar;
  @NonNull
  public final CardView cvAvatar;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final EditText tvName;
  @NonNull
  public final TextView tvTitle;
  // variables
  @Bindable
  protected RoleStaffViewModel mViewModel;

  /**
   * The subclass passes in the views it has already found by id. It also passes the count of
   * observable fields that ViewDataBinding should track.
   */
  protected FragmentStaffInfoBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnSave, @NonNull ImageView civAvatar, @NonNull CardView cvAvatar, @NonNull ImageView ivBack, @NonNull EditText tvName, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.civAvatar = civAvatar;
    this.cvAvatar = cvAvatar;
    this.ivBack = ivBack;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable RoleStaffViewModel viewModel);

  /**
   * Returns the model stored by the subclass's setViewModel, or null until one is set.
   */
  @Nullable
  public RoleStaffViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated view is also added to root. With false, root only
   * supplies layout params.
   */
  @NonNull
  public static FragmentStaffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is accepted and passed on unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentStaffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStaffInfoBinding>inflateInternal(inflater, R.layout.fragment_staff_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaffInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root element's layout_ attributes are not turned into layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentStaffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStaffInfoBinding>inflateInternal(inflater, R.layout.fragment_staff_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_staff_info. The overload below casts the
   * result to this type.
   */
  public static FragmentStaffInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaffInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStaffInfoBinding)bind(component, view, R.layout.fragment_staff_info);
  }
}
