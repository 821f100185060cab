/*
 * A base type for the fragment_im_forward layout. It exposes an ImageView and a RelativeLayout as
 * public final fields and holds a BaseViewModel. Every static inflate and bind overload ends in
 * inflateInternal or bind with R.layout.fragment_im_forward. The overloads without a component
 * argument fill it with DataBindingUtil.getDefaultComponent(), and a subclass supplies
 * setViewModel.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.brimetec.chat.kit.R;
import com.cylavo.tobase.base.BaseViewModel;

/**
 * Holds the views of fragment_im_forward.
 */
public abstract class FragmentImForwardBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivBackIm;
  @NonNull
  public final RelativeLayout rlSelect;
  // variables
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The views arrive already looked up. _localFieldCount tells the parent how many observable
   * fields the subclass watches.
   */
  protected FragmentImForwardBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivBackIm, @NonNull RelativeLayout rlSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackIm = ivBackIm;
    this.rlSelect = rlSelect;
  }

  /**
   * Abstract, so the concrete binding decides whether setting a model marks anything dirty or
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentImForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. A non-null root with
    // attachToRoot false lets LayoutInflater use the root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImForwardBinding>inflateInternal(inflater, R.layout.fragment_im_forward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentImForwardBinding>inflateInternal(inflater, R.layout.fragment_im_forward, null, false, component);
  }

  public static FragmentImForwardBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImForwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_im_forward.
    return (FragmentImForwardBinding)bind(component, view, R.layout.fragment_im_forward);
  }
}
