/*
 * Gives typed access to the four views of the fragment_project_description layout (a save button,
 * one EditText, the root LinearLayout and a TitleView) along with a bindable
 * ProjectDescriptionViewModel. Static inflate and bind factories pass the layout id, with either
 * DataBindingUtil's default component or one the caller supplies, to ViewDataBinding.
 * ViewDataBinding builds the concrete subclass, which fills these final fields through the
 * constructor.
 */
package cn.brimetec.chat.kit.databinding;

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

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.ProjectDescriptionViewModel;

import com.cylavo.tobase.widget.TitleView;

public abstract class FragmentProjectDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final TitleView titleView;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until set.
   */
  @Bindable
  protected ProjectDescriptionViewModel mViewModel;

  /**
   * rlBg is the layout's root view, so its field also gives access to the whole inflated
   * hierarchy.
   */
  protected FragmentProjectDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText et, LinearLayout rlBg, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.et = et;
    this.rlBg = rlBg;
    this.titleView = titleView;
  }

  /**
   * Implemented in FragmentProjectDescriptionBindingImpl, where it only stores the value.
   */
  public abstract void setViewModel(@Nullable ProjectDescriptionViewModel viewModel);

  @Nullable
  public ProjectDescriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProjectDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_project_description under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentProjectDescriptionBinding>inflateInternal(inflater, R.layout.fragment_project_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentProjectDescriptionBinding>inflateInternal(inflater, R.layout.fragment_project_description, null, false, component);
  }

  public static FragmentProjectDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for the existing view; the cast
    // assumes it came from this layout.
    return (FragmentProjectDescriptionBinding)bind(component, view, R.layout.fragment_project_description);
  }
}
