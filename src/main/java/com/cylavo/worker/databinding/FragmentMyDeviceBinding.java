/*
 * Holds typed references to six views of the fragment_my_device layout: a TitleViewTopic, a
 * selection RelativeLayout with its TextView and ImageView, a SwipeRefreshLayout and a
 * RecyclerView. It also holds a bindable DeviceListViewModel. The static factories inflate the
 * layout or attach to an existing view, each ending in ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_my_device. The subclass that follows fills the view fields through the
 * protected constructor and implements setViewModel.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.DeviceListViewModel;

public abstract class FragmentMyDeviceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPull;

    @NonNull
    public final RelativeLayout rlSelect;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TitleViewTopic titleView;

    @NonNull
    public final TextView tvSelect;

    /**
     * Bindable field typed to DeviceListViewModel, read by getViewModel and assigned only by the
     * subclass.
     */
    @Bindable
    protected DeviceListViewModel mViewModel;

    /**
     * Receives the six views already cast, in alphabetical parameter order, which differs from
     * their slot order in the layout. _localFieldCount is handed to the base class.
     */
    protected FragmentMyDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivPull, RelativeLayout rlSelect, RecyclerView rv,
        SwipeRefreshLayout swipeRefreshLayout, TitleViewTopic titleView, TextView tvSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPull = ivPull;
        this.rlSelect = rlSelect;
        this.rv = rv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleView = titleView;
        this.tvSelect = tvSelect;
    }

    public abstract void setViewModel(@Nullable DeviceListViewModel viewModel);

    @Nullable
    public DeviceListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and delegates to the four-argument overload;
        // attachToRoot true makes the layout a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_my_device and returns its binding typed as
        // this class.
        return ViewDataBinding.<FragmentMyDeviceBinding>inflateInternal(inflater, R.layout.fragment_my_device, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and attachToRoot false: the view is detached and no parent layout params
        // apply.
        return ViewDataBinding.<FragmentMyDeviceBinding>inflateInternal(inflater, R.layout.fragment_my_device, null, false, component);
    }

    public static FragmentMyDeviceBinding bind(@NonNull View view) {
        // Binds a view inflated from fragment_my_device, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id to this type.
        return (FragmentMyDeviceBinding)bind(component, view, R.layout.fragment_my_device);
    }
}
