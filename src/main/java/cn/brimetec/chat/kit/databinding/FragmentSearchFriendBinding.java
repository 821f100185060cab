/*
 * Typed access to the fragment_search_friend layout. It exposes the llNoUser LinearLayout, a
 * RecyclerView, a SearchView widget, a TitleView and a SearchFriendsModel variable. Every inflate
 * and bind overload passes this layout's resource id to the data binding library, which returns
 * the concrete subclass. That subclass hands the four views to the protected constructor in
 * declaration order and implements setViewModel. getViewModel reads back the stored value.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.SearchFriendsModel;
import cn.brimetec.chat.kit.im.module.im.widget.SearchView;
import com.cylavo.tobase.widget.TitleView;

/**
 * Holds the views of fragment_search_friend.
 */
public abstract class FragmentSearchFriendBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout llNoUser;
  /**
   * The binding sets no adapter on this list; the holder of the binding must supply one.
   */
  @NonNull
  public final RecyclerView rv;
  /**
   * SearchView is the app's own widget class from the im.widget package, not the platform
   * SearchView, so its API is whatever that class defines.
   */
  @NonNull
  public final SearchView searchView;
  @NonNull
  public final TitleView titleView;
  // variables
  @Bindable
  protected SearchFriendsModel mViewModel;

  /**
   * The arguments arrive from slots 1 to 4 of the implementation's view array in the order
   * llNoUser, rv, searchView, titleView, and none may be null.
   */
  protected FragmentSearchFriendBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout llNoUser, @NonNull RecyclerView rv, @NonNull SearchView searchView, @NonNull TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoUser = llNoUser;
    this.rv = rv;
    this.searchView = searchView;
    this.titleView = titleView;
  }

  /**
   * The implementation for this layout stores the model as given; null clears it.
   */
  public abstract void setViewModel(@Nullable SearchFriendsModel viewModel);

  @Nullable
  public SearchFriendsModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters; the inflated tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSearchFriendBinding>inflateInternal(inflater, R.layout.fragment_search_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root and no parent layout
    // parameters apply.
    return ViewDataBinding.<FragmentSearchFriendBinding>inflateInternal(inflater, R.layout.fragment_search_friend, null, false, component);
  }

  public static FragmentSearchFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_search_friend; the cast narrows the
    // library's general result.
    return (FragmentSearchFriendBinding)bind(component, view, R.layout.fragment_search_friend);
  }
}
