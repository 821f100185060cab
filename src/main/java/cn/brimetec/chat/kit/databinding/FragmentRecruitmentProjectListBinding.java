/*
 * Gives typed access to the views of the fragment_recruitment_project_list layout: a search card
 * with its EditText, a tip text, a RecyclerView inside a SwipeRefreshLayout, and add and save
 * buttons under a TitleView. It also carries a bindable RecruitmentProjectListViewModel. The
 * inflate and bind factories pass this layout's id to ViewDataBinding, using DataBindingUtil's
 * default component unless the caller supplies one. ViewDataBinding then builds the concrete
 * subclass, which supplies every view through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.RecruitmentProjectListViewModel;

import com.cylavo.tobase.widget.TitleView;

public abstract class FragmentRecruitmentProjectListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvTip;

  /**
   * Protected so the subclass's setViewModel can store it; getViewModel returns null until it is
   * set.
   */
  @Bindable
  protected RecruitmentProjectListViewModel mViewModel;

  /**
   * btnAdd and btnSave are both Button, so swapping those two arguments compiles but wires each
   * field to the other button; the subclass must keep this order.
   */
  protected FragmentRecruitmentProjectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, Button btnSave, CardView cvSearch, EditText etSearch,
      LinearLayout rlBg, RecyclerView rv, SwipeRefreshLayout swipeRefreshLayout,
      TitleView titleView, TextView tvTip) {
    // The subclass passes 0 here, since it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnSave = btnSave;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.rlBg = rlBg;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
    this.tvTip = tvTip;
  }

  /**
   * Implemented in FragmentRecruitmentProjectListBindingImpl, which only stores the value.
   */
  public abstract void setViewModel(@Nullable RecruitmentProjectListViewModel viewModel);

  @Nullable
  public RecruitmentProjectListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecruitmentProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitmentProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_recruitment_project_list and, when attachToRoot is true, adds it
    // to root.
    return ViewDataBinding.<FragmentRecruitmentProjectListBinding>inflateInternal(inflater, R.layout.fragment_recruitment_project_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecruitmentProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitmentProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentRecruitmentProjectListBinding>inflateInternal(inflater, R.layout.fragment_recruitment_project_list, null, false, component);
  }

  public static FragmentRecruitmentProjectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecruitmentProjectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding type for the existing view; the cast assumes the view came
    // from this layout.
    return (FragmentRecruitmentProjectListBinding)bind(component, view, R.layout.fragment_recruitment_project_list);
  }
}
