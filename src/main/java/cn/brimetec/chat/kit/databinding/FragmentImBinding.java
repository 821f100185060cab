/*
 * Declares the typed handles for the fragment_im layout, a pull-extend header and a ViewPager2,
 * plus factory methods. inflate overloads go through ViewDataBinding.inflateInternal with this
 * layout id, and bind overloads wrap an already inflated root. A subclass supplies the views
 * through the constructor and implements setViewModel.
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
import androidx.viewpager2.widget.ViewPager2;
import cn.brimetec.chat.kit.R;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.widget.wedgit.pullextend.ExpendPoint;

/**
 * Holds the views of fragment_im.
 */
public abstract class FragmentImBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ExpendPoint headerView;
  @NonNull
  public final ViewPager2 viewPager2;
  // variables
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Both views come from the subclass's bindings array; they are final, so they are assigned
   * exactly once here.
   */
  protected FragmentImBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ExpendPoint headerView, @NonNull ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_im; when attachToRoot is true, the result is added to root.
    return ViewDataBinding.<FragmentImBinding>inflateInternal(inflater, R.layout.fragment_im, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentImBinding>inflateInternal(inflater, R.layout.fragment_im, null, false, component);
  }

  public static FragmentImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_im; the cast narrows the general binding
    // to this type.
    return (FragmentImBinding)bind(component, view, R.layout.fragment_im);
  }
}
