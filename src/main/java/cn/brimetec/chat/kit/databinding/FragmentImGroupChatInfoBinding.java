/*
 * A base type for the fragment_im_group_chat_info layout. It exposes thirty-one views as public
 * final fields: a Button, six ImageViews, nine LinearLayouts, a RecyclerView, a CheckBox, a
 * TitleView and twelve TextViews. It also holds a GroupChatInfoModel. Every static inflate and
 * bind overload ends in inflateInternal or bind with R.layout.fragment_im_group_chat_info, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass looks the
 * views up and implements setViewModel.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.GroupChatInfoModel;
import com.cylavo.tobase.widget.TitleView;

/**
 * Holds the views of fragment_im_group_chat_info.
 */
public abstract class FragmentImGroupChatInfoBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btn;
  @NonNull
  public final ImageView ivClassLockGo;
  @NonNull
  public final ImageView ivDesc;
  @NonNull
  public final ImageView ivManagerLockGo;
  @NonNull
  public final ImageView ivName;
  @NonNull
  public final ImageView ivProjectGo;
  @NonNull
  public final ImageView ivWorkLocation;
  @NonNull
  public final LinearLayout llClassWorkLocation;
  @NonNull
  public final LinearLayout llClassWorkType;
  @NonNull
  public final LinearLayout llDesc;
  @NonNull
  public final LinearLayout llGroupOwnerTransfer;
  @NonNull
  public final LinearLayout llName;
  @NonNull
  public final LinearLayout llProject;
  @NonNull
  public final LinearLayout llProjectClassLock;
  @NonNull
  public final LinearLayout llProjectLock;
  @NonNull
  public final LinearLayout llReport;
  @NonNull
  public final RecyclerView rv;
  /**
   * A CheckBox, not a Switch, so code that reads or toggles it uses the CheckBox API.
   */
  @NonNull
  public final CheckBox swMessagSlient;
  @NonNull
  public final TitleView titleView;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final TextView tvDescTip;
  @NonNull
  public final TextView tvLockClassName;
  @NonNull
  public final TextView tvLockClassTip;
  @NonNull
  public final TextView tvLockGroupName;
  @NonNull
  public final TextView tvLockTip;
  @NonNull
  public final TextView tvMore;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvNameTip;
  @NonNull
  public final TextView tvProjectName;
  @NonNull
  public final TextView tvWorkLocation;
  @NonNull
  public final TextView tvWorkType;
  // variables
  @Bindable
  protected GroupChatInfoModel mViewModel;

  /**
   * Takes all thirty-one views already looked up. Their order must match the order in which the
   * subclass casts its bindings array, slots 1 to 31.
   */
  protected FragmentImGroupChatInfoBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btn, @NonNull ImageView ivClassLockGo, @NonNull ImageView ivDesc, @NonNull ImageView ivManagerLockGo, @NonNull ImageView ivName, @NonNull ImageView ivProjectGo, @NonNull ImageView ivWorkLocation, @NonNull LinearLayout llClassWorkLocation, @NonNull LinearLayout llClassWorkType, @NonNull LinearLayout llDesc, @NonNull LinearLayout llGroupOwnerTransfer, @NonNull LinearLayout llName, @NonNull LinearLayout llProject, @NonNull LinearLayout llProjectClassLock, @NonNull LinearLayout llProjectLock, @NonNull LinearLayout llReport, @NonNull RecyclerView rv, @NonNull CheckBox swMessagSlient, @NonNull TitleView titleView, @NonNull TextView tvDesc, @NonNull TextView tvDescTip, @NonNull TextView tvLockClassName, @NonNull TextView tvLockClassTip, @NonNull TextView tvLockGroupName, @NonNull TextView tvLockTip, @NonNull TextView tvMore, @NonNull TextView tvName, @NonNull TextView tvNameTip, @NonNull TextView tvProjectName, @NonNull TextView tvWorkLocation, @NonNull TextView tvWorkType) {
    // _localFieldCount tells the parent how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ivClassLockGo = ivClassLockGo;
    this.ivDesc = ivDesc;
    this.ivManagerLockGo = ivManagerLockGo;
    this.ivName = ivName;
    this.ivProjectGo = ivProjectGo;
    this.ivWorkLocation = ivWorkLocation;
    this.llClassWorkLocation = llClassWorkLocation;
    this.llClassWorkType = llClassWorkType;
    this.llDesc = llDesc;
    this.llGroupOwnerTransfer = llGroupOwnerTransfer;
    this.llName = llName;
    this.llProject = llProject;
    this.llProjectClassLock = llProjectClassLock;
    this.llProjectLock = llProjectLock;
    this.llReport = llReport;
    this.rv = rv;
    this.swMessagSlient = swMessagSlient;
    this.titleView = titleView;
    this.tvDesc = tvDesc;
    this.tvDescTip = tvDescTip;
    this.tvLockClassName = tvLockClassName;
    this.tvLockClassTip = tvLockClassTip;
    this.tvLockGroupName = tvLockGroupName;
    this.tvLockTip = tvLockTip;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNameTip = tvNameTip;
    this.tvProjectName = tvProjectName;
    this.tvWorkLocation = tvWorkLocation;
    this.tvWorkType = tvWorkType;
  }

  /**
   * Abstract, so the concrete binding decides what, if anything, a model change triggers.
   */
  public abstract void setViewModel(@Nullable GroupChatInfoModel viewModel);

  @Nullable
  public GroupChatInfoModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentImGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A non-null root with attachToRoot false is used only
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_im_group_chat_info and returns the binding mapped to it.
    return ViewDataBinding.<FragmentImGroupChatInfoBinding>inflateInternal(inflater, R.layout.fragment_im_group_chat_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentImGroupChatInfoBinding>inflateInternal(inflater, R.layout.fragment_im_group_chat_info, null, false, component);
  }

  public static FragmentImGroupChatInfoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImGroupChatInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_im_group_chat_info.
    return (FragmentImGroupChatInfoBinding)bind(component, view, R.layout.fragment_im_group_chat_info);
  }
}
