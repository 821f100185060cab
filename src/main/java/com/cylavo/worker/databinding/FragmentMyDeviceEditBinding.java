/*
 * Gives typed access to the views of the fragment_my_device_edit layout and one
 * DeviceEditViewModel slot. Static factories build a binding either by inflating that layout or by
 * wrapping a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout id, and the data binding library resolves the concrete
 * class for that id. Callers read the public view fields after creation and pass in the model
 * through setViewModel, which the subclass implements.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.DeviceEditViewModel;

/**
 * Abstract because the factories return a subclass that locates the views. Each view field is
 * final and is assigned once, in the constructor.
 */
public abstract class FragmentMyDeviceEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final RelativeLayout rlProject;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Switch sw;

  @NonNull
  public final TitleViewTopic titleView;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View view;

  @Bindable
  protected DeviceEditViewModel mViewModel;

  /**
   * The subclass passes in views it has already found. _localFieldCount goes up unchanged and
   * sizes how many observable fields the base class can track.
   */
  protected FragmentMyDeviceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, Button btnScan, EditText etAddress, EditText etProjectName, LinearLayout llDetail,
      LinearLayout llScan, RelativeLayout rlProject, RecyclerView rv, Switch sw,
      TitleViewTopic titleView, TextView tvProjectName, TextView tvTip, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnScan = btnScan;
    this.etAddress = etAddress;
    this.etProjectName = etProjectName;
    this.llDetail = llDetail;
    this.llScan = llScan;
    this.rlProject = rlProject;
    this.rv = rv;
    this.sw = sw;
    this.titleView = titleView;
    this.tvProjectName = tvProjectName;
    this.tvTip = tvTip;
    this.view = view;
  }

  /**
   * Null is accepted; the subclass then stores null, and getViewModel returns null afterwards.
   */
  public abstract void setViewModel(@Nullable DeviceEditViewModel viewModel);

  @Nullable
  public DeviceEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null when none was set.
   */
  @NonNull
  public static FragmentMyDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater.inflate, attachToRoot true adds the inflated tree to root. With false,
   * root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentMyDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDeviceEditBinding>inflateInternal(inflater, R.layout.fragment_my_device_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until a container adds it.
   */
  @NonNull
  public static FragmentMyDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, which matches the single-argument inflate.
   */
  @Deprecated
  @NonNull
  public static FragmentMyDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDeviceEditBinding>inflateInternal(inflater, R.layout.fragment_my_device_edit, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_my_device_edit for the binding built over it to
   * match its fields.
   */
  public static FragmentMyDeviceEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind returns the general ViewDataBinding type. The layout
   * id tells the library which concrete binding to build over view.
   */
  @Deprecated
  public static FragmentMyDeviceEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyDeviceEditBinding)bind(component, view, R.layout.fragment_my_device_edit);
  }
}
