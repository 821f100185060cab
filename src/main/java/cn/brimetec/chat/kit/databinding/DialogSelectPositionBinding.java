/*
 * Gives direct access to a Button, a RelativeLayout, a RecyclerView and a title TextView from the
 * dialog_select_position layout. All inflate and bind overloads reach ViewDataBinding with that
 * layout id. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the
 * component. Callers read the public fields once they have an instance, because nothing here sets
 * adapters or listeners.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.R;

public abstract class DialogSelectPositionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSel;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are assigned in the order btnSel, rlCancel, rv, tvTitle, and the concrete binding must
   * pass them in that same order.
   */
  protected DialogSelectPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSel, RelativeLayout rlCancel, RecyclerView rv,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSel = btnSel;
    this.rlCancel = rlCancel;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null only when attachToRoot is false; when it is true, the inflated view becomes a
   * child of root.
   */
  @NonNull
  public static DialogSelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPositionBinding>inflateInternal(inflater, R.layout.dialog_select_position, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static DialogSelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPositionBinding>inflateInternal(inflater, R.layout.dialog_select_position, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_select_position view, and the two-argument overload casts the
   * result to this type.
   */
  public static DialogSelectPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPositionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectPositionBinding)bind(component, view, R.layout.dialog_select_position);
  }
}
