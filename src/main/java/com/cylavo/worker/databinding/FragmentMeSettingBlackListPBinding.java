/*
 * Holds typed handles to sixteen views of the fragment_me_setting_black_list_p layout: a
 * SearchView, a SwipeRefreshLayout, a RecyclerView, three ImageViews, three LinearLayouts, six
 * TextViews and a Button. It also holds a BlackListPViewModel slot. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_me_setting_black_list_p and casts the
 * result to this type, and a concrete subclass implements setViewModel. Callers obtain the binding
 * first, then set the view model and use the fields.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.brimetec.chat.kit.im.module.im.widget.SearchView;

import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.BlackListPViewModel;

public abstract class FragmentMeSettingBlackListPBinding extends ViewDataBinding {

  @NonNull
  public final Button btnDel;
  /**
   * This is the chat kit's SearchView from cn.brimetec.chat.kit, not android.widget.SearchView.
   * The import and the cast in the concrete class must keep that package.
   */
  @NonNull
  public final SearchView etSearch;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivBack2;
  @NonNull
  public final LinearLayout ll;
  @NonNull
  public final LinearLayout llBlack;
  @NonNull
  public final LinearLayout llBlackInfo;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final TextView tvDate;
  @NonNull
  public final TextView tvID;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvSearch;
  @NonNull
  public final TextView tvSuggest;
  /**
   * Null until setViewModel stores one; getViewModel hands back the same reference.
   */
  @Bindable
  protected BlackListPViewModel mViewModel;

  /**
   * The sixteen views arrive sorted by field name, which differs from the subclass's slot order.
   * Its casts must line up parameter by parameter: etSearch second and tvSuggest last.
   */
  protected FragmentMeSettingBlackListPBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDel, SearchView etSearch, ImageView ivAvatar, ImageView ivBack,
      ImageView ivBack2, LinearLayout ll, LinearLayout llBlack, LinearLayout llBlackInfo,
      RecyclerView rv, SwipeRefreshLayout swipeRefreshLayout, TextView tvDate, TextView tvID,
      TextView tvName, TextView tvPhone, TextView tvSearch, TextView tvSuggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.etSearch = etSearch;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ll = ll;
    this.llBlack = llBlack;
    this.llBlackInfo = llBlackInfo;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDate = tvDate;
    this.tvID = tvID;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSearch = tvSearch;
    this.tvSuggest = tvSuggest;
  }

  /**
   * Abstract; the concrete binding decides what storing the view model does.
   */
  public abstract void setViewModel(@Nullable BlackListPViewModel viewModel);

  @Nullable
  public BlackListPViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot true adds the tree to root, false uses
   * root only to build layout parameters.
   */
  @NonNull
  public static FragmentMeSettingBlackListPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_me_setting_black_list_p, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMeSettingBlackListPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the fixed layout id and casts to this binding type.
    return ViewDataBinding.<FragmentMeSettingBlackListPBinding>inflateInternal(inflater, R.layout.fragment_me_setting_black_list_p, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must add the root to a container.
   */
  @NonNull
  public static FragmentMeSettingBlackListPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_me_setting_black_list_p, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMeSettingBlackListPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeSettingBlackListPBinding>inflateInternal(inflater, R.layout.fragment_me_setting_black_list_p, null, false, component);
  }

  /**
   * For a view already inflated from fragment_me_setting_black_list_p; any other view does not
   * yield this binding.
   */
  @NonNull
  public static FragmentMeSettingBlackListPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentMeSettingBlackListPBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding to build for this view before the cast.
    return (FragmentMeSettingBlackListPBinding)bind(component, view, R.layout.fragment_me_setting_black_list_p);
  }
}
