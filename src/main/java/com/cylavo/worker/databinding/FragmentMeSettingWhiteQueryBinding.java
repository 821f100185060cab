/*
 * Declares the typed view fields and the view model slot for the fragment_me_setting_white_query
 * layout, together with the static entry points that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view tree that is already
 * inflated. Both return the binding the library builds for that layout id, cast to this type. The
 * constructor only stores the views it receives, so a subclass must pass them in the order of its
 * parameter list.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.WhiteQueryViewModel;

/**
 * Holds the views of fragment_me_setting_white_query.
 */
public abstract class FragmentMeSettingWhiteQueryBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btn;
  @NonNull
  public final TitleViewTopic titleView;
  @NonNull
  public final TextView tvBad;
  @NonNull
  public final TextView tvGood;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvPosition;
  @NonNull
  public final TextView tvProject;
  @NonNull
  public final TextView tvRecord;
  @NonNull
  public final TextView tvScore;
  // variables
  @Bindable
  protected WhiteQueryViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable fields to track. The views are
   * stored as given, with no null checks despite the annotations.
   */
  protected FragmentMeSettingWhiteQueryBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btn, @NonNull TitleViewTopic titleView, @NonNull TextView tvBad, @NonNull TextView tvGood, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPosition, @NonNull TextView tvProject, @NonNull TextView tvRecord, @NonNull TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.titleView = titleView;
    this.tvBad = tvBad;
    this.tvGood = tvGood;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPosition = tvPosition;
    this.tvProject = tvProject;
    this.tvRecord = tvRecord;
    this.tvScore = tvScore;
  }

  /**
   * Abstract, so the concrete binding decides what storing a view model does.
   */
  public abstract void setViewModel(@Nullable WhiteQueryViewModel viewModel);

  @Nullable
  public WhiteQueryViewModel getViewModel() {
    // Returns whatever setViewModel last stored in the bindable field, or null if nothing has been
    // set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMeSettingWhiteQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeSettingWhiteQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMeSettingWhiteQueryBinding>inflateInternal(inflater, R.layout.fragment_me_setting_white_query, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeSettingWhiteQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeSettingWhiteQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentMeSettingWhiteQueryBinding>inflateInternal(inflater, R.layout.fragment_me_setting_white_query, null, false, component);
  }

  public static FragmentMeSettingWhiteQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeSettingWhiteQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given root view.
    return (FragmentMeSettingWhiteQueryBinding)bind(component, view, R.layout.fragment_me_setting_white_query);
  }
}
