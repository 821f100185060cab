/*
 * Exposes the two views of the fragment_im_person_message layout, a RecyclerView and the
 * SwipeRefreshLayout that wraps it, as final fields, and holds a PersonMessageViewModel. Unlike
 * the other screens, this layout has no title view field. The static inflate methods build the
 * tree from R.layout.fragment_im_person_message, and bind wraps one that was already inflated.
 * Both go through ViewDataBinding, which returns a subclass that fills the fields and implements
 * setViewModel. The overloads without a component pass DataBindingUtil's default on to the
 * deprecated overloads that take one.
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
import cn.brimetec.chat.kit.im.module.im.vm.PersonMessageViewModel;

/**
 * Holds the views of fragment_im_person_message.
 */
public abstract class FragmentImPersonMessageBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  // variables
  @Bindable
  protected PersonMessageViewModel mViewModel;

  /**
   * rv comes first and swipeRefreshLayout second; both are stored once and never reassigned.
   */
  protected FragmentImPersonMessageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The subclass provides the storage, and getViewModel reads mViewModel, which is null until the
   * subclass assigns it.
   */
  public abstract void setViewModel(@Nullable PersonMessageViewModel viewModel);

  @Nullable
  public PersonMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImPersonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root straight away; if false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImPersonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_im_person_message through the given component.
    return ViewDataBinding.<FragmentImPersonMessageBinding>inflateInternal(inflater, R.layout.fragment_im_person_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImPersonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImPersonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImPersonMessageBinding>inflateInternal(inflater, R.layout.fragment_im_person_message, null, false, component);
  }

  public static FragmentImPersonMessageBinding bind(@NonNull View view) {
    // Binds to a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImPersonMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_im_person_message.
    return (FragmentImPersonMessageBinding)bind(component, view, R.layout.fragment_im_person_message);
  }
}
