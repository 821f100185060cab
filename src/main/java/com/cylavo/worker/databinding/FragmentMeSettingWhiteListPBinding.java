/*
 * Declares the typed handle to the white list settings layout: eighteen view references fixed at
 * construction, plus a nullable WhiteListPViewModel. The views are a Button, a CardView, two
 * EditText fields, an imported SearchView, two ImageViews, four LinearLayout containers, a
 * RecyclerView, a SwipeRefreshLayout and five TextViews. Instances come from the static inflate
 * and bind methods, which go through ViewDataBinding with that single layout resource. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent(), and setViewModel is
 * left abstract for the concrete binding.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.brimetec.chat.kit.im.module.im.widget.SearchView;

import com.cylavo.worker.module.me.vm.WhiteListPViewModel;

public abstract class FragmentMeSettingWhiteListPBinding extends ViewDataBinding {
    @NonNull
    public final Button btn;
    @NonNull
    public final CardView cvWorkStatus;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    /**
     * Typed as the imported SearchView rather than EditText, so EditText methods are only usable
     * if that class provides them.
     */
    @NonNull
    public final SearchView etSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBack2;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llAddWhite;
    @NonNull
    public final LinearLayout llWhite;
    @NonNull
    public final LinearLayout llWorkStatus;
    /**
     * This binding sets no adapter or layout manager, and a RecyclerView shows no rows until both
     * are supplied.
     */
    @NonNull
    public final RecyclerView rvWhite;
    /**
     * Only exposes the refresh control; this class attaches no refresh listener.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvAddScan;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvSureName;
    @NonNull
    public final TextView tvSurePhone;

    /**
     * Read by getViewModel; nothing in this class assigns it.
     */
    @Bindable
    protected WhiteListPViewModel mViewModel;

    /**
     * The parameters run in alphabetical order of field name. Many share a type: etName and
     * etPhone, ivBack and ivBack2, the four LinearLayouts and the five TextViews. A caller that
     * swaps two of them compiles yet binds the wrong view, so the concrete binding must pass them
     * exactly in this order.
     */
    protected FragmentMeSettingWhiteListPBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btn, CardView cvWorkStatus, EditText etName, EditText etPhone, SearchView etSearch
        , ImageView ivBack, ImageView ivBack2, LinearLayout ll, LinearLayout llAddWhite, LinearLayout llWhite
        , LinearLayout llWorkStatus, RecyclerView rvWhite, SwipeRefreshLayout swipeRefreshLayout, TextView tvAdd
        , TextView tvAddScan, TextView tvSearch, TextView tvSureName, TextView tvSurePhone) {
        // The local field count is passed through unchanged; the superclass uses it to size its
        // table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.cvWorkStatus = cvWorkStatus;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivBack2 = ivBack2;
        this.ll = ll;
        this.llAddWhite = llAddWhite;
        this.llWhite = llWhite;
        this.llWorkStatus = llWorkStatus;
        this.rvWhite = rvWhite;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAdd = tvAdd;
        this.tvAddScan = tvAddScan;
        this.tvSearch = tvSearch;
        this.tvSureName = tvSureName;
        this.tvSurePhone = tvSurePhone;
    }
    public abstract void setViewModel(@Nullable WhiteListPViewModel viewModel);
    @Nullable
    public WhiteListPViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }
    @NonNull
    public static FragmentMeSettingWhiteListPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the four-argument inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeSettingWhiteListPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters. With attachToRoot true, the
        // inflated tree is also added to root.
        return (FragmentMeSettingWhiteListPBinding) ViewDataBinding.inflateInternal(inflater, com.cylavo.worker.R.layout.fragment_me_setting_white_list_p, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMeSettingWhiteListPBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeSettingWhiteListPBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no parent layout parameters until the
        // caller adds it somewhere.
        return (FragmentMeSettingWhiteListPBinding) ViewDataBinding.inflateInternal(inflater, com.cylavo.worker.R.layout.fragment_me_setting_white_list_p, null, false, component);
    }
    public static FragmentMeSettingWhiteListPBinding bind(@NonNull View view) {
        // Forwards with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMeSettingWhiteListPBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from fragment_me_setting_white_list_p; the cast
        // assumes that layout.
        return (FragmentMeSettingWhiteListPBinding)bind(component, view, com.cylavo.worker.R.layout.fragment_me_setting_white_list_p);
    }
}
