/*
 * Declares the typed view handles for the address-book layout and the static entry points that
 * create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_im_address_book. Each bind overload wraps a view that has already been
 * inflated. The subclass constructor fills the final fields once from its mapped bindings array.
 * The abstract setViewModel leaves it to that subclass to decide whether storing a model triggers
 * a rebind.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.brimetec.chat.kit.R;
import com.cylavo.tobase.base.BaseViewModel;

/**
 * Holds the views of fragment_im_address_book.
 */
public abstract class FragmentImAddressBookBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivAdd;
  /**
   * Unlike the other fields, this is a nested binding for an included layout, not a plain view;
   * its own views are reached through it.
   */
  @NonNull
  public final LayoutImSearchBinding layoutllSearch;
  @NonNull
  public final RelativeLayout rlFriendsList;
  @NonNull
  public final RelativeLayout rlGroupList;
  @NonNull
  public final RelativeLayout rlNewApply;
  @NonNull
  public final RelativeLayout rlPhoneContact;
  @NonNull
  public final TextView tvNewApplyTip;
  @NonNull
  public final TextView tvTitle;
  // variables
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount sets how many observed slots the base class allocates; the subclass passes 1
   * here so the included search binding can be tracked.
   */
  protected FragmentImAddressBookBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivAdd, @NonNull LayoutImSearchBinding layoutllSearch, @NonNull RelativeLayout rlFriendsList, @NonNull RelativeLayout rlGroupList, @NonNull RelativeLayout rlNewApply, @NonNull RelativeLayout rlPhoneContact, @NonNull TextView tvNewApplyTip, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.layoutllSearch = layoutllSearch;
    this.rlFriendsList = rlFriendsList;
    this.rlGroupList = rlGroupList;
    this.rlNewApply = rlNewApply;
    this.rlPhoneContact = rlPhoneContact;
    this.tvNewApplyTip = tvNewApplyTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-null parent supplies layout parameters; with attachToRoot true, the new view is also
    // added to that parent.
    return ViewDataBinding.<FragmentImAddressBookBinding>inflateInternal(inflater, R.layout.fragment_im_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so any layout parameters on the root element are
    // not resolved against a container.
    return ViewDataBinding.<FragmentImAddressBookBinding>inflateInternal(inflater, R.layout.fragment_im_address_book, null, false, component);
  }

  public static FragmentImAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_im_address_book; the cast narrows the
    // general binding to this type.
    return (FragmentImAddressBookBinding)bind(component, view, R.layout.fragment_im_address_book);
  }
}
