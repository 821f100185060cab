/*
 * Exposes typed references to the views of the fragment_im_creat_team layout, holds a
 * CreateTeamModel slot, and offers static factories that inflate or attach that layout. Factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to their deprecated
 * overloads, which give R.layout.fragment_im_creat_team to the ViewDataBinding helpers. Those
 * helpers build the concrete subclass, and it fills each final field through the protected
 * constructor. Callers use the public fields directly and set the model through setViewModel,
 * which the subclass implements.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.CreateTeamModel;

import com.cylavo.tobase.widget.TitleView;

public abstract class FragmentImCreatTeamBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cv;

  @NonNull
  public final CardView cvWorkStatus;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llWorkStatus;

  /**
   * Receives the inflated layout root.
   */
  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProjectDescription;

  /**
   * Returned by getViewModel and stays null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected CreateTeamModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. Each view argument is kept
   * in a final field, so the references do not change after construction.
   */
  protected FragmentImCreatTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CardView cv, CardView cvWorkStatus, LinearLayout llContent,
      LinearLayout llWorkStatus, LinearLayout rlBg, TitleView titleView, TextView tvDescLabel,
      TextView tvName, TextView tvProjectDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cv = cv;
    this.cvWorkStatus = cvWorkStatus;
    this.llContent = llContent;
    this.llWorkStatus = llWorkStatus;
    this.rlBg = rlBg;
    this.titleView = titleView;
    this.tvDescLabel = tvDescLabel;
    this.tvName = tvName;
    this.tvProjectDescription = tvProjectDescription;
  }

  public abstract void setViewModel(@Nullable CreateTeamModel viewModel);

  @Nullable
  public CreateTeamModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new root is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentImCreatTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImCreatTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImCreatTeamBinding>inflateInternal(inflater, R.layout.fragment_im_creat_team, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters declared on the layout's root element are not
   * applied.
   */
  @NonNull
  public static FragmentImCreatTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImCreatTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImCreatTeamBinding>inflateInternal(inflater, R.layout.fragment_im_creat_team, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_im_creat_team view instead of inflating a new tree.
   */
  @NonNull
  public static FragmentImCreatTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImCreatTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImCreatTeamBinding)bind(component, view, R.layout.fragment_im_creat_team);
  }
}
