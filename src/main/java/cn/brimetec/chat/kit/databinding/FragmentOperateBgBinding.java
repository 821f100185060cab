/*
 * Typed access to the fragment_operate_bg layout: a back ImageView, a RecyclerView and an
 * InventFriendModel variable. The inflate and bind overloads pass this layout's resource id to the
 * data binding library, which builds the concrete subclass. That subclass feeds the two views to
 * the protected constructor and implements setViewModel. getViewModel returns whatever value
 * setViewModel stored.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.InventFriendModel;

/**
 * Holds the views of fragment_operate_bg.
 */
public abstract class FragmentOperateBgBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivBack;
  /**
   * The binding assigns no adapter or layout manager to this list; the code that holds the binding
   * must supply them.
   */
  @NonNull
  public final RecyclerView rv;
  // variables
  @Bindable
  protected InventFriendModel mViewModel;

  /**
   * Both views must be non-null; the implementation takes them from slots 1 and 2 of its mapped
   * array.
   */
  protected FragmentOperateBgBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivBack, @NonNull RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rv = rv;
  }

  /**
   * The implementation for this layout stores the model as given, and null clears it.
   */
  public abstract void setViewModel(@Nullable InventFriendModel viewModel);

  @Nullable
  public InventFriendModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentOperateBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperateBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters; the tree is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentOperateBgBinding>inflateInternal(inflater, R.layout.fragment_operate_bg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOperateBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperateBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentOperateBgBinding>inflateInternal(inflater, R.layout.fragment_operate_bg, null, false, component);
  }

  public static FragmentOperateBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOperateBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_operate_bg.
    return (FragmentOperateBgBinding)bind(component, view, R.layout.fragment_operate_bg);
  }
}
