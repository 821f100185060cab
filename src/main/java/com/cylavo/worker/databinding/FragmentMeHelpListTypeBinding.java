/*
 * Exposes the views of the fragment_me_help_list_type layout as typed fields and holds the
 * HelpListTypeViewModel variable for it. Callers get an instance through the static inflate or
 * bind methods. These pass the layout id to the data binding library, which builds the concrete
 * subclass and hands the looked-up views to the protected constructor. The model is read here
 * through getViewModel, but only the subclass decides how it is stored.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.HelpListTypeViewModel;

public abstract class FragmentMeHelpListTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Holds the bound variable; only setViewModel in the subclass writes it, so it stays null until
   * then.
   */
  @Bindable
  protected HelpListTypeViewModel mViewModel;

  /**
   * Receives views the subclass has already resolved, each landing in the same-named final field;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected FragmentMeHelpListTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlBg, RecyclerView rv, SwipeRefreshLayout swipeRefreshLayout,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable HelpListTypeViewModel viewModel);

  @Nullable
  public HelpListTypeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the parent only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentMeHelpListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeHelpListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeHelpListTypeBinding>inflateInternal(inflater, R.layout.fragment_me_help_list_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentMeHelpListTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeHelpListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeHelpListTypeBinding>inflateInternal(inflater, R.layout.fragment_me_help_list_type, null, false, component);
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of this same layout, using
   * the default component.
   */
  public static FragmentMeHelpListTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeHelpListTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeHelpListTypeBinding)bind(component, view, R.layout.fragment_me_help_list_type);
  }
}
