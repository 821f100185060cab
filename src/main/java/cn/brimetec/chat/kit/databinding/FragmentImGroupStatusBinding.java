/*
 * Exposes three views of the fragment_im_group_status layout as final fields: a RecyclerView, a
 * SwipeRefreshLayout wrapping the list, and a TitleView. It also holds a GroupStatusViewModel for
 * the screen. The inflate overloads create a fresh view tree from
 * R.layout.fragment_im_group_status, and bind wraps an existing one. Each path ends in
 * ViewDataBinding, which returns a FragmentImGroupStatusBindingImpl that fills the fields. The
 * component-free overloads pass the default component from DataBindingUtil on to the deprecated
 * overloads that take one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.GroupStatusViewModel;
import com.cylavo.tobase.widget.TitleView;

/**
 * Holds the views of fragment_im_group_status.
 */
public abstract class FragmentImGroupStatusBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final SwipeRefreshLayout swl;
  @NonNull
  public final TitleView titleView;
  // variables
  @Bindable
  protected GroupStatusViewModel mViewModel;

  /**
   * The three views arrive in a fixed order (rv, swl, titleView) and are stored once; the caller
   * must pass them in that order.
   */
  protected FragmentImGroupStatusBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swl, @NonNull TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.swl = swl;
    this.titleView = titleView;
  }

  /**
   * FragmentImGroupStatusBindingImpl stores the argument in mViewModel, and getViewModel returns
   * it, or null before any call.
   */
  public abstract void setViewModel(@Nullable GroupStatusViewModel viewModel);

  @Nullable
  public GroupStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImGroupStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated tree to root at once; passing false leaves
    // the root view detached, with only its layout parameters taken from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImGroupStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes straight through to inflateInternal together with this layout's
    // resource id.
    return ViewDataBinding.<FragmentImGroupStatusBinding>inflateInternal(inflater, R.layout.fragment_im_group_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImGroupStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a container and the root view is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImGroupStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImGroupStatusBinding>inflateInternal(inflater, R.layout.fragment_im_group_status, null, false, component);
  }

  public static FragmentImGroupStatusBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from fragment_im_group_status.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImGroupStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentImGroupStatusBinding)bind(component, view, R.layout.fragment_im_group_status);
  }
}
