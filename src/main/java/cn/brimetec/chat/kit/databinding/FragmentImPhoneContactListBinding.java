/*
 * Gives typed access to the fragment_im_phone_contact_list views: a RecyclerView, a letter
 * TextView, a QuickIndexBar, a RelativeLayout and a TitleView. It also holds a
 * PhoneContactListModel. The static inflate and bind methods all resolve against that single
 * layout id. The concrete subclass locates the views, passes them to the constructor and
 * implements setViewModel.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.PhoneContactListModel;
import cn.brimetec.chat.kit.im.module.im.widget.QuickIndexBar;

import com.cylavo.tobase.widget.TitleView;

public abstract class FragmentImPhoneContactListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cv;

  @NonNull
  public final TextView indexLetterTextView;

  @NonNull
  public final QuickIndexBar quickIndexBar;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TitleView titleView;

  /**
   * Set only through the subclass's setViewModel and exposed to the layout as viewModel; null
   * until a model is assigned.
   */
  @Bindable
  protected PhoneContactListModel mViewModel;

  /**
   * The views must be passed in exactly this order, RecyclerView, TextView, QuickIndexBar,
   * RelativeLayout, TitleView; each has a distinct type, so a wrong order fails to compile.
   */
  protected FragmentImPhoneContactListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cv, TextView indexLetterTextView,
      QuickIndexBar quickIndexBar, RelativeLayout rlBg, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.indexLetterTextView = indexLetterTextView;
    this.quickIndexBar = quickIndexBar;
    this.rlBg = rlBg;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable PhoneContactListModel viewModel);

  @Nullable
  public PhoneContactListModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the tree to root, false uses root
   * only for layout parameters.
   */
  @NonNull
  public static FragmentImPhoneContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImPhoneContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImPhoneContactListBinding>inflateInternal(inflater, R.layout.fragment_im_phone_contact_list, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attachment, so the returned root view is not yet in any hierarchy.
   */
  @NonNull
  public static FragmentImPhoneContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImPhoneContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImPhoneContactListBinding>inflateInternal(inflater, R.layout.fragment_im_phone_contact_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_im_phone_contact_list.
   */
  public static FragmentImPhoneContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImPhoneContactListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the shared bind helper returns the general ViewDataBinding type.
    return (FragmentImPhoneContactListBinding)bind(component, view, R.layout.fragment_im_phone_contact_list);
  }
}
