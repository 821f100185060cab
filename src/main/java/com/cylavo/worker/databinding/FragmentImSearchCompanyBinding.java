/*
 * Declares the view handles and the view model slot for the company search layout, and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Each inflate and bind overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component. Those twins call the base class with
 * R.layout.fragment_im_search_company, so every path yields an instance for that one layout.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.R;
import com.cylavo.worker.module.start.vm.staff.CompanySearchModel;

public abstract class FragmentImSearchCompanyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleView;

  @Bindable
  protected CompanySearchModel mViewModel;

  /**
   * Takes views a subclass has already resolved and keeps them in final fields; _localFieldCount
   * goes straight to the base class.
   */
  protected FragmentImSearchCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout rlBg, RecyclerView rv, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rlBg = rlBg;
    this.rv = rv;
    this.titleView = titleView;
  }

  /**
   * The subclass decides what storing does; getViewModel returns whatever is in mViewModel, which
   * is null until something is set.
   */
  public abstract void setViewModel(@Nullable CompanySearchModel viewModel);

  @Nullable
  public CompanySearchModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImSearchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters; when attachToRoot is false, the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImSearchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImSearchCompanyBinding>inflateInternal(inflater, R.layout.fragment_im_search_company, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImSearchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImSearchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view gets no layout parameters from a container and is never
    // attached.
    return ViewDataBinding.<FragmentImSearchCompanyBinding>inflateInternal(inflater, R.layout.fragment_im_search_company, null, false, component);
  }

  public static FragmentImSearchCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImSearchCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImSearchCompanyBinding)bind(component, view, R.layout.fragment_im_search_company);
  }
}
