/*
 * Holds a typed reference to each view of the fragment_post_review layout, along with the bindable
 * PostReviewViewModel, for a screen that shows a header, a score list and text inputs. Static
 * factories either inflate that layout or wrap an already-inflated view. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding, which builds the concrete subclass
 * (FragmentPostReviewBindingImpl) and fills these final fields through the constructor. The view
 * model field is only stored and read here; the subclass decides what setting it does.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.PostReviewViewModel;

import com.cylavo.tobase.widget.TitleView;

public abstract class FragmentPostReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etReport;

  @NonNull
  public final EditText etReportSeason;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llReportSeason;

  @NonNull
  public final LinearLayout llReportType;

  @NonNull
  public final LinearLayout llScrore;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCompanys;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSpecialWorkType;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWorkTYpe;

  @Bindable
  protected PostReviewViewModel mViewModel;

  /**
   * Many parameters share a type, for example three EditTexts and ten TextViews. A caller that
   * passes them in the wrong order still compiles but wires the wrong view to a field, so the
   * argument order in the subclass must follow this parameter list exactly.
   */
  protected FragmentPostReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, EditText etInput, EditText etReport, EditText etReportSeason, ImageView ivAvatar,
      LinearLayout llCommit, LinearLayout llHead, LinearLayout llReportSeason,
      LinearLayout llReportType, LinearLayout llScrore, RecyclerView rv, RecyclerView rvScore,
      TitleView titleView, TextView tvAmountUnit, TextView tvComment, TextView tvCompanys,
      TextView tvLocation, TextView tvName, TextView tvReportType, TextView tvScore,
      TextView tvSpecialWorkType, TextView tvTip, TextView tvWorkTYpe) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // FragmentPostReviewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etInput = etInput;
    this.etReport = etReport;
    this.etReportSeason = etReportSeason;
    this.ivAvatar = ivAvatar;
    this.llCommit = llCommit;
    this.llHead = llHead;
    this.llReportSeason = llReportSeason;
    this.llReportType = llReportType;
    this.llScrore = llScrore;
    this.rv = rv;
    this.rvScore = rvScore;
    this.titleView = titleView;
    this.tvAmountUnit = tvAmountUnit;
    this.tvComment = tvComment;
    this.tvCompanys = tvCompanys;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvReportType = tvReportType;
    this.tvScore = tvScore;
    this.tvSpecialWorkType = tvSpecialWorkType;
    this.tvTip = tvTip;
    this.tvWorkTYpe = tvWorkTYpe;
  }

  /**
   * Abstract so each concrete binding decides how storing the view model affects its views.
   */
  public abstract void setViewModel(@Nullable PostReviewViewModel viewModel);

  @Nullable
  public PostReviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPostReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; attachToRoot has the usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_post_review and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<FragmentPostReviewBinding>inflateInternal(inflater, R.layout.fragment_post_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, and the caller adds the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentPostReviewBinding>inflateInternal(inflater, R.layout.fragment_post_review, null, false, component);
  }

  public static FragmentPostReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_post_review; the layout id is passed so
    // the base class knows which binding to build for it.
    return (FragmentPostReviewBinding)bind(component, view, R.layout.fragment_post_review);
  }
}
