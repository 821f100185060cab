/*
 * Abstract data binding for the add-company fragment layout. It holds the save button, search
 * field and title view as final fields, plus the AddCompanyModel variable. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_im_add_company, and the overloads without a component pass DataBindingUtil's
 * default one. FragmentImAddCompanyBindingImpl supplies setViewModel and the view lookups.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.AddCompanyModel;
import com.cylavo.tobase.widget.TitleView;

/**
 * Holds the views of fragment_im_add_company.
 */
public abstract class FragmentImAddCompanyBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnSave;
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final TitleView titleView;
  // variables
  @Bindable
  protected AddCompanyModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * FragmentImAddCompanyBindingImpl passes 0.
   */
  protected FragmentImAddCompanyBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnSave, @NonNull EditText etSearch, @NonNull TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etSearch = etSearch;
    this.titleView = titleView;
  }

  /**
   * Implemented by the concrete subclass, which stores the model in mViewModel for getViewModel to
   * return.
   */
  public abstract void setViewModel(@Nullable AddCompanyModel viewModel);

  @Nullable
  public AddCompanyModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImAddCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImAddCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImAddCompanyBinding>inflateInternal(inflater, R.layout.fragment_im_add_company, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImAddCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root layout params declared in the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImAddCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImAddCompanyBinding>inflateInternal(inflater, R.layout.fragment_im_add_company, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_im_add_company.
   */
  public static FragmentImAddCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImAddCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being this class.
    return (FragmentImAddCompanyBinding)bind(component, view, R.layout.fragment_im_add_company);
  }
}
