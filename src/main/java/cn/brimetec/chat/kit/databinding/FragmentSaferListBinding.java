/*
 * Gives typed access to the views of the fragment_safer_list layout: a search card with its
 * EditText, a RecyclerView inside a SwipeRefreshLayout, an add button and a TitleView. It also
 * carries a bindable SaferViewModel. The inflate overloads and the bind overloads pass this
 * layout's id to ViewDataBinding, which returns a binding of this type. The constructor receives
 * every view already found and stores it in a final field, so the fields are set once per binding.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.vm.SaferViewModel;

import com.cylavo.tobase.widget.TitleView;

public abstract class FragmentSaferListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Protected so a subclass's setViewModel can write it; getViewModel returns null until a view
   * model is set.
   */
  @Bindable
  protected SaferViewModel mViewModel;

  /**
   * rlBg and the other views arrive already located; this constructor only assigns them and never
   * looks them up.
   */
  protected FragmentSaferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, CardView cvSearch, EditText etSearch, LinearLayout rlBg, RecyclerView rv,
      SwipeRefreshLayout swipeRefreshLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.rlBg = rlBg;
    this.rv = rv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
  }

  /**
   * Abstract so the concrete binding decides what storing the view model does.
   */
  public abstract void setViewModel(@Nullable SaferViewModel viewModel);

  @Nullable
  public SaferViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSaferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_safer_list, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSaferListBinding>inflateInternal(inflater, R.layout.fragment_safer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached.
    return ViewDataBinding.<FragmentSaferListBinding>inflateInternal(inflater, R.layout.fragment_safer_list, null, false, component);
  }

  public static FragmentSaferListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaferListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view; the cast assumes
    // the view was inflated from fragment_safer_list.
    return (FragmentSaferListBinding)bind(component, view, R.layout.fragment_safer_list);
  }
}
