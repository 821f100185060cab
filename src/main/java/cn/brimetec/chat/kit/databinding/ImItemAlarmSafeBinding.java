/*
 * Typed access to the im_item_alarm_safe layout, exposing the FrameLayout fl, two ImageViews and a
 * TextView, with no variables. The inflate overloads create the views and the binding together,
 * and the bind overloads wrap an existing root. Each overload passes this layout's resource id to
 * the data binding library. The library returns the concrete subclass that supplies the four
 * views.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.brimetec.chat.kit.R;

/**
 * Holds the views of im_item_alarm_safe.
 */
public abstract class ImItemAlarmSafeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FrameLayout fl;
  /**
   * ivAlarm and ivPerson share the ImageView type and are told apart only by their ids, so
   * swapping them would not fail any cast.
   */
  @NonNull
  public final ImageView ivAlarm;
  @NonNull
  public final ImageView ivPerson;
  @NonNull
  public final TextView tvName;

  /**
   * The four views come from slots 1 to 4 of the implementation's array in the order fl, ivAlarm,
   * ivPerson, tvName, and none may be null.
   */
  protected ImItemAlarmSafeBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout fl, @NonNull ImageView ivAlarm, @NonNull ImageView ivPerson, @NonNull TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.ivAlarm = ivAlarm;
    this.ivPerson = ivPerson;
    this.tvName = tvName;
  }

  @NonNull
  public static ImItemAlarmSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemAlarmSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; the tree is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ImItemAlarmSafeBinding>inflateInternal(inflater, R.layout.im_item_alarm_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ImItemAlarmSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemAlarmSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ImItemAlarmSafeBinding>inflateInternal(inflater, R.layout.im_item_alarm_safe, null, false, component);
  }

  public static ImItemAlarmSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImItemAlarmSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated im_item_alarm_safe; the cast narrows the library's
    // general result.
    return (ImItemAlarmSafeBinding)bind(component, view, R.layout.im_item_alarm_safe);
  }
}
