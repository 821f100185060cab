/*
 * Base binding for the tab-group fragment layout. It exposes a background RelativeLayout, a
 * RecyclerView named srv and a SwipeRefreshLayout as final fields, plus a bindable
 * ImTabGroupViewModel. The subclass casts the views, passes them to the constructor and implements
 * setViewModel; getViewModel returns the last stored model. The static inflate and bind overloads
 * take the default component from DataBindingUtil, then delegate to inflateInternal or bind with
 * R.layout.fragment_im_tab_group.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.ImTabGroupViewModel;

/**
 * Holds the views of fragment_im_tab_group.
 */
public abstract class FragmentImTabGroupBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout rlBgContainer;
  @NonNull
  public final RecyclerView srv;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  // variables
  @Bindable
  protected ImTabGroupViewModel mViewModel;

  /**
   * Argument order matters: the subclass passes the background container, the list and the refresh
   * layout in that order, matching slots 1 to 3 of its bindings array.
   */
  protected FragmentImTabGroupBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RelativeLayout rlBgContainer, @NonNull RecyclerView srv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBgContainer = rlBgContainer;
    this.srv = srv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and whether setting it schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ImTabGroupViewModel viewModel);

  @Nullable
  public ImTabGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImTabGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImTabGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the three-argument form, the caller supplies the component here instead of the
    // default from DataBindingUtil.
    return ViewDataBinding.<FragmentImTabGroupBinding>inflateInternal(inflater, R.layout.fragment_im_tab_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImTabGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImTabGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImTabGroupBinding>inflateInternal(inflater, R.layout.fragment_im_tab_group, null, false, component);
  }

  public static FragmentImTabGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImTabGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImTabGroupBinding)bind(component, view, R.layout.fragment_im_tab_group);
  }
}
