/*
 * Holds the views of the fragment_alarm_safe layout, which are two RecyclerViews, a
 * SwipeRefreshLayout and a TitleViewTopic, along with a bindable AlarmSaferModel reference.
 * setViewModel is abstract, so the concrete binding decides how the model is stored and which
 * views refresh. getViewModel returns whatever was stored last, and null before any set. The
 * static inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.fragment_alarm_safe, substituting DataBindingUtil.getDefaultComponent() where no
 * component is given.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.AlarmSaferModel;

import com.cylavo.tobase.widget.TitleViewTopic;

public abstract class FragmentAlarmSafeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleViewTopic title;

  @Bindable
  protected AlarmSaferModel mViewModel;

  /**
   * Views are stored as passed, and mViewModel stays null until a model is set.
   */
  protected FragmentAlarmSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDevice, RecyclerView rvPerson, SwipeRefreshLayout swipeRefreshLayout,
      TitleViewTopic title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDevice = rvDevice;
    this.rvPerson = rvPerson;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  /**
   * The parameter is nullable, so callers may pass null; storing and rebinding are left to the
   * concrete binding.
   */
  public abstract void setViewModel(@Nullable AlarmSaferModel viewModel);

  @Nullable
  public AlarmSaferModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the view is returned detached, and root, if given, supplies its layout
   * params.
   */
  @NonNull
  public static FragmentAlarmSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlarmSafeBinding>inflateInternal(inflater, R.layout.fragment_alarm_safe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlarmSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlarmSafeBinding>inflateInternal(inflater, R.layout.fragment_alarm_safe, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_alarm_safe; this call sets no model.
   */
  public static FragmentAlarmSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlarmSafeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlarmSafeBinding)bind(component, view, R.layout.fragment_alarm_safe);
  }
}
