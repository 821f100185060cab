/*
 * Base binding for the search fragment layout. It exposes the search EditText, back ImageView and
 * result RecyclerView as final fields set once in the constructor, plus a bindable ImSearchModel.
 * Subclasses supply setViewModel, and getViewModel returns whatever was last stored, or null
 * before anything is stored. The static inflate and bind overloads take the default component from
 * DataBindingUtil when none is passed, then delegate to inflateInternal or bind with
 * R.layout.fragment_im_search.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.ImSearchModel;

/**
 * Holds the views of fragment_im_search.
 */
public abstract class FragmentImSearchBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final RecyclerView rv;
  // variables
  @Bindable
  protected ImSearchModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must arrive in the order the subclass reads them from its bindings array.
   */
  protected FragmentImSearchBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable ImSearchModel viewModel);

  @Nullable
  public ImSearchModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; root
    // also supplies the layout params for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImSearchBinding>inflateInternal(inflater, R.layout.fragment_im_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImSearchBinding>inflateInternal(inflater, R.layout.fragment_im_search, null, false, component);
  }

  public static FragmentImSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImSearchBinding)bind(component, view, R.layout.fragment_im_search);
  }
}
