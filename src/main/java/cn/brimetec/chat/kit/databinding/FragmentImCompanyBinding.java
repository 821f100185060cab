/*
 * Declares the typed handles for the company layout, which has a search EditText, an
 * add-enterprise row, a RecyclerView and a title widget. It also declares the static entry points
 * that inflate or bind that layout. Each inflate overload goes through
 * ViewDataBinding.inflateInternal with R.layout.fragment_im_company, and each bind overload wraps
 * an inflated root. A subclass fills the four final fields through the constructor and implements
 * setViewModel for the CompanyModel variable.
 */
package cn.brimetec.chat.kit.databinding;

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
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.CompanyModel;
import com.cylavo.tobase.widget.TitleView;

/**
 * Holds the views of fragment_im_company.
 */
public abstract class FragmentImCompanyBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final LinearLayout llAddEnterprise;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TitleView titleView;
  // variables
  @Bindable
  protected CompanyModel mViewModel;

  /**
   * Each view is assigned exactly once here; the subclass supplies them from its mapped bindings
   * array.
   */
  protected FragmentImCompanyBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull EditText etSearch, @NonNull LinearLayout llAddEnterprise, @NonNull RecyclerView rv, @NonNull TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llAddEnterprise = llAddEnterprise;
    this.rv = rv;
    this.titleView = titleView;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model also requests a rebind.
   */
  public abstract void setViewModel(@Nullable CompanyModel viewModel);

  @Nullable
  public CompanyModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // added to it.
    return ViewDataBinding.<FragmentImCompanyBinding>inflateInternal(inflater, R.layout.fragment_im_company, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentImCompanyBinding>inflateInternal(inflater, R.layout.fragment_im_company, null, false, component);
  }

  public static FragmentImCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_im_company; the cast narrows the general
    // binding to this type.
    return (FragmentImCompanyBinding)bind(component, view, R.layout.fragment_im_company);
  }
}
