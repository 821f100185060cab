/*
 * Holds one final reference to each view of the fragment_detail_info layout plus a bindable
 * BDetailInfoViewModel. Its static factories build the binding by inflating that layout or by
 * wrapping a root view already inflated from it. Each overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(), and those twins hand
 * the layout id to ViewDataBinding, which builds the concrete subclass. That subclass's
 * constructor fills the view fields once; setViewModel is abstract, so storing the model is left
 * to it, while getViewModel reads the shared mViewModel field.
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

import com.cylavo.tobase.widget.ScoreView;
import com.cylavo.worker.R;
import com.cylavo.worker.module.home.vm.BDetailInfoViewModel;

public abstract class FragmentDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEvaluation;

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
  public final LinearLayout llAllOperate;

  @NonNull
  public final LinearLayout llBelongCompany;

  @NonNull
  public final LinearLayout llHometown;

  /**
   * Declared as a CardView, unlike the other ll-prefixed fields, which are LinearLayouts, so a
   * cast of it to LinearLayout would fail.
   */
  @NonNull
  public final CardView llInviteCommunicate;

  @NonNull
  public final LinearLayout llNationality;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llWorkStatus;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlEvaluation;

  @NonNull
  public final RelativeLayout rlVideoSum;

  @NonNull
  public final RelativeLayout rlWorkList;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final ScoreView scoreView;

  @NonNull
  public final TextView tvBelongCompany;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvHometown;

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
  public final TextView tvNationality;

  @NonNull
  public final TextView tvPersonSum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSpecialWorkType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWorkArea;

  @NonNull
  public final TextView tvWorkStatus;

  @NonNull
  public final TextView tvWorkSum;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
   * is set, so readers must allow for null.
   */
  @Bindable
  protected BDetailInfoViewModel mViewModel;

  /**
   * Arguments are stored by position, so a caller must pass views in exactly this order; swapping
   * two arguments of the same type, such as two TextViews, still compiles but wires each field to
   * the other's view.
   */
  protected FragmentDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEvaluation, NestedScrollView content, ImageView ivAdd, ImageView ivAvatar,
      ImageView ivBack, ImageView ivCollect, ImageView ivTo, LinearLayout llAllOperate,
      LinearLayout llBelongCompany, LinearLayout llHometown, CardView llInviteCommunicate,
      LinearLayout llNationality, LinearLayout llScore, LinearLayout llTime, LinearLayout llType,
      LinearLayout llWorkStatus, RelativeLayout rlBg, RelativeLayout rlEvaluation,
      RelativeLayout rlVideoSum, RelativeLayout rlWorkList, RecyclerView rvLabel,
      ScoreView scoreView, TextView tvBelongCompany, TextView tvEvaluation, TextView tvHometown,
      TextView tvInfoLable, TextView tvIntroduction, TextView tvIntroductionLable,
      TextView tvLeader, TextView tvMainTitle, TextView tvNationality, TextView tvPersonSum,
      TextView tvScore, TextView tvSpecialWorkType, TextView tvTime, TextView tvTitle,
      TextView tvUsername, TextView tvWorkArea, TextView tvWorkStatus, TextView tvWorkSum,
      TextView tvWorkType) {
    // The local field count goes straight to ViewDataBinding; FragmentDetailInfoBindingImpl passes
    // 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEvaluation = btnEvaluation;
    this.content = content;
    this.ivAdd = ivAdd;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivTo = ivTo;
    this.llAllOperate = llAllOperate;
    this.llBelongCompany = llBelongCompany;
    this.llHometown = llHometown;
    this.llInviteCommunicate = llInviteCommunicate;
    this.llNationality = llNationality;
    this.llScore = llScore;
    this.llTime = llTime;
    this.llType = llType;
    this.llWorkStatus = llWorkStatus;
    this.rlBg = rlBg;
    this.rlEvaluation = rlEvaluation;
    this.rlVideoSum = rlVideoSum;
    this.rlWorkList = rlWorkList;
    this.rvLabel = rvLabel;
    this.scoreView = scoreView;
    this.tvBelongCompany = tvBelongCompany;
    this.tvEvaluation = tvEvaluation;
    this.tvHometown = tvHometown;
    this.tvInfoLable = tvInfoLable;
    this.tvIntroduction = tvIntroduction;
    this.tvIntroductionLable = tvIntroductionLable;
    this.tvLeader = tvLeader;
    this.tvMainTitle = tvMainTitle;
    this.tvNationality = tvNationality;
    this.tvPersonSum = tvPersonSum;
    this.tvScore = tvScore;
    this.tvSpecialWorkType = tvSpecialWorkType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvWorkArea = tvWorkArea;
    this.tvWorkStatus = tvWorkStatus;
    this.tvWorkSum = tvWorkSum;
    this.tvWorkType = tvWorkType;
  }

  public abstract void setViewModel(@Nullable BDetailInfoViewModel viewModel);

  /**
   * Returns the stored model, or null if none has been set yet.
   */
  @Nullable
  public BDetailInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; when attachToRoot is true the new view is added to root, otherwise
   * root only supplies its layout parameters.
   */
  @NonNull
  public static FragmentDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.fragment_detail_info and returns the
    // binding for that layout id, typed by the generic argument; component may be null.
    return ViewDataBinding.<FragmentDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_detail_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters
   * until the caller adds it to a hierarchy.
   */
  @NonNull
  public static FragmentDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailInfoBinding>inflateInternal(inflater, R.layout.fragment_detail_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_detail_info, using the default component,
   * instead of inflating a new one.
   */
  public static FragmentDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentDetailInfoBinding)bind(component, view, R.layout.fragment_detail_info);
  }
}
