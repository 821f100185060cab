/*
 * Typed handle on the fragment_map_show layout that exposes its button, map view and title view
 * plus a view-model variable. The inflate and bind overloads pass this layout's resource id to the
 * data binding library, which creates the concrete subclass. That subclass hands the three views
 * to the protected constructor and implements setViewModel. getViewModel only reads back the
 * protected field the setter fills.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.brimetec.chat.kit.R;
import com.amap.api.maps2d.MapView;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.widget.TitleView;

/**
 * Holds the views of fragment_map_show.
 */
public abstract class FragmentMapShowBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnGo;
  @NonNull
  public final MapView map;
  @NonNull
  public final TitleView titleView;
  // variables
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * All three views must be non-null; the implementation takes them from slots 1 to 3 of its
   * mapped view array, in the order button, map, title.
   */
  protected FragmentMapShowBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnGo, @NonNull MapView map, @NonNull TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.map = map;
    this.titleView = titleView;
  }

  /**
   * The implementation for this layout only stores the model; passing null clears it.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentMapShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated root even when attachToRoot is
    // false; the tree is added to root only when it is true.
    return ViewDataBinding.<FragmentMapShowBinding>inflateInternal(inflater, R.layout.fragment_map_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so no parent layout parameters apply and the caller must attach the
    // returned root itself.
    return ViewDataBinding.<FragmentMapShowBinding>inflateInternal(inflater, R.layout.fragment_map_show, null, false, component);
  }

  public static FragmentMapShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an inflated fragment_map_show; the cast narrows the library's
    // general result.
    return (FragmentMapShowBinding)bind(component, view, R.layout.fragment_map_show);
  }
}
