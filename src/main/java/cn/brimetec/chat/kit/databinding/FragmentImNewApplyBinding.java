/*
 * Exposes the two views of the fragment_im_new_apply layout, a RecyclerView and a TitleViewTopic,
 * as final fields, and holds a NewApplyModel. The static inflate methods create the view tree from
 * R.layout.fragment_im_new_apply, and bind reuses a tree that was already inflated. Either way,
 * ViewDataBinding returns a FragmentImNewApplyBindingImpl that fills the fields. The overloads
 * without a component argument forward DataBindingUtil's default component to the deprecated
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
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.NewApplyModel;
import com.cylavo.tobase.widget.TitleViewTopic;

/**
 * Holds the views of fragment_im_new_apply.
 */
public abstract class FragmentImNewApplyBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TitleViewTopic titleView;
  // variables
  @Bindable
  protected NewApplyModel mViewModel;

  /**
   * The RecyclerView must come before the title view, because the Impl passes its slots in that
   * order.
   */
  protected FragmentImNewApplyBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView rv, @NonNull TitleViewTopic titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.titleView = titleView;
  }

  /**
   * The Impl keeps the argument in mViewModel; getViewModel returns null until this is called.
   */
  public abstract void setViewModel(@Nullable NewApplyModel viewModel);

  @Nullable
  public NewApplyModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImNewApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the view is not added to root, and only its layout parameters
    // come from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImNewApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_im_new_apply through the given component.
    return ViewDataBinding.<FragmentImNewApplyBinding>inflateInternal(inflater, R.layout.fragment_im_new_apply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImNewApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImNewApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImNewApplyBinding>inflateInternal(inflater, R.layout.fragment_im_new_apply, null, false, component);
  }

  public static FragmentImNewApplyBinding bind(@NonNull View view) {
    // Binds an existing tree from fragment_im_new_apply using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImNewApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from this layout.
    return (FragmentImNewApplyBinding)bind(component, view, R.layout.fragment_im_new_apply);
  }
}
