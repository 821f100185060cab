/*
 * Declares the view fields and the view model slot for the fragment_member_centre layout, plus the
 * static factories that inflate or bind it. The fields cover an avatar, a back icon, a pay row, a
 * RecyclerView, several TextViews and a WebView. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the layout id, and bind wraps a tree that is already
 * inflated. A subclass must pass the views in the constructor's parameter order, because each one
 * is stored as given.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.MemberCentreViewModel;

/**
 * Holds the views of fragment_member_centre.
 */
public abstract class FragmentMemberCentreBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final LinearLayout llPay;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TextView tvPayAct;
  @NonNull
  public final TextView tvPayFree;
  @NonNull
  public final TextView tvRecord;
  @NonNull
  public final TextView tvUsername;
  @NonNull
  public final TextView tvVIPTip;
  @NonNull
  public final WebView webView;
  // variables
  @Bindable
  protected MemberCentreViewModel mViewModel;

  /**
   * The superclass receives the component, the root and the observable field count. The ten views
   * are then stored without null checks.
   */
  protected FragmentMemberCentreBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull LinearLayout llPay, @NonNull RecyclerView rv, @NonNull TextView tvPayAct, @NonNull TextView tvPayFree, @NonNull TextView tvRecord, @NonNull TextView tvUsername, @NonNull TextView tvVIPTip, @NonNull WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llPay = llPay;
    this.rv = rv;
    this.tvPayAct = tvPayAct;
    this.tvPayFree = tvPayFree;
    this.tvRecord = tvRecord;
    this.tvUsername = tvUsername;
    this.tvVIPTip = tvVIPTip;
    this.webView = webView;
  }

  /**
   * Abstract, so the concrete binding controls what storing a view model does.
   */
  public abstract void setViewModel(@Nullable MemberCentreViewModel viewModel);

  @Nullable
  public MemberCentreViewModel getViewModel() {
    // Returns the bindable field that setViewModel fills, or null before any view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only gets layout parameters from
    // it.
    return ViewDataBinding.<FragmentMemberCentreBinding>inflateInternal(inflater, R.layout.fragment_member_centre, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentMemberCentreBinding>inflateInternal(inflater, R.layout.fragment_member_centre, null, false, component);
  }

  public static FragmentMemberCentreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberCentreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this root view.
    return (FragmentMemberCentreBinding)bind(component, view, R.layout.fragment_member_centre);
  }
}
