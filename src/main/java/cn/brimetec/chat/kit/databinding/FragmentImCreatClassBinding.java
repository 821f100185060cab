/*
 * Gives typed access to the views of the fragment_im_creat_class layout, holds a CreateClassModel
 * slot, and offers static factories that inflate that layout or attach to one already inflated.
 * Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated overload. That overload hands R.layout.fragment_im_creat_class to the ViewDataBinding
 * helpers, and the data binding library then builds the concrete subclass. That subclass fills
 * every final field through the protected constructor below. Callers then read views from the
 * public fields and set the model through setViewModel, which the subclass implements.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.CreateClassModel;

import com.cylavo.tobase.databinding.LayoutLumpSumPriceBinding;
import com.cylavo.tobase.widget.TitleView;

public abstract class FragmentImCreatClassBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final CardView cvPositionAndWorkType;

  @NonNull
  public final CardView cvWorkArea;

  @NonNull
  public final CardView cvWorkStatus;

  @NonNull
  public final EditText etGroupName;

  @Nullable
  public final LayoutLumpSumPriceBinding layoutLumpSumPrice;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llInfo;

  @NonNull
  public final LinearLayout llPositionAndWorkType;

  @NonNull
  public final LinearLayout llWorkArea;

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
  public final TextView tvArea;

  @NonNull
  public final TextView tvClassTip;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameClassTip;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvPositionAndWorkType;

  @NonNull
  public final TextView tvProjectDescription;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected CreateClassModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with it.
   * Every other argument is stored unchanged in a final field, so the view references cannot be
   * replaced after construction.
   */
  protected FragmentImCreatClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CardView cvInfo, CardView cvPositionAndWorkType, CardView cvWorkArea,
      CardView cvWorkStatus, EditText etGroupName, LayoutLumpSumPriceBinding layoutLumpSumPrice,
      LinearLayout llContent, RelativeLayout llInfo, LinearLayout llPositionAndWorkType,
      LinearLayout llWorkArea, LinearLayout llWorkStatus, LinearLayout rlBg, TitleView titleView,
      TextView tvArea, TextView tvClassTip, TextView tvDescLabel, TextView tvName,
      TextView tvNameClassTip, TextView tvNameTip, TextView tvPositionAndWorkType,
      TextView tvProjectDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cvInfo = cvInfo;
    this.cvPositionAndWorkType = cvPositionAndWorkType;
    this.cvWorkArea = cvWorkArea;
    this.cvWorkStatus = cvWorkStatus;
    this.etGroupName = etGroupName;
    this.layoutLumpSumPrice = layoutLumpSumPrice;
    this.llContent = llContent;
    this.llInfo = llInfo;
    this.llPositionAndWorkType = llPositionAndWorkType;
    this.llWorkArea = llWorkArea;
    this.llWorkStatus = llWorkStatus;
    this.rlBg = rlBg;
    this.titleView = titleView;
    this.tvArea = tvArea;
    this.tvClassTip = tvClassTip;
    this.tvDescLabel = tvDescLabel;
    this.tvName = tvName;
    this.tvNameClassTip = tvNameClassTip;
    this.tvNameTip = tvNameTip;
    this.tvPositionAndWorkType = tvPositionAndWorkType;
    this.tvProjectDescription = tvProjectDescription;
  }

  public abstract void setViewModel(@Nullable CreateClassModel viewModel);

  @Nullable
  public CreateClassModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters for the inflated root and may be null.
   */
  @NonNull
  public static FragmentImCreatClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImCreatClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImCreatClassBinding>inflateInternal(inflater, R.layout.fragment_im_creat_class, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters declared on the layout's
   * root element are not applied; a parent added later gives its default ones.
   */
  @NonNull
  public static FragmentImCreatClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImCreatClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImCreatClassBinding>inflateInternal(inflater, R.layout.fragment_im_creat_class, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_im_creat_class instead of inflating a new tree.
   */
  @NonNull
  public static FragmentImCreatClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImCreatClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (FragmentImCreatClassBinding)bind(component, view, R.layout.fragment_im_creat_class);
  }
}
