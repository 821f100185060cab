/*
 * Declares the five view fields of the item_im_class_menber layout, one of them a ScoreView from
 * com.cylavo.tobase.widget, along with the static entry points that inflate or bind it. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one, and that overload calls inflateInternal or bind with R.layout.item_im_class_menber. A
 * subclass finds the views and passes them to the protected constructor, which stores them in
 * final fields.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.brimetec.chat.kit.R;
import com.cylavo.tobase.widget.ScoreView;

/**
 * Holds the views of item_im_class_menber.
 */
public abstract class ItemImClassMenberBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final LinearLayout llItem;
  @NonNull
  public final CheckBox rb;
  @NonNull
  public final ScoreView scoreView;
  @NonNull
  public final TextView tvName;

  /**
   * Views are assigned by position, so a subclass must pass them in the declared order: avatar
   * image, item LinearLayout, CheckBox, ScoreView, name TextView.
   */
  protected ItemImClassMenberBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivAvatar, @NonNull LinearLayout llItem, @NonNull CheckBox rb, @NonNull ScoreView scoreView, @NonNull TextView tvName) {
    // _localFieldCount is the number of observable fields; ItemImClassMenberBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llItem = llItem;
    this.rb = rb;
    this.scoreView = scoreView;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemImClassMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImClassMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImClassMenberBinding>inflateInternal(inflater, R.layout.item_im_class_menber, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImClassMenberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImClassMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root and its layout parameters are
    // resolved only then.
    return ViewDataBinding.<ItemImClassMenberBinding>inflateInternal(inflater, R.layout.item_im_class_menber, null, false, component);
  }

  public static ItemImClassMenberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImClassMenberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the result to this type.
    return (ItemImClassMenberBinding)bind(component, view, R.layout.item_im_class_menber);
  }
}
