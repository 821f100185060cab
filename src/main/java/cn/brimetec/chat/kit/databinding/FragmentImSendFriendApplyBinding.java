/*
 * Base binding for the send-friend-apply fragment layout. It holds the next Button, description
 * EditText and TitleView as final fields, plus a bindable SendFriendApplyModel. The constructor
 * stores the views handed in by the subclass; setViewModel is left to the subclass, and
 * getViewModel reads back the stored model. Static inflate and bind overloads fill in
 * DataBindingUtil's default component where none is given, then delegate to inflateInternal or
 * bind with R.layout.fragment_im_send_friend_apply.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.SendFriendApplyModel;
import com.cylavo.tobase.widget.TitleView;

/**
 * Holds the views of fragment_im_send_friend_apply.
 */
public abstract class FragmentImSendFriendApplyBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnNext;
  @NonNull
  public final EditText etDesc;
  @NonNull
  public final TitleView titleView;
  // variables
  @Bindable
  protected SendFriendApplyModel mViewModel;

  /**
   * The views arrive already cast by the subclass and are assigned once, so the fields never
   * change for the life of the binding.
   */
  protected FragmentImSendFriendApplyBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnNext, @NonNull EditText etDesc, @NonNull TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etDesc = etDesc;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable SendFriendApplyModel viewModel);

  @Nullable
  public SendFriendApplyModel getViewModel() {
    // Returns null until a model has been stored through setViewModel or setVariable.
    return mViewModel;
  }

  @NonNull
  public static FragmentImSendFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImSendFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImSendFriendApplyBinding>inflateInternal(inflater, R.layout.fragment_im_send_friend_apply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImSendFriendApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImSendFriendApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent: the parent is null and attachToRoot is false, so the caller must
    // add getRoot() itself.
    return ViewDataBinding.<FragmentImSendFriendApplyBinding>inflateInternal(inflater, R.layout.fragment_im_send_friend_apply, null, false, component);
  }

  public static FragmentImSendFriendApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImSendFriendApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImSendFriendApplyBinding)bind(component, view, R.layout.fragment_im_send_friend_apply);
  }
}
