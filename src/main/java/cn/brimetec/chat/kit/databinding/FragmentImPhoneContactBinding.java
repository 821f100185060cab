/*
 * Gives typed access to the views of the fragment_im_phone_contact layout and holds a BaseModel
 * view model for it. Every static inflate and bind method ends in a ViewDataBinding helper called
 * with that one layout id. Each returns a binding whose fields already point at views in the
 * inflated tree. The concrete subclass supplies setViewModel and the rebind logic.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.R;

import com.cylavo.tobase.base.BaseModel;

public abstract class FragmentImPhoneContactBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rlBg;

  @Bindable
  protected BaseModel mViewModel;

  /**
   * The views arrive already located by the subclass and are stored once, so these three final
   * fields keep pointing at the same views for the binding's whole life.
   */
  protected FragmentImPhoneContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cv, ImageView ivBack, LinearLayout rlBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.ivBack = ivBack;
    this.rlBg = rlBg;
  }

  public abstract void setViewModel(@Nullable BaseModel viewModel);

  @Nullable
  public BaseModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentImPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImPhoneContactBinding>inflateInternal(inflater, R.layout.fragment_im_phone_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentImPhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImPhoneContactBinding>inflateInternal(inflater, R.layout.fragment_im_phone_contact, null, false, component);
  }

  /**
   * Wraps a view that was inflated from fragment_im_phone_contact elsewhere instead of inflating a
   * new one.
   */
  public static FragmentImPhoneContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImPhoneContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImPhoneContactBinding)bind(component, view, R.layout.fragment_im_phone_contact);
  }
}
