/*
 * Exposes the views of dialog_quest (an EditText, an ImageView, a RelativeLayout, a RecyclerView
 * and two TextViews) as final fields that the concrete binding fills once in its constructor. The
 * layout declares no binding variable, so callers work with the views directly. Instances come
 * from the static inflate overloads, which create the tree from the layout resource, or from bind,
 * which wraps a view already inflated from it. The short forms forward DataBindingUtil's default
 * component to the deprecated forms that accept one.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylavo.worker.R;

/**
 * Holds the views of dialog_quest.
 */
public abstract class DialogQuestBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EditText etModel;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final RelativeLayout rlCancel;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TextView tvEvalute;
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the order in which the subclass pulls views from its mapped array, slots 1
   * to 6. Swapping the two TextView arguments would still compile but would bind the wrong views.
   */
  protected DialogQuestBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull EditText etModel, @NonNull ImageView ivAvatar, @NonNull RelativeLayout rlCancel, @NonNull RecyclerView rv, @NonNull TextView tvEvalute, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etModel = etModel;
    this.ivAvatar = ivAvatar;
    this.rlCancel = rlCancel;
    this.rv = rv;
    this.tvEvalute = tvEvalute;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root to compute layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuestBinding>inflateInternal(inflater, R.layout.dialog_quest, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is standalone and the caller must place binding.getRoot() in a
    // container.
    return ViewDataBinding.<DialogQuestBinding>inflateInternal(inflater, R.layout.dialog_quest, null, false, component);
  }

  public static DialogQuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view against dialog_quest; the cast assumes the binding found belongs to that
    // layout.
    return (DialogQuestBinding)bind(component, view, R.layout.dialog_quest);
  }
}
