/*
 * Entry points for the scan-QR fragment layout, which exposes no views or variables beyond the
 * root. Each inflate overload either attaches to a parent or not. When no component is given, it
 * uses DataBindingUtil's default component, then delegates to inflateInternal with
 * R.layout.fragment_im_scan_qr; bind wraps a view that is already inflated.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.brimetec.chat.kit.R;

/**
 * Holds the views of fragment_im_scan_qr.
 */
public abstract class FragmentImScanQrBinding extends ViewDataBinding {

  protected FragmentImScanQrBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentImScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImScanQrBinding>inflateInternal(inflater, R.layout.fragment_im_scan_qr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root gets no layout params
    // from a parent and the caller must add it somewhere.
    return ViewDataBinding.<FragmentImScanQrBinding>inflateInternal(inflater, R.layout.fragment_im_scan_qr, null, false, component);
  }

  public static FragmentImScanQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImScanQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout; the layout id is what
    // selects the matching binding class.
    return (FragmentImScanQrBinding)bind(component, view, R.layout.fragment_im_scan_qr);
  }
}
