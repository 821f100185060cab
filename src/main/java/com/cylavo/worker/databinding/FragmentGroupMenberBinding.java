/*
 * Declares the typed view handles and the view-model slot for the group member layout, and offers
 * the static ways to obtain one. The inflate overloads build R.layout.fragment_group_menber
 * through inflateInternal, while bind attaches to a view that already holds that layout. Overloads
 * that take no component pass DataBindingUtil's default component. A concrete subclass supplies
 * the view references to the protected constructor and implements setViewModel.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.GroupMemberModel;

public abstract class FragmentGroupMenberBinding extends ViewDataBinding {
  /**
   * The root LinearLayout of the layout; the subclass passes the slot-0 view here.
   */
  @NonNull public final LinearLayout rlBg;

  @NonNull public final RecyclerView rv;

  @NonNull public final TitleViewTopic titleView;

  /**
   * Read through getViewModel; only the subclass's setViewModel assigns it, and it stays null
   * until then.
   */
  @Bindable
  protected GroupMemberModel mViewModel;

  protected FragmentGroupMenberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlBg, RecyclerView rv, TitleViewTopic titleView) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
    this.rv = rv;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable GroupMemberModel viewModel);

  @Nullable
  public GroupMemberModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument form called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true, it is added.
    return ViewDataBinding.<FragmentGroupMenberBinding>inflateInternal(inflater, R.layout.fragment_group_menber, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupMenberBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that forwards to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root stays detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentGroupMenberBinding>inflateInternal(inflater, R.layout.fragment_group_menber, null, false, component);
  }

  public static FragmentGroupMenberBinding bind(@NonNull View view) {
    // Uses the default component, like the short inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupMenberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built or found for the view; the result is then
    // cast to this type.
    return (FragmentGroupMenberBinding)bind(component, view, R.layout.fragment_group_menber);
  }
}
