/*
 * Wraps the item_im_reject_class_menber layout and exposes seventeen id-bearing views as final
 * typed fields. These are four ImageViews, three LinearLayouts, a FrameLayout, a ScoreView from
 * the com.cylavo.tobase widget package and eight TextViews. Overloads without a component argument
 * pass the default binding component on. The others give R.layout.item_im_reject_class_menber to
 * the ViewDataBinding inflate or bind helper, which returns the concrete binding. Each field is
 * assigned once in the constructor, so a binding stays tied to the view tree it was built from.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Holds the views of item_im_reject_class_menber.
 */
public abstract class ItemImRejectClassMenberBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivAvatar;
  @NonNull
  public final ImageView ivAvatar2;
  @NonNull
  public final ImageView ivImSwip;
  @NonNull
  public final ImageView ivModifyAvatar;
  @NonNull
  public final LinearLayout llItem;
  @NonNull
  public final LinearLayout llItem2;
  @NonNull
  public final FrameLayout llModify;
  @NonNull
  public final LinearLayout llModifyEnd;
  /**
   * Typed as ScoreView, so the view stored here must be that class or a subclass.
   */
  @NonNull
  public final ScoreView scoreView;
  @NonNull
  public final TextView tvCode;
  @NonNull
  public final TextView tvModifyName;
  @NonNull
  public final TextView tvModifyOperate;
  @NonNull
  public final TextView tvModifyTip;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvName2;
  @NonNull
  public final TextView tvTip;
  @NonNull
  public final TextView tvTip2;

  /**
   * Parameters follow the alphabetical field order. With eight TextViews and four ImageViews among
   * them, a swapped pair compiles and silently puts a view in the wrong field.
   */
  protected ItemImRejectClassMenberBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatar2, @NonNull ImageView ivImSwip, @NonNull ImageView ivModifyAvatar, @NonNull LinearLayout llItem, @NonNull LinearLayout llItem2, @NonNull FrameLayout llModify, @NonNull LinearLayout llModifyEnd, @NonNull ScoreView scoreView, @NonNull TextView tvCode, @NonNull TextView tvModifyName, @NonNull TextView tvModifyOperate, @NonNull TextView tvModifyTip, @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvTip, @NonNull TextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.ivImSwip = ivImSwip;
    this.ivModifyAvatar = ivModifyAvatar;
    this.llItem = llItem;
    this.llItem2 = llItem2;
    this.llModify = llModify;
    this.llModifyEnd = llModifyEnd;
    this.scoreView = scoreView;
    this.tvCode = tvCode;
    this.tvModifyName = tvModifyName;
    this.tvModifyOperate = tvModifyOperate;
    this.tvModifyTip = tvModifyTip;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @NonNull
  public static ItemImRejectClassMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImRejectClassMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent contributes layout parameters only, and the caller adds
    // the root.
    return ViewDataBinding.<ItemImRejectClassMenberBinding>inflateInternal(inflater, R.layout.item_im_reject_class_menber, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImRejectClassMenberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImRejectClassMenberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters until a container adds it.
    return ViewDataBinding.<ItemImRejectClassMenberBinding>inflateInternal(inflater, R.layout.item_im_reject_class_menber, null, false, component);
  }

  public static ItemImRejectClassMenberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImRejectClassMenberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding the library creates for the already inflated
    // view.
    return (ItemImRejectClassMenberBinding)bind(component, view, R.layout.item_im_reject_class_menber);
  }
}
