/*
 * Exposes the views of the fragment_im_group_list layout, a RecyclerView and a TitleView, as final
 * fields, and holds a ChatGroupListModel for that layout. The static inflate methods build a new
 * view tree from the layout resource, and bind wraps a tree that was already inflated. Both paths
 * go through the data-binding library, which returns a FragmentImGroupListBindingImpl that fills
 * the fields and implements setViewModel. Overloads without a component argument pass the
 * library's default component on to the deprecated overloads that take one.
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
import cn.brimetec.chat.kit.im.module.im.vm.ChatGroupListModel;
import com.cylavo.tobase.widget.TitleView;

/**
 * Holds the views of fragment_im_group_list.
 */
public abstract class FragmentImGroupListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TitleView titleView;
  // variables
  @Bindable
  protected ChatGroupListModel mViewModel;

  /**
   * Each view reference is assigned exactly once here, because the fields are final; mViewModel
   * stays null until setViewModel runs.
   */
  protected FragmentImGroupListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView rv, @NonNull TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.titleView = titleView;
  }

  /**
   * FragmentImGroupListBindingImpl implements this by storing the model in mViewModel, which
   * getViewModel then returns, or null before the first call.
   */
  public abstract void setViewModel(@Nullable ChatGroupListModel viewModel);

  @Nullable
  public ChatGroupListModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImGroupListBinding>inflateInternal(inflater, R.layout.fragment_im_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the new root view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImGroupListBinding>inflateInternal(inflater, R.layout.fragment_im_group_list, null, false, component);
  }

  public static FragmentImGroupListBinding bind(@NonNull View view) {
    // The view must come from fragment_im_group_list, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImGroupListBinding)bind(component, view, R.layout.fragment_im_group_list);
  }
}
