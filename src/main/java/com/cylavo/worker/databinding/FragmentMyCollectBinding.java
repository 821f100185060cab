/*
 * Holds typed references to six views of the fragment_my_collect layout (a back ImageView, a
 * RelativeLayout, the root LinearLayout, a TabLayout, a search TextView and a ViewPager) plus a
 * bindable BaseViewModel. The static factories inflate that layout or attach to a view already
 * inflated from it. Each ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_my_collect. The subclass that follows supplies the views through the protected
 * constructor and implements setViewModel.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.worker.R;

public abstract class FragmentMyCollectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout ll;

    @NonNull
    public final LinearLayout rlBg;

    @NonNull
    public final TabLayout tl;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final ViewPager vp;

    /**
     * Bindable field returned by getViewModel and written only by the subclass's setViewModel.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * Receives each view already cast by the subclass, in alphabetical parameter order rather than
     * slot order. _localFieldCount goes to the base class for its table of watched observables.
     */
    protected FragmentMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, RelativeLayout ll, LinearLayout rlBg, TabLayout tl, TextView tvSearch,
        ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ll = ll;
        this.rlBg = rlBg;
        this.tl = tl;
        this.tvSearch = tvSearch;
        this.vp = vp;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyCollectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves DataBindingUtil's default component and delegates to the four-argument
        // overload. If attachToRoot is true, the inflated layout becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyCollectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_my_collect through inflateInternal and returns it typed as
        // this class.
        return ViewDataBinding.<FragmentMyCollectBinding>inflateInternal(inflater, R.layout.fragment_my_collect, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and delegates to the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyCollectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view that takes no layout params
        // from a parent.
        return ViewDataBinding.<FragmentMyCollectBinding>inflateInternal(inflater, R.layout.fragment_my_collect, null, false, component);
    }

    public static FragmentMyCollectBinding bind(@NonNull View view) {
        // Binds with the default component to a view that must come from fragment_my_collect.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding that ViewDataBinding.bind returns for this layout id to this
        // type.
        return (FragmentMyCollectBinding)bind(component, view, R.layout.fragment_my_collect);
    }
}
