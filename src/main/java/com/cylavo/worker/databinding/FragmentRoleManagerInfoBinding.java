/*
 * Binding base for the fragment_role_manager_info layout. It keeps one final reference per
 * identified view, from the back icon and avatar card to the name, position and company fields and
 * the save button, plus an optional RoleManagerViewModel. Static inflate and bind factories
 * resolve the layout by id through ViewDataBinding and return the concrete subclass, which passes
 * the views it found into the protected constructor. The deprecated overloads take an explicit
 * binding component; the others use DataBindingUtil's default.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;
import com.cylavo.worker.module.start.vm.manager.RoleManagerViewModel;

public abstract class FragmentRoleManagerInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  /**
   * Typed as a plain ImageView; the subclass casts slot 5 to it, so the layout view must be an
   * ImageView or one of its subclasses.
   */
  @NonNull
  public final ImageView civAvatar;

  @NonNull
  public final CardView cv;

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final CardView cvCompany;

  @NonNull
  public final CardView cvName;

  @NonNull
  public final CardView cvPosition;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGo;

  /**
   * Not the root in this layout: the subclass fills it from slot 1 and keeps the root
   * NestedScrollView in a private field of its own.
   */
  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final TextView tvCompany;

  /**
   * An EditText like tvName and tvPosition, while tvCompany is a plain TextView; EditText.getText
   * returns an Editable, TextView's a CharSequence.
   */
  @NonNull
  public final EditText tvCompanyInfoShow;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPosition;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was stored last.
   */
  @Bindable
  protected RoleManagerViewModel mViewModel;

  protected FragmentRoleManagerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, ImageView civAvatar, CardView cv, CardView cvAvatar,
      CardView cvCompany, CardView cvName, CardView cvPosition, FrameLayout flAvatar,
      ImageView ivBack, ImageView ivGo, LinearLayout rlBg, TextView tvCompany,
      EditText tvCompanyInfoShow, EditText tvName, EditText tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.civAvatar = civAvatar;
    this.cv = cv;
    this.cvAvatar = cvAvatar;
    this.cvCompany = cvCompany;
    this.cvName = cvName;
    this.cvPosition = cvPosition;
    this.flAvatar = flAvatar;
    this.ivBack = ivBack;
    this.ivGo = ivGo;
    this.rlBg = rlBg;
    this.tvCompany = tvCompany;
    this.tvCompanyInfoShow = tvCompanyInfoShow;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  /**
   * The subclass stores the given model, null included.
   */
  public abstract void setViewModel(@Nullable RoleManagerViewModel viewModel);

  @Nullable
  public RoleManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRoleManagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoleManagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id, attaching it to root only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentRoleManagerInfoBinding>inflateInternal(inflater, R.layout.fragment_role_manager_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoleManagerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoleManagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and has no container layout params.
    return ViewDataBinding.<FragmentRoleManagerInfoBinding>inflateInternal(inflater, R.layout.fragment_role_manager_info, null, false, component);
  }

  public static FragmentRoleManagerInfoBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoleManagerInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps a view already inflated from this layout to its binding and narrows the base result to
    // this type.
    return (FragmentRoleManagerInfoBinding)bind(component, view, R.layout.fragment_role_manager_info);
  }
}
