/*
 * Holds the four named views of item_select_position (a RelativeLayout, a CheckBox and two
 * TextViews) and offers static factories to inflate the layout or bind a view already inflated
 * from it. The overloads without a component supply the default DataBindingComponent, and the
 * deprecated ones call into ViewDataBinding with R.layout.item_select_position.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.brimetec.chat.kit.R;

/**
 * Holds the views of item_select_position.
 */
public abstract class ItemSelectPositionBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout ll;
  @NonNull
  public final CheckBox rb;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvProjectName;

  /**
   * Receives the views already cast by the implementation subclass; each field is final and set
   * only here.
   */
  protected ItemSelectPositionBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RelativeLayout ll, @NonNull CheckBox rb, @NonNull TextView tvName, @NonNull TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.rb = rb;
    this.tvName = tvName;
    this.tvProjectName = tvProjectName;
  }

  @NonNull
  public static ItemSelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. LayoutInflater attaches the view only when root is non-null and
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPositionBinding>inflateInternal(inflater, R.layout.item_select_position, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached and without parent layout params.
    return ViewDataBinding.<ItemSelectPositionBinding>inflateInternal(inflater, R.layout.item_select_position, null, false, component);
  }

  public static ItemSelectPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build before the cast.
    return (ItemSelectPositionBinding)bind(component, view, R.layout.item_select_position);
  }
}
