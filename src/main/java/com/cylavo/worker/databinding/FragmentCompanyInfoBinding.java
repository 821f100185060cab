/*
 * Declares the typed view references and view model slot for the fragment_company_info layout and
 * the static ways to get a binding for it. Creation goes through inflate, which ends in
 * ViewDataBinding.inflateInternal with this layout id, or bind for a view already inflated from
 * it; both use DataBindingUtil.getDefaultComponent() unless a component is passed. A subclass
 * passes the resolved views to the protected constructor and implements setViewModel, and
 * getViewModel returns whatever mViewModel currently holds.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;
import com.cylavo.worker.module.start.vm.manager.CompanyInfoViewModel;

public abstract class FragmentCompanyInfoBinding extends ViewDataBinding {
    /**
     * Four Button fields share one type, so the order of constructor arguments, not the compiler,
     * decides which button each one refers to.
     */
    @NonNull
    public final android.widget.Button btnToCertification;
    @NonNull
    public final android.widget.Button btnToCompany;
    @NonNull
    public final android.widget.Button btnToMain;
    @NonNull
    public final android.widget.Button btnToMain2;
    @NonNull
    public final androidx.cardview.widget.CardView cv;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivBusinessLicense;
    @NonNull
    public final android.widget.LinearLayout llItem;
    @NonNull
    public final android.widget.LinearLayout llProcess;
    @NonNull
    public final android.widget.LinearLayout rlBg;
    @NonNull
    public final com.cylavo.tobase.widget.TitleView titleView;
    @NonNull
    public final TextView tvCertificationStatu;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvOtherUser;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvUsername;
    /**
     * Stays null until a subclass's setViewModel writes it, so getViewModel may return null.
     */
    @Bindable
    protected CompanyInfoViewModel mViewModel;

    protected FragmentCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnToCertification
        , android.widget.Button btnToCompany
        , android.widget.Button btnToMain
        , android.widget.Button btnToMain2
        , androidx.cardview.widget.CardView cv
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivBusinessLicense
        , android.widget.LinearLayout llItem
        , android.widget.LinearLayout llProcess
        , android.widget.LinearLayout rlBg
        , com.cylavo.tobase.widget.TitleView titleView
        , TextView tvCertificationStatu
        , TextView tvCompanyName
        , TextView tvOtherUser
        , TextView tvTip
        , TextView tvUsername
    ) {
        // The super call comes first, with the local field count, then the sixteen views are
        // assigned in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnToCertification = btnToCertification;
        this.btnToCompany = btnToCompany;
        this.btnToMain = btnToMain;
        this.btnToMain2 = btnToMain2;
        this.cv = cv;
        this.ivAvatar = ivAvatar;
        this.ivBusinessLicense = ivBusinessLicense;
        this.llItem = llItem;
        this.llProcess = llProcess;
        this.rlBg = rlBg;
        this.titleView = titleView;
        this.tvCertificationStatu = tvCertificationStatu;
        this.tvCompanyName = tvCompanyName;
        this.tvOtherUser = tvOtherUser;
        this.tvTip = tvTip;
        this.tvUsername = tvUsername;
    }

    /**
     * Left to the subclass, which decides whether storing the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CompanyInfoViewModel viewModel);

    @Nullable
    public CompanyInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_company_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the view is returned detached, with no layout parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false are fixed here, so this deprecated form never attaches the view.
        return ViewDataBinding.<FragmentCompanyInfoBinding>inflateInternal(inflater, R.layout.fragment_company_info, null, false, component);
    }

    public static FragmentCompanyInfoBinding bind(@NonNull View view) {
        // Uses the default component to bind a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCompanyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this type.
        return (FragmentCompanyInfoBinding)bind(component, view, R.layout.fragment_company_info);
    }
}
