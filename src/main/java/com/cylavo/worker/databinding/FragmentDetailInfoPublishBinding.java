/*
 * Holds final references to the views of the fragment_detail_info_publish layout and a bindable
 * DetailInfoPublishViewModel. Its static factories inflate that layout or wrap a view already
 * inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which give
 * R.layout.fragment_detail_info_publish to ViewDataBinding to build the concrete binding. The
 * constructor sets each view field once; the model is stored by whichever subclass implements
 * setViewModel and read back through getViewModel. Several field names, such as btnEvaluation,
 * content, ivBack and rlBg, also appear on FragmentDetailInfoBinding, but the two classes are
 * unrelated types bound to different layouts.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.worker.R;
import com.cylavo.worker.module.home.vm.DetailInfoPublishViewModel;

public abstract class FragmentDetailInfoPublishBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDel;

  @NonNull
  public final Button btnEvaluation;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final Button btnPublishAgain;

  @NonNull
  public final Button btnStopRecruit;

  @NonNull
  public final Button btnToMain;

  /**
   * Typed as NestedScrollView, so the scroll methods of that class are available without a cast.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final LinearLayout llAll;

  /**
   * A CardView, not a LinearLayout like the other ll-prefixed fields, so code that treats it as a
   * LinearLayout will not compile or will fail its cast.
   */
  @NonNull
  public final CardView llApplyOperateCommunicate;

  @NonNull
  public final LinearLayout llBOperate;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llConstructionCompany;

  @NonNull
  public final LinearLayout llMyRecruiteOperate;

  @NonNull
  public final LinearLayout llOwnerUnit;

  @NonNull
  public final LinearLayout llProjectInfoLump;

  @NonNull
  public final LinearLayout llProjectInfoUnit;

  @NonNull
  public final LinearLayout llProjectInfoWorkType;

  @NonNull
  public final LinearLayout llProjectName;

  @NonNull
  public final LinearLayout llProjectOther;

  @NonNull
  public final LinearLayout llProjectWorkLocation;

  @NonNull
  public final LinearLayout llServicesCompany;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llWorkTime;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCommunicate;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvConstructionCompany;

  @NonNull
  public final TextView tvEngineeringAmount;

  @NonNull
  public final TextView tvEngineeringMoney;

  @NonNull
  public final TextView tvEstablishmentDate;

  @NonNull
  public final TextView tvInfoLable;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvIntroductionLable;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvOwnerUnit;

  @NonNull
  public final TextView tvProjectInfoLump;

  @NonNull
  public final TextView tvProjectInfoLumpLable;

  @NonNull
  public final TextView tvProjectInfoUnit;

  @NonNull
  public final TextView tvProjectInfoUnitLabel;

  @NonNull
  public final TextView tvProjectInfoWorkType;

  @NonNull
  public final TextView tvProjectLable;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectWelfare;

  @NonNull
  public final TextView tvProjectWorkLocation;

  @NonNull
  public final TextView tvProjectWorkTime;

  @NonNull
  public final TextView tvProjectWorkTimeLabel;

  @NonNull
  public final TextView tvRecruitingPositions;

  @NonNull
  public final TextView tvServicesCompany;

  @NonNull
  public final TextView tvSpecialWorkType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWorkArea;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * The model field; it is null until a subclass's setViewModel stores one, so any reader must
   * handle null.
   */
  @Bindable
  protected DetailInfoPublishViewModel mViewModel;

  /**
   * Parameters map to fields by position, and many share the type TextView or LinearLayout, so a
   * reordered call still compiles while wiring fields to the wrong views.
   */
  protected FragmentDetailInfoPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDel, Button btnEvaluation, Button btnGo, Button btnPublishAgain,
      Button btnStopRecruit, Button btnToMain, NestedScrollView content, ImageView ivAdd,
      ImageView ivAvatar, ImageView ivBack, ImageView ivCollect, ImageView ivTo, LinearLayout llAll,
      CardView llApplyOperateCommunicate, LinearLayout llBOperate, LinearLayout llCompany,
      LinearLayout llConstructionCompany, LinearLayout llMyRecruiteOperate,
      LinearLayout llOwnerUnit, LinearLayout llProjectInfoLump, LinearLayout llProjectInfoUnit,
      LinearLayout llProjectInfoWorkType, LinearLayout llProjectName, LinearLayout llProjectOther,
      LinearLayout llProjectWorkLocation, LinearLayout llServicesCompany, LinearLayout llType,
      LinearLayout llWorkTime, RelativeLayout rlBg, RecyclerView rvLabel, TextView tvArea,
      TextView tvCommunicate, TextView tvCompanyName, TextView tvConstructionCompany,
      TextView tvEngineeringAmount, TextView tvEngineeringMoney, TextView tvEstablishmentDate,
      TextView tvInfoLable, TextView tvIntroduction, TextView tvIntroductionLable,
      TextView tvLeader, TextView tvMainTitle, TextView tvOwnerUnit, TextView tvProjectInfoLump,
      TextView tvProjectInfoLumpLable, TextView tvProjectInfoUnit, TextView tvProjectInfoUnitLabel,
      TextView tvProjectInfoWorkType, TextView tvProjectLable, TextView tvProjectName,
      TextView tvProjectWelfare, TextView tvProjectWorkLocation, TextView tvProjectWorkTime,
      TextView tvProjectWorkTimeLabel, TextView tvRecruitingPositions, TextView tvServicesCompany,
      TextView tvSpecialWorkType, TextView tvTitle, TextView tvUsername, TextView tvWorkArea,
      TextView tvWorkTime) {
    // Hands the component, root view and local field count to ViewDataBinding before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.btnEvaluation = btnEvaluation;
    this.btnGo = btnGo;
    this.btnPublishAgain = btnPublishAgain;
    this.btnStopRecruit = btnStopRecruit;
    this.btnToMain = btnToMain;
    this.content = content;
    this.ivAdd = ivAdd;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivTo = ivTo;
    this.llAll = llAll;
    this.llApplyOperateCommunicate = llApplyOperateCommunicate;
    this.llBOperate = llBOperate;
    this.llCompany = llCompany;
    this.llConstructionCompany = llConstructionCompany;
    this.llMyRecruiteOperate = llMyRecruiteOperate;
    this.llOwnerUnit = llOwnerUnit;
    this.llProjectInfoLump = llProjectInfoLump;
    this.llProjectInfoUnit = llProjectInfoUnit;
    this.llProjectInfoWorkType = llProjectInfoWorkType;
    this.llProjectName = llProjectName;
    this.llProjectOther = llProjectOther;
    this.llProjectWorkLocation = llProjectWorkLocation;
    this.llServicesCompany = llServicesCompany;
    this.llType = llType;
    this.llWorkTime = llWorkTime;
    this.rlBg = rlBg;
    this.rvLabel = rvLabel;
    this.tvArea = tvArea;
    this.tvCommunicate = tvCommunicate;
    this.tvCompanyName = tvCompanyName;
    this.tvConstructionCompany = tvConstructionCompany;
    this.tvEngineeringAmount = tvEngineeringAmount;
    this.tvEngineeringMoney = tvEngineeringMoney;
    this.tvEstablishmentDate = tvEstablishmentDate;
    this.tvInfoLable = tvInfoLable;
    this.tvIntroduction = tvIntroduction;
    this.tvIntroductionLable = tvIntroductionLable;
    this.tvLeader = tvLeader;
    this.tvMainTitle = tvMainTitle;
    this.tvOwnerUnit = tvOwnerUnit;
    this.tvProjectInfoLump = tvProjectInfoLump;
    this.tvProjectInfoLumpLable = tvProjectInfoLumpLable;
    this.tvProjectInfoUnit = tvProjectInfoUnit;
    this.tvProjectInfoUnitLabel = tvProjectInfoUnitLabel;
    this.tvProjectInfoWorkType = tvProjectInfoWorkType;
    this.tvProjectLable = tvProjectLable;
    this.tvProjectName = tvProjectName;
    this.tvProjectWelfare = tvProjectWelfare;
    this.tvProjectWorkLocation = tvProjectWorkLocation;
    this.tvProjectWorkTime = tvProjectWorkTime;
    this.tvProjectWorkTimeLabel = tvProjectWorkTimeLabel;
    this.tvRecruitingPositions = tvRecruitingPositions;
    this.tvServicesCompany = tvServicesCompany;
    this.tvSpecialWorkType = tvSpecialWorkType;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvWorkArea = tvWorkArea;
    this.tvWorkTime = tvWorkTime;
  }

  /**
   * Left abstract; the concrete subclass decides whether setting the model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DetailInfoPublishViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, possibly null.
   */
  @Nullable
  public DetailInfoPublishViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDetailInfoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailInfoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the publish layout and returns the binding for that layout id,
    // typed by the generic argument; component may be null.
    return ViewDataBinding.<FragmentDetailInfoPublishBinding>inflateInternal(inflater, R.layout.fragment_detail_info_publish, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component: there is no parent, so the caller attaches the
   * returned root view itself.
   */
  @NonNull
  public static FragmentDetailInfoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailInfoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view without parent layout parameters until
    // it is added to a hierarchy.
    return ViewDataBinding.<FragmentDetailInfoPublishBinding>inflateInternal(inflater, R.layout.fragment_detail_info_publish, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from the publish layout rather than inflating it
   * again.
   */
  public static FragmentDetailInfoPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailInfoPublishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the publish layout id so the library creates the matching binding for the view; the
    // result is cast to this class.
    return (FragmentDetailInfoPublishBinding)bind(component, view, R.layout.fragment_detail_info_publish);
  }
}
