/*
 * Holds typed references to the views of the fragment_recruitment_project layout and an optional
 * RecruitmentProjectViewModel, and offers static factories that inflate that layout or bind to a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. Each returns a concrete subclass, which passes the
 * views it found into the protected constructor and implements setViewModel. Callers read the
 * public final view fields after creation and may attach a model, which getViewModel then returns.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.R;
import com.cylavo.worker.module.home.vm.RecruitmentProjectViewModel;

public abstract class FragmentRecruitmentProjectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  /**
   * Declared as a TextView while the other et-named fields are EditText, so the view in the layout
   * must be a TextView or the cast in the subclass constructor fails.
   */
  @NonNull
  public final TextView etConstructionCompany;

  @NonNull
  public final EditText etOwnerUnit;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final EditText etServicesCompany;

  @NonNull
  public final EditText etServicesProgramCode;

  @NonNull
  public final ImageView ivCompanyGo;

  @NonNull
  public final LinearLayout llBelongCompany;

  /**
   * The subclass fills this from slot 0, the root view of the layout, so the root element must be
   * a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RelativeLayout rlFace;

  @NonNull
  public final Switch swFace;

  @NonNull
  public final TitleView titleView;

  @Bindable
  protected RecruitmentProjectViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0; each view argument comes from the mapped bindings array and is stored unchanged in
   * the matching public field.
   */
  protected FragmentRecruitmentProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, TextView etConstructionCompany, EditText etOwnerUnit,
      EditText etProjectName, EditText etServicesCompany, EditText etServicesProgramCode,
      ImageView ivCompanyGo, LinearLayout llBelongCompany, LinearLayout rlBg,
      RelativeLayout rlFace, Switch swFace, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etConstructionCompany = etConstructionCompany;
    this.etOwnerUnit = etOwnerUnit;
    this.etProjectName = etProjectName;
    this.etServicesCompany = etServicesCompany;
    this.etServicesProgramCode = etServicesProgramCode;
    this.ivCompanyGo = ivCompanyGo;
    this.llBelongCompany = llBelongCompany;
    this.rlBg = rlBg;
    this.rlFace = rlFace;
    this.swFace = swFace;
    this.titleView = titleView;
  }

  /**
   * The subclass implementation accepts null and then clears the stored model.
   */
  public abstract void setViewModel(@Nullable RecruitmentProjectViewModel viewModel);

  @Nullable
  public RecruitmentProjectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecruitmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless one was
    // installed with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns its binding; root, if given, supplies layout params,
    // and with attachToRoot true it also becomes the parent of the inflated view.
    return ViewDataBinding.<FragmentRecruitmentProjectBinding>inflateInternal(inflater, R.layout.fragment_recruitment_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecruitmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view gets no layout params from a container and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentRecruitmentProjectBinding>inflateInternal(inflater, R.layout.fragment_recruitment_project, null, false, component);
  }

  public static FragmentRecruitmentProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecruitmentProjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from fragment_recruitment_project;
    // the cast only narrows the base-class result to this type.
    return (FragmentRecruitmentProjectBinding)bind(component, view, R.layout.fragment_recruitment_project);
  }
}
