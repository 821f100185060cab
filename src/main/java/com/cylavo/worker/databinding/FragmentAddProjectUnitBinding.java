/*
 * Declares the add-project-unit screen's binding: four view references fixed at construction, plus
 * a BaseViewModel slot that subclasses fill through setViewModel. The static inflate and bind
 * methods are the entry points. Each overload without a component fetches DataBindingUtil's
 * default component and passes it on, so every path ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_add_project_unit.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.R;

public abstract class FragmentAddProjectUnitBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnNextSave;
  @NonNull
  public final EditText etProject;
  @NonNull
  public final LinearLayout rlBg;
  @NonNull
  public final TitleView titleView;
  // variables
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Subclasses pass views already cast from their slot array, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentAddProjectUnitBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnNextSave, @NonNull EditText etProject,
      @NonNull LinearLayout rlBg, @NonNull TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextSave = btnNextSave;
    this.etProject = etProject;
    this.rlBg = rlBg;
    this.titleView = titleView;
  }

  /**
   * Each implementation decides whether setting the model also marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  /**
   * Null until setViewModel or setVariable stores a model.
   */
  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentAddProjectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddProjectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddProjectUnitBinding>inflateInternal(inflater, R.layout.fragment_add_project_unit, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the result is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentAddProjectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddProjectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddProjectUnitBinding>inflateInternal(inflater, R.layout.fragment_add_project_unit, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_add_project_unit, using the default component, and
   * returns the result cast to this class.
   */
  public static FragmentAddProjectUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddProjectUnitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddProjectUnitBinding)bind(component, view, R.layout.fragment_add_project_unit);
  }
}
