/*
 * Holds the single ImageView of the item_score layout and supplies static factories that inflate
 * the layout or wrap an already inflated view. The short overloads pass the default
 * DataBindingComponent to the deprecated ones, which call the library with R.layout.item_score.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.brimetec.chat.kit.R;

/**
 * Holds the views of item_score.
 */
public abstract class ItemScoreBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView iv;

  protected ItemScoreBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once, from slot 1 of the implementation's mapped array.
    this.iv = iv;
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScoreBinding>inflateInternal(inflater, R.layout.item_score, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any ViewGroup.
    return ViewDataBinding.<ItemScoreBinding>inflateInternal(inflater, R.layout.item_score, null, false, component);
  }

  public static ItemScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library select the binding class for item_score before the cast.
    return (ItemScoreBinding)bind(component, view, R.layout.item_score);
  }
}
