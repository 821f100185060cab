/*
 * Declares the typed handle for the completion-evaluate layout: one public final field per view
 * with an id, a bindable view model slot, and static factories that inflate or bind the layout and
 * return this type. The constructor only stores the views handed in by a subclass, and the
 * abstract setViewModel leaves it to the subclass to decide what setting the view model does. The
 * non-deprecated factories pass the default binding component to their deprecated counterparts,
 * which do the work.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.CompletionEvaluteModel;

public abstract class FragmentCompletionEvaluateBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected CompletionEvaluteModel mViewModel;
    /**
     * The views come in three parallel sets: banner1, fl1, rlAllEmpty1 and svEmptyIcon1, then the
     * same with 2 and with 3, each filled from its own slot by the implementation. Every view
     * field is final and is set once in the constructor.
     */
    @NonNull
    public final com.stx.xhb.xbanner.XBanner banner1;
    @NonNull
    public final com.stx.xhb.xbanner.XBanner banner2;
    @NonNull
    public final com.stx.xhb.xbanner.XBanner banner3;
    @NonNull
    public final android.widget.Button btnCompletion;
    @NonNull
    public final androidx.cardview.widget.CardView cvPerson;
    @NonNull
    public final android.widget.FrameLayout fl1;
    @NonNull
    public final android.widget.FrameLayout fl2;
    @NonNull
    public final android.widget.FrameLayout fl3;
    @NonNull
    public final android.widget.LinearLayout llDetail;
    @NonNull
    public final RelativeLayout rlAllEmpty1;
    @NonNull
    public final RelativeLayout rlAllEmpty2;
    @NonNull
    public final RelativeLayout rlAllEmpty3;
    /**
     * Despite its name, rlBg is a LinearLayout; the implementation passes the layout's root view
     * here.
     */
    @NonNull
    public final android.widget.LinearLayout rlBg;
    @NonNull
    public final android.widget.ImageView svEmptyIcon1;
    @NonNull
    public final android.widget.ImageView svEmptyIcon2;
    @NonNull
    public final android.widget.ImageView svEmptyIcon3;
    @NonNull
    public final com.cylavo.tobase.widget.TitleViewTopic titleView;
    @NonNull
    public final android.widget.TextView tvAllEvaluate;
    @NonNull
    public final android.widget.TextView tvAllNoEvaluate;
    @NonNull
    public final android.widget.TextView tvAllTab;
    @NonNull
    public final android.widget.TextView tvBatch;
    @NonNull
    public final android.widget.TextView tvClassLeaderSum;
    @NonNull
    public final android.widget.TextView tvManagerSum;
    @NonNull
    public final android.widget.TextView tvPage;
    @NonNull
    public final android.widget.TextView tvProject;
    @NonNull
    public final android.widget.TextView tvWorkerSum;

    /**
     * The subclass passes the views in exactly this parameter order, so adding, removing or
     * reordering a parameter must be mirrored there. _localFieldCount tells ViewDataBinding how
     * many observable fields it tracks.
     */
    protected FragmentCompletionEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.stx.xhb.xbanner.XBanner banner1
        , com.stx.xhb.xbanner.XBanner banner2
        , com.stx.xhb.xbanner.XBanner banner3
        , android.widget.Button btnCompletion
        , androidx.cardview.widget.CardView cvPerson
        , android.widget.FrameLayout fl1
        , android.widget.FrameLayout fl2
        , android.widget.FrameLayout fl3
        , android.widget.LinearLayout llDetail
        , RelativeLayout rlAllEmpty1
        , RelativeLayout rlAllEmpty2
        , RelativeLayout rlAllEmpty3
        , android.widget.LinearLayout rlBg
        , android.widget.ImageView svEmptyIcon1
        , android.widget.ImageView svEmptyIcon2
        , android.widget.ImageView svEmptyIcon3
        , com.cylavo.tobase.widget.TitleViewTopic titleView
        , android.widget.TextView tvAllEvaluate
        , android.widget.TextView tvAllNoEvaluate
        , android.widget.TextView tvAllTab
        , android.widget.TextView tvBatch
        , android.widget.TextView tvClassLeaderSum
        , android.widget.TextView tvManagerSum
        , android.widget.TextView tvPage
        , android.widget.TextView tvProject
        , android.widget.TextView tvWorkerSum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner1 = banner1;
        this.banner2 = banner2;
        this.banner3 = banner3;
        this.btnCompletion = btnCompletion;
        this.cvPerson = cvPerson;
        this.fl1 = fl1;
        this.fl2 = fl2;
        this.fl3 = fl3;
        this.llDetail = llDetail;
        this.rlAllEmpty1 = rlAllEmpty1;
        this.rlAllEmpty2 = rlAllEmpty2;
        this.rlAllEmpty3 = rlAllEmpty3;
        this.rlBg = rlBg;
        this.svEmptyIcon1 = svEmptyIcon1;
        this.svEmptyIcon2 = svEmptyIcon2;
        this.svEmptyIcon3 = svEmptyIcon3;
        this.titleView = titleView;
        this.tvAllEvaluate = tvAllEvaluate;
        this.tvAllNoEvaluate = tvAllNoEvaluate;
        this.tvAllTab = tvAllTab;
        this.tvBatch = tvBatch;
        this.tvClassLeaderSum = tvClassLeaderSum;
        this.tvManagerSum = tvManagerSum;
        this.tvPage = tvPage;
        this.tvProject = tvProject;
        this.tvWorkerSum = tvWorkerSum;
    }

    /**
     * Implementations decide whether assigning the view model also triggers a rebind.
     */
    public abstract void setViewModel(@Nullable CompletionEvaluteModel viewModel);


    @Nullable
    public CompletionEvaluteModel getViewModel() {
        // Returns null until a view model has been set, and may return null afterwards because
        // setViewModel accepts null.
        return mViewModel;
    }

    @NonNull
    public static FragmentCompletionEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters. Both paths use the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompletionEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for R.layout.fragment_completion_evaluate being
        // of this type.
        return (FragmentCompletionEvaluateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_completion_evaluate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCompletionEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompletionEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return (FragmentCompletionEvaluateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_completion_evaluate, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCompletionEvaluateBinding bind(@NonNull View view) {
        // Binds an existing view hierarchy inflated from this layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompletionEvaluateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the library knows which binding to build for view; the result is
        // cast to this type.
        return (FragmentCompletionEvaluateBinding)bind(bindingComponent, view, R.layout.fragment_completion_evaluate);
    }
}
