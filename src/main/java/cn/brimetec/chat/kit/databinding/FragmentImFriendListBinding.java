/*
 * A base type for the fragment_im_friend_list layout. It exposes three Buttons, two LinearLayouts,
 * a RecyclerView and a TitleViewTopic as public final fields, and holds a FriendsListModel. Every
 * static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.fragment_im_friend_list. The overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setViewModel and decides
 * what a model change triggers.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.FriendsListModel;
import com.cylavo.tobase.widget.TitleViewTopic;

/**
 * Holds the views of fragment_im_friend_list.
 */
public abstract class FragmentImFriendListBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnNext;
  @NonNull
  public final Button btnSaferAdd;
  @NonNull
  public final Button btnSaferDel;
  @NonNull
  public final LinearLayout llOperateSafer;
  @NonNull
  public final LinearLayout llShare;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TitleViewTopic titleView;
  // variables
  @Bindable
  protected FriendsListModel mViewModel;

  /**
   * Takes each view already looked up from the inflated layout, in the order the subclass casts
   * them from its bindings array.
   */
  protected FragmentImFriendListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnNext, @NonNull Button btnSaferAdd, @NonNull Button btnSaferDel, @NonNull LinearLayout llOperateSafer, @NonNull LinearLayout llShare, @NonNull RecyclerView rv, @NonNull TitleViewTopic titleView) {
    // _localFieldCount tells the parent how many observable fields the subclass watches; the views
    // themselves are not observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSaferAdd = btnSaferAdd;
    this.btnSaferDel = btnSaferDel;
    this.llOperateSafer = llOperateSafer;
    this.llShare = llShare;
    this.rv = rv;
    this.titleView = titleView;
  }

  /**
   * Abstract, so the subclass chooses whether setting the model marks anything dirty.
   */
  public abstract void setViewModel(@Nullable FriendsListModel viewModel);

  @Nullable
  public FriendsListModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if nothing has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentImFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With a non-null root and attachToRoot false, LayoutInflater uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_im_friend_list and returns the binding that the layout maps to.
    return ViewDataBinding.<FragmentImFriendListBinding>inflateInternal(inflater, R.layout.fragment_im_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached and must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<FragmentImFriendListBinding>inflateInternal(inflater, R.layout.fragment_im_friend_list, null, false, component);
  }

  public static FragmentImFriendListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_im_friend_list.
    return (FragmentImFriendListBinding)bind(component, view, R.layout.fragment_im_friend_list);
  }
}
