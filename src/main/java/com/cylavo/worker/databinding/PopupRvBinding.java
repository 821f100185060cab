/*
 * Gives typed access to the popup_rv layout. Two buttons, a RelativeLayout and a RecyclerView are
 * held as public final fields. Static factories either inflate the layout or wrap a view already
 * inflated from it. All overloads end in the ViewDataBinding helpers with the fixed popup_rv id,
 * and the shorter ones use DataBindingUtil's default component. The concrete binding fills the
 * fields through the protected constructor, in the order its parameters are listed.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylavo.worker.R;

/**
 * Holds the views of popup_rv.
 */
public abstract class PopupRvBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnFilterCancle;
  @NonNull
  public final Button btnFilterSure;
  @NonNull
  public final RelativeLayout rlSureSlect;
  @NonNull
  public final RecyclerView rv;

  /**
   * The concrete binding passes its slots 1 to 4 in this parameter order, so reordering one side
   * alone would put a view in the wrong field.
   */
  protected PopupRvBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnFilterCancle, @NonNull Button btnFilterSure, @NonNull RelativeLayout rlSureSlect, @NonNull RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterCancle = btnFilterCancle;
    this.btnFilterSure = btnFilterSure;
    this.rlSureSlect = rlSureSlect;
    this.rv = rv;
  }

  @NonNull
  public static PopupRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRvBinding>inflateInternal(inflater, R.layout.popup_rv, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no parent layout params.
    return ViewDataBinding.<PopupRvBinding>inflateInternal(inflater, R.layout.popup_rv, null, false, component);
  }

  public static PopupRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRvBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupRvBinding)bind(component, view, R.layout.popup_rv);
  }
}
