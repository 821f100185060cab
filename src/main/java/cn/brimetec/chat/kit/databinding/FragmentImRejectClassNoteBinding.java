/*
 * Gives typed access to the many views of the fragment_im_reject_class_note layout and holds a
 * RejectClassNoteModel for it. These views include a button, a CardView, an ImageView, eight
 * LinearLayouts, a RecyclerView, a TitleViewTopic and six TextViews. A subclass locates the views,
 * passes them to the constructor in a fixed order and implements setViewModel. The static inflate
 * and bind methods all resolve against the one layout id, so each returns a binding whose fields
 * point into a tree built from that layout.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.RejectClassNoteModel;

import com.cylavo.tobase.widget.TitleViewTopic;

public abstract class FragmentImRejectClassNoteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final CardView cvModifyPerson;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * This is the first of eight LinearLayout fields, rlBg among them; they share one type, so only
   * their order in the constructor tells them apart.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHireNew;

  @NonNull
  public final LinearLayout llInterview;

  @NonNull
  public final LinearLayout llInterviewNew;

  @NonNull
  public final LinearLayout llOperate2;

  @NonNull
  public final LinearLayout llOperate3;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RecyclerView rvMenber;

  @NonNull
  public final TitleViewTopic titleView;

  /**
   * The six TextView fields from here on also share one type, so a subclass that hands them over
   * in the wrong order still compiles but binds the wrong views.
   */
  @NonNull
  public final TextView tvAllMenberTip;

  @NonNull
  public final TextView tvClassLocation;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassScore;

  @NonNull
  public final TextView tvClassSum;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTime;

  /**
   * Exposed to the layout as viewModel and written only by the subclass's setViewModel;
   * getViewModel returns null until a model is set.
   */
  @Bindable
  protected RejectClassNoteModel mViewModel;

  /**
   * The twenty view arguments are stored one-to-one into the final fields of the same name, so the
   * caller must keep this exact order; for example llContent is the fourth view and tvTime the
   * last.
   */
  protected FragmentImRejectClassNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, CardView cvModifyPerson, ImageView ivAvatar,
      LinearLayout llContent, LinearLayout llHireNew, LinearLayout llInterview,
      LinearLayout llInterviewNew, LinearLayout llOperate2, LinearLayout llOperate3,
      LinearLayout llReject, LinearLayout rlBg, RecyclerView rvMenber, TitleViewTopic titleView,
      TextView tvAllMenberTip, TextView tvClassLocation, TextView tvClassName, TextView tvClassScore,
      TextView tvClassSum, TextView tvReject, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.cvModifyPerson = cvModifyPerson;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.llHireNew = llHireNew;
    this.llInterview = llInterview;
    this.llInterviewNew = llInterviewNew;
    this.llOperate2 = llOperate2;
    this.llOperate3 = llOperate3;
    this.llReject = llReject;
    this.rlBg = rlBg;
    this.rvMenber = rvMenber;
    this.titleView = titleView;
    this.tvAllMenberTip = tvAllMenberTip;
    this.tvClassLocation = tvClassLocation;
    this.tvClassName = tvClassName;
    this.tvClassScore = tvClassScore;
    this.tvClassSum = tvClassSum;
    this.tvReject = tvReject;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable RejectClassNoteModel viewModel);

  @Nullable
  public RejectClassNoteModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the new tree to root, while false
   * uses root only for layout parameters.
   */
  @NonNull
  public static FragmentImRejectClassNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overloads are marked deprecated; the non-deprecated forms pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static FragmentImRejectClassNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImRejectClassNoteBinding>inflateInternal(inflater, R.layout.fragment_im_reject_class_note, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attachment, so the caller must add getRoot() to a view hierarchy
   * before it is shown.
   */
  @NonNull
  public static FragmentImRejectClassNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImRejectClassNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImRejectClassNoteBinding>inflateInternal(inflater, R.layout.fragment_im_reject_class_note, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_im_reject_class_note instead of inflating a new
   * tree.
   */
  public static FragmentImRejectClassNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImRejectClassNoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the shared helper's ViewDataBinding result to this layout's binding type.
    return (FragmentImRejectClassNoteBinding)bind(component, view, R.layout.fragment_im_reject_class_note);
  }
}
