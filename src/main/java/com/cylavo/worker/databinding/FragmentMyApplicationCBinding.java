/*
 * Gives typed access to the views of the fragment_my_application_c layout and holds the view model
 * for it. Callers get an instance in one of two ways: inflate builds the layout, and bind wraps a
 * view tree that is already inflated. Both go through ViewDataBinding, using the default component
 * unless the caller passes one. The concrete subclass looks up the four views and passes them to
 * the constructor, and the view model is stored through the abstract setViewModel and read back
 * through getViewModel.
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
import com.cylavo.worker.module.me.vm.MyApplicationCViewModel;

public abstract class FragmentMyApplicationCBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * The subclass setter is the only code shown that writes this field, so it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected MyApplicationCViewModel mViewModel;

  /**
   * The subclass has already looked up each view; the fields are final and marked NonNull, so
   * every view passed in must exist in the layout and have the declared type.
   */
  protected FragmentMyApplicationCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlBg, RecyclerView rv, SwipeRefreshLayout swipeRefreshLayout,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBg = rlBg;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable MyApplicationCViewModel viewModel);

  @Nullable
  public MyApplicationCViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyApplicationCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root;
    // otherwise root only supplies layout parameters to the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyApplicationCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding built for it, so the
    // type argument must match the binding class for this layout id.
    return ViewDataBinding.<FragmentMyApplicationCBinding>inflateInternal(inflater, R.layout.fragment_my_application_c, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyApplicationCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyApplicationCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent returns the root view detached, without layout parameters from a
    // container.
    return ViewDataBinding.<FragmentMyApplicationCBinding>inflateInternal(inflater, R.layout.fragment_my_application_c, null, false, component);
  }

  public static FragmentMyApplicationCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyApplicationCBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_my_application_c layout, and the binding that
    // bind returns is cast to this type.
    return (FragmentMyApplicationCBinding)bind(component, view, R.layout.fragment_my_application_c);
  }
}
