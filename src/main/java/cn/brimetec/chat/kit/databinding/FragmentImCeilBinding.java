/*
 * Declares the typed handle for the fragment_im_ceil layout, which has a single RecyclerView, plus
 * its factory methods. inflate overloads pass R.layout.fragment_im_ceil to
 * ViewDataBinding.inflateInternal, optionally under a parent. bind overloads wrap an existing root
 * view. A subclass supplies the view through the constructor and implements setViewModel.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.brimetec.chat.kit.R;
import com.cylavo.tobase.base.BaseViewModel;

/**
 * Holds the views of fragment_im_ceil.
 */
public abstract class FragmentImCeilBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView rv;
  // variables
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * rv is assigned once here from the subclass's bindings array.
   */
  protected FragmentImCeilBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImCeilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImCeilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<FragmentImCeilBinding>inflateInternal(inflater, R.layout.fragment_im_ceil, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImCeilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImCeilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentImCeilBinding>inflateInternal(inflater, R.layout.fragment_im_ceil, null, false, component);
  }

  public static FragmentImCeilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImCeilBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_im_ceil; the cast narrows the general
    // binding to this type.
    return (FragmentImCeilBinding)bind(component, view, R.layout.fragment_im_ceil);
  }
}
