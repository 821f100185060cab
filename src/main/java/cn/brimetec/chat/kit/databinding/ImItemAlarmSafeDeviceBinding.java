/*
 * Typed access to the im_item_alarm_safe_device layout, exposing the RecyclerView rvPerson and two
 * TextViews, with no variables. The inflate overloads create the view tree and the binding
 * together, while the bind overloads wrap a root that already exists. Every path gives this
 * layout's resource id to the data binding library, which supplies the concrete subclass passing
 * the three views to the protected constructor.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.brimetec.chat.kit.R;

/**
 * Holds the views of im_item_alarm_safe_device.
 */
public abstract class ImItemAlarmSafeDeviceBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView rvPerson;
  /**
   * tvDevice and tvPosition are both TextViews and are told apart only by id, so their order in
   * the constructor call decides which field gets which view.
   */
  @NonNull
  public final TextView tvDevice;
  @NonNull
  public final TextView tvPosition;

  /**
   * The views must be non-null and arrive in the order rvPerson, tvDevice, tvPosition.
   */
  protected ImItemAlarmSafeDeviceBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView rvPerson, @NonNull TextView tvDevice, @NonNull TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPerson = rvPerson;
    this.tvDevice = tvDevice;
    this.tvPosition = tvPosition;
  }

  @NonNull
  public static ImItemAlarmSafeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemAlarmSafeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; the tree is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ImItemAlarmSafeDeviceBinding>inflateInternal(inflater, R.layout.im_item_alarm_safe_device, root, attachToRoot, component);
  }

  @NonNull
  public static ImItemAlarmSafeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemAlarmSafeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root itself.
    return ViewDataBinding.<ImItemAlarmSafeDeviceBinding>inflateInternal(inflater, R.layout.im_item_alarm_safe_device, null, false, component);
  }

  public static ImItemAlarmSafeDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImItemAlarmSafeDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated im_item_alarm_safe_device; the cast narrows the
    // library's general result.
    return (ImItemAlarmSafeDeviceBinding)bind(component, view, R.layout.im_item_alarm_safe_device);
  }
}
