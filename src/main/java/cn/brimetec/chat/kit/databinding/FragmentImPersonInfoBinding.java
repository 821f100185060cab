/*
 * Exposes ten views of the fragment_im_person_info layout as final fields: two buttons, two card
 * views, an avatar ImageView, a TitleView and four TextViews. It also holds a PersonInfoModel for
 * the screen. The inflate methods create the tree from R.layout.fragment_im_person_info, and bind
 * wraps a tree that was already inflated. ViewDataBinding carries out both and returns a
 * FragmentImPersonInfoBindingImpl that fills every field. The overloads without a component pass
 * DataBindingUtil's default on to the deprecated ones that take a component.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.PersonInfoModel;
import com.cylavo.tobase.widget.TitleView;

/**
 * Holds the views of fragment_im_person_info.
 */
public abstract class FragmentImPersonInfoBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnAddFriend;
  @NonNull
  public final Button btnSendMessage;
  @NonNull
  public final CardView cvCompany;
  @NonNull
  public final CardView cvHometown;
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final TitleView titleView;
  @NonNull
  public final TextView tvArea;
  @NonNull
  public final TextView tvGroup;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPhone;
  // variables
  @Bindable
  protected PersonInfoModel mViewModel;

  /**
   * The parameters are positional and several share a type: four TextViews, two Buttons and two
   * CardViews. The Impl passes bindings[1] to bindings[10] in exactly this order, so swapping
   * tvName and tvPhone, for example, would still compile but would store each view in the other's
   * field.
   */
  protected FragmentImPersonInfoBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button btnAddFriend, @NonNull Button btnSendMessage, @NonNull CardView cvCompany, @NonNull CardView cvHometown, @NonNull ImageView ivAvatar, @NonNull TitleView titleView, @NonNull TextView tvArea, @NonNull TextView tvGroup, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFriend = btnAddFriend;
    this.btnSendMessage = btnSendMessage;
    this.cvCompany = cvCompany;
    this.cvHometown = cvHometown;
    this.ivAvatar = ivAvatar;
    this.titleView = titleView;
    this.tvArea = tvArea;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * FragmentImPersonInfoBindingImpl implements this by assigning mViewModel, and getViewModel
   * returns that value, or null before the first call.
   */
  public abstract void setViewModel(@Nullable PersonInfoModel viewModel);

  @Nullable
  public PersonInfoModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller must add getRoot() to the container; root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses R.layout.fragment_im_person_info with the given component.
    return ViewDataBinding.<FragmentImPersonInfoBinding>inflateInternal(inflater, R.layout.fragment_im_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImPersonInfoBinding>inflateInternal(inflater, R.layout.fragment_im_person_info, null, false, component);
  }

  public static FragmentImPersonInfoBinding bind(@NonNull View view) {
    // Binds to an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_im_person_info.
    return (FragmentImPersonInfoBinding)bind(component, view, R.layout.fragment_im_person_info);
  }
}
