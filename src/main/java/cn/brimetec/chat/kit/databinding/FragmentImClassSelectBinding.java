/*
 * Declares the typed handles for the class-selection layout and the static ways to create them.
 * There are two buttons, a floating action button, five LinearLayouts, a CheckBox, a RecyclerView
 * and a title widget. inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_im_class_select. bind overloads wrap a root that has already been inflated.
 * The subclass fills all eleven final fields once from its bindings array. It also implements
 * setViewModel for the ClassMenberModel variable.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.ClassMenberModel;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views of fragment_im_class_select.
 */
public abstract class FragmentImClassSelectBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnEvaluation;
  @NonNull
  public final Button btnReject;
  /**
   * Material floating action button, reached directly rather than through a binding expression.
   */
  @NonNull
  public final FloatingActionButton fab;
  @NonNull
  public final LinearLayout llAll;
  @NonNull
  public final LinearLayout llHireClass;
  @NonNull
  public final LinearLayout llOperate;
  @NonNull
  public final LinearLayout llOperate2;
  @NonNull
  public final LinearLayout llReject;
  /**
   * Declared as a CheckBox despite its short id; use it with the CheckBox API.
   */
  @NonNull
  public final CheckBox rb;
  @NonNull
  public final RecyclerView rv;
  /**
   * Title widget from the tobase library, distinct from the TitleView used in other layouts.
   */
  @NonNull
  public final TitleViewTopic titleView;
  // variables
  @Bindable
  protected ClassMenberModel mViewModel;

  /**
   * The argument order must match the cast order in the subclass; swapping two views of the same
   * type, such as the two buttons, would compile but give the wrong handles.
   */
  protected FragmentImClassSelectBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnEvaluation, @NonNull Button btnReject, @NonNull FloatingActionButton fab, @NonNull LinearLayout llAll, @NonNull LinearLayout llHireClass, @NonNull LinearLayout llOperate, @NonNull LinearLayout llOperate2, @NonNull LinearLayout llReject, @NonNull CheckBox rb, @NonNull RecyclerView rv, @NonNull TitleViewTopic titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEvaluation = btnEvaluation;
    this.btnReject = btnReject;
    this.fab = fab;
    this.llAll = llAll;
    this.llHireClass = llHireClass;
    this.llOperate = llOperate;
    this.llOperate2 = llOperate2;
    this.llReject = llReject;
    this.rb = rb;
    this.rv = rv;
    this.titleView = titleView;
  }

  /**
   * The subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ClassMenberModel viewModel);

  @Nullable
  public ClassMenberModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImClassSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImClassSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_im_class_select; when attachToRoot is true, the result is added to root.
    return ViewDataBinding.<FragmentImClassSelectBinding>inflateInternal(inflater, R.layout.fragment_im_class_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImClassSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImClassSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentImClassSelectBinding>inflateInternal(inflater, R.layout.fragment_im_class_select, null, false, component);
  }

  public static FragmentImClassSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImClassSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_im_class_select; the cast narrows the
    // general binding to this type.
    return (FragmentImClassSelectBinding)bind(component, view, R.layout.fragment_im_class_select);
  }
}
