/*
 * Abstract data binding for the add-friend fragment layout. It exposes the search card, the
 * phone-contact and scan-to-add rows and the title view as final fields, plus the AddFriendsModel
 * variable. The static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_im_add_friend, and the bind overloads in bind with the same layout id;
 * overloads without a component pass DataBindingUtil's default one. A concrete subclass must
 * implement setViewModel.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.AddFriendsModel;
import com.cylavo.tobase.widget.TitleView;

/**
 * Holds the views of fragment_im_add_friend.
 */
public abstract class FragmentImAddFriendBinding extends ViewDataBinding {
  // views
  @NonNull
  public final CardView cvSearch;
  @NonNull
  public final RelativeLayout rlPhoneContact;
  @NonNull
  public final RelativeLayout rlScanAddFriends;
  @NonNull
  public final TitleView titleView;
  // variables
  @Bindable
  protected AddFriendsModel mViewModel;

  /**
   * Takes the four views in the order the concrete binding finds them; _localFieldCount is the
   * number of observable fields it tracks.
   */
  protected FragmentImAddFriendBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView cvSearch, @NonNull RelativeLayout rlPhoneContact, @NonNull RelativeLayout rlScanAddFriends, @NonNull TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.rlPhoneContact = rlPhoneContact;
    this.rlScanAddFriends = rlScanAddFriends;
    this.titleView = titleView;
  }

  /**
   * Implemented by the concrete subclass; getViewModel returns whatever mViewModel holds, null
   * before anything is set.
   */
  public abstract void setViewModel(@Nullable AddFriendsModel viewModel);

  @Nullable
  public AddFriendsModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImAddFriendBinding>inflateInternal(inflater, R.layout.fragment_im_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root layout params declared in the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImAddFriendBinding>inflateInternal(inflater, R.layout.fragment_im_add_friend, null, false, component);
  }

  /**
   * For a view already inflated from fragment_im_add_friend.
   */
  public static FragmentImAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being this class.
    return (FragmentImAddFriendBinding)bind(component, view, R.layout.fragment_im_add_friend);
  }
}
