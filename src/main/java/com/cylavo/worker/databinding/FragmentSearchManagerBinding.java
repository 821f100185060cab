/*
 * Declares the typed view handles and static factory methods for the fragment_search_manager
 * layout, with the view-model kept as a bindable field whose setter the concrete subclass
 * supplies. Each factory overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
 * inflate builds a fresh view tree from R.layout.fragment_search_manager through
 * ViewDataBinding.inflateInternal, while bind attaches to a view already inflated from that
 * layout. The constructor only stores the views it receives, so the caller's argument order alone
 * decides which view lands in which field.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchManagerBinding extends ViewDataBinding {

    // getters
    public com.cylavo.worker.module.home.vm.SearchManagerViewModel getViewModel() {
        // Returns whatever setViewModel last stored, which is null until one is set.
        return mViewModel;
    }

    // variable setters
    public abstract void setViewModel(@Nullable com.cylavo.worker.module.home.vm.SearchManagerViewModel ViewModel);

    // variables

    @Bindable
    protected com.cylavo.worker.module.home.vm.SearchManagerViewModel mViewModel;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.EditText etSearch2;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final android.widget.FrameLayout flFilter;
    @NonNull
    public final android.widget.FrameLayout flModel;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivSelect;
    @NonNull
    public final android.widget.RelativeLayout ll;
    @NonNull
    public final android.widget.LinearLayout llAllFilter;
    @NonNull
    public final android.widget.LinearLayout llFillter;
    @NonNull
    public final android.widget.LinearLayout llFilterScore;
    /**
     * Holds the layout root: FragmentSearchManagerBindingImpl passes bindings[0] here and clears
     * its tag.
     */
    @NonNull
    public final android.widget.RelativeLayout rlBg;
    @NonNull
    public final android.widget.RelativeLayout rlSelect;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView tvFilterScore;
    @NonNull
    public final android.widget.TextView tvFilterWorkerType;
    @NonNull
    public final android.widget.TextView tvPost;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    public final android.widget.TextView tvSelectType;

    /**
     * _localFieldCount tells the base class how many observable fields to track;
     * FragmentSearchManagerBindingImpl passes 0. The view parameters are positional, so swapping
     * two of the same type, such as the two EditTexts or the five TextViews, still compiles but
     * wires the wrong view to a field.
     */
    protected FragmentSearchManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.widget.EditText etSearch2
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , android.widget.FrameLayout flFilter
        , android.widget.FrameLayout flModel
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivSelect
        , android.widget.RelativeLayout ll
        , android.widget.LinearLayout llAllFilter
        , android.widget.LinearLayout llFillter
        , android.widget.LinearLayout llFilterScore
        , android.widget.RelativeLayout rlBg
        , android.widget.RelativeLayout rlSelect
        , androidx.recyclerview.widget.RecyclerView rv
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , android.widget.TextView tvFilterScore
        , android.widget.TextView tvFilterWorkerType
        , android.widget.TextView tvPost
        , android.widget.TextView tvSearch
        , android.widget.TextView tvSelectType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.etSearch2 = etSearch2;
        this.fab = fab;
        this.flFilter = flFilter;
        this.flModel = flModel;
        this.ivBack = ivBack;
        this.ivSelect = ivSelect;
        this.ll = ll;
        this.llAllFilter = llAllFilter;
        this.llFillter = llFillter;
        this.llFilterScore = llFilterScore;
        this.rlBg = rlBg;
        this.rlSelect = rlSelect;
        this.rv = rv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvFilterScore = tvFilterScore;
        this.tvFilterWorkerType = tvFilterWorkerType;
        this.tvPost = tvPost;
        this.tvSearch = tvSearch;
        this.tvSelectType = tvSelectType;
    }

    @NonNull
    public static FragmentSearchManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params for the inflated root, and attachToRoot true also adds
        // the new tree to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result of inflateInternal is cast, so the layout id passed here must produce a
        // binding of this class or a ClassCastException follows.
        return ((FragmentSearchManagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylavo.worker.R.layout.fragment_search_manager, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentSearchManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree comes back detached and the caller must add the root
        // view to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attachToRoot leave the root's layout params unresolved until the
        // caller attaches the view.
        return ((FragmentSearchManagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylavo.worker.R.layout.fragment_search_manager, null, false, component));
    }

    public static FragmentSearchManagerBinding bind(@NonNull View view) {
        // Binds a view that already exists rather than inflating one, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // This resolves to ViewDataBinding's static bind(Object, View, int) because the component
        // comes first; the layout id lets the library pick the binding class for the view.
        return (FragmentSearchManagerBinding)bind(component, view, com.cylavo.worker.R.layout.fragment_search_manager);
    }

}
