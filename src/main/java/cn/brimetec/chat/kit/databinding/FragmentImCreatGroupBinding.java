/*
 * Exposes typed references to the views of the fragment_im_creat_group layout, holds a
 * CreateGroupModel slot, and offers static factories that inflate that layout or attach to one
 * already inflated. The factories without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass the
 * layout id to the ViewDataBinding helpers. The library then builds the concrete subclass, which
 * fills each final field through the protected constructor. Unlike FragmentImCreatClassBinding,
 * every field here is a @NonNull view, and no included layout binding is held.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.CreateGroupModel;

import com.cylavo.tobase.widget.TitleView;

public abstract class FragmentImCreatGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cv;

  @NonNull
  public final CardView cvCompany;

  @NonNull
  public final CardView cvProject;

  @NonNull
  public final CardView cvWorkGroupName;

  @NonNull
  public final CardView cvWorkStatus;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPositionAndWorkType;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llWorkStatus;

  /**
   * Receives the layout root, slot 0 of the mapped views in the concrete binding.
   */
  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvConstructionCompany;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProject;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected CreateGroupModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. Each view argument is kept
   * unchanged in a final field for the binding's lifetime.
   */
  protected FragmentImCreatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CardView cv, CardView cvCompany, CardView cvProject, CardView cvWorkGroupName,
      CardView cvWorkStatus, EditText etDesc, EditText etGroupName, LinearLayout llContent,
      LinearLayout llPositionAndWorkType, LinearLayout llProject, LinearLayout llWorkStatus,
      LinearLayout rlBg, TitleView titleView, TextView tvConstructionCompany, TextView tvDescLabel,
      TextView tvManagerName, TextView tvName, TextView tvProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cv = cv;
    this.cvCompany = cvCompany;
    this.cvProject = cvProject;
    this.cvWorkGroupName = cvWorkGroupName;
    this.cvWorkStatus = cvWorkStatus;
    this.etDesc = etDesc;
    this.etGroupName = etGroupName;
    this.llContent = llContent;
    this.llPositionAndWorkType = llPositionAndWorkType;
    this.llProject = llProject;
    this.llWorkStatus = llWorkStatus;
    this.rlBg = rlBg;
    this.titleView = titleView;
    this.tvConstructionCompany = tvConstructionCompany;
    this.tvDescLabel = tvDescLabel;
    this.tvManagerName = tvManagerName;
    this.tvName = tvName;
    this.tvProject = tvProject;
  }

  public abstract void setViewModel(@Nullable CreateGroupModel viewModel);

  @Nullable
  public CreateGroupModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentImCreatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImCreatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImCreatGroupBinding>inflateInternal(inflater, R.layout.fragment_im_creat_group, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters declared on the layout's root element are not
   * applied.
   */
  @NonNull
  public static FragmentImCreatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImCreatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImCreatGroupBinding>inflateInternal(inflater, R.layout.fragment_im_creat_group, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_im_creat_group instead of inflating a new tree.
   */
  @NonNull
  public static FragmentImCreatGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImCreatGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The library hands back a general ViewDataBinding for the layout id, hence the cast.
    return (FragmentImCreatGroupBinding)bind(component, view, R.layout.fragment_im_creat_group);
  }
}
