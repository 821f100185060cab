/*
 * Declares the nine views of fragment_feedback as public final fields, including an EditText and a
 * RecyclerView, and holds a FeedbackViewModel slot. The protected constructor assigns views in
 * argument order. The static factories reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_feedback, using
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.FeedbackViewModel;

/**
 * Holds the views of fragment_feedback.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btn;
  @NonNull
  public final EditText etInput;
  @NonNull
  public final ImageView ivBack;
  /**
   * llCommit is typed RelativeLayout, so code that treats it as a LinearLayout will not compile.
   */
  @NonNull
  public final RelativeLayout llCommit;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TextView tvCall;
  @NonNull
  public final TextView tvPost;
  @NonNull
  public final TextView tvSearch;
  @NonNull
  public final TextView tvSum;
  // variables
  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * Nine views follow _localFieldCount in the same order as the fields, from btn to tvSum. A
   * subclass that swaps two TextViews still compiles but binds the wrong views.
   */
  protected FragmentFeedbackBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btn, @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull RelativeLayout llCommit, @NonNull RecyclerView rv, @NonNull TextView tvCall, @NonNull TextView tvPost, @NonNull TextView tvSearch, @NonNull TextView tvSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.llCommit = llCommit;
    this.rv = rv;
    this.tvCall = tvCall;
    this.tvPost = tvPost;
    this.tvSearch = tvSearch;
    this.tvSum = tvSum;
  }

  /**
   * Abstract here. getViewModel returns the stored reference, or null until one is set.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the new tree to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated, yet the one-argument bind depends on it, just as the inflate
   * overloads depend on their deprecated twins.
   */
  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
