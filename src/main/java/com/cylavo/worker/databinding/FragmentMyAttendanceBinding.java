/*
 * Gives typed access to five views of the fragment_my_attendance layout, which are the title, the
 * select row with its text and image, and a RecyclerView, and holds the view model for it. The
 * root view gets no public field here, so callers reach it through getRoot. inflate creates the
 * layout, and bind wraps an existing tree; both pass through ViewDataBinding with the default
 * component unless one is supplied. The view model is written through the abstract setViewModel
 * and read through getViewModel.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.AttendanceViewModel;

public abstract class FragmentMyAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPull;

  @NonNull
  public final LinearLayout rlSelect;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSelect;

  /**
   * The subclass setter is the only code shown that writes this field, so it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected AttendanceViewModel mViewModel;

  /**
   * The subclass has resolved each view, and the fields are final and NonNull, so every view must
   * exist in the layout with the declared type.
   */
  protected FragmentMyAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPull, LinearLayout rlSelect, RecyclerView rv, TitleView titleView,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPull = ivPull;
    this.rlSelect = rlSelect;
    this.rv = rv;
    this.titleView = titleView;
    this.tvSelect = tvSelect;
  }

  public abstract void setViewModel(@Nullable AttendanceViewModel viewModel);

  @Nullable
  public AttendanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the layout joins root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding built for it, so the
    // type argument must match the binding class for this layout id.
    return ViewDataBinding.<FragmentMyAttendanceBinding>inflateInternal(inflater, R.layout.fragment_my_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<FragmentMyAttendanceBinding>inflateInternal(inflater, R.layout.fragment_my_attendance, null, false, component);
  }

  public static FragmentMyAttendanceBinding bind(@NonNull View view) {
    // view should be the root of an inflated fragment_my_attendance layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that bind returns is cast to this type, so it must belong to this layout.
    return (FragmentMyAttendanceBinding)bind(component, view, R.layout.fragment_my_attendance);
  }
}
