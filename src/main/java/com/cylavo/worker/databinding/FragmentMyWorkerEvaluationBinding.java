/*
 * Declares typed references to the 21 views of the fragment_my_worker_evaluation layout, including
 * buttons, a CardView, image views, linear layouts, a TitleViewTopic and text views, plus a
 * nullable MyWorkerEvaluationViewModel. A concrete subclass must find these views and pass them to
 * the protected constructor. It must also implement setViewModel. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind on an existing view. Either way the caller gets that subclass back typed as
 * this class.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.MyWorkerEvaluationViewModel;

public abstract class FragmentMyWorkerEvaluationBinding extends ViewDataBinding {

    public final Button btnBatch;

    public final Button btnBatchGood;

    public final CardView cvPerson;

    public final FrameLayout flData;

    public final ImageView ivPull;

    public final ImageView ivTip;

    public final LinearLayout llBatchTip;

    public final LinearLayout llDetail;

    public final LinearLayout llMoneyTip;

    /**
     * Stays null until the subclass's setViewModel assigns it; getViewModel returns it unchanged.
     */
    @Bindable
    protected MyWorkerEvaluationViewModel mViewModel;

    public final LinearLayout rlBg;

    public final LinearLayout rlSelect;

    public final TitleViewTopic titleView;

    public final TextView tvAllEvaluate;

    public final TextView tvAllNoEvaluate;

    public final TextView tvAllTab;

    public final TextView tvBatchTip;

    public final TextView tvClassLeaderSum;

    public final TextView tvManagerSum;

    public final TextView tvProject;

    public final TextView tvTime;

    public final TextView tvWorkerSum;


    /**
     * Takes all 21 views in one call and assigns each to its final field exactly once; the
     * subclass decides which found view lands in which parameter, including rlBg.
     */
    protected FragmentMyWorkerEvaluationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnBatch, Button btnBatchGood, CardView cvPerson,
        FrameLayout flData, ImageView ivPull, ImageView ivTip, LinearLayout llBatchTip,
        LinearLayout llDetail, LinearLayout llMoneyTip, LinearLayout rlBg, LinearLayout rlSelect,
        TitleViewTopic titleView, TextView tvAllEvaluate, TextView tvAllNoEvaluate,
        TextView tvAllTab, TextView tvBatchTip, TextView tvClassLeaderSum, TextView tvManagerSum,
        TextView tvProject, TextView tvTime, TextView tvWorkerSum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBatch = btnBatch;
        this.btnBatchGood = btnBatchGood;
        this.cvPerson = cvPerson;
        this.flData = flData;
        this.ivPull = ivPull;
        this.ivTip = ivTip;
        this.llBatchTip = llBatchTip;
        this.llDetail = llDetail;
        this.llMoneyTip = llMoneyTip;
        this.rlBg = rlBg;
        this.rlSelect = rlSelect;
        this.titleView = titleView;
        this.tvAllEvaluate = tvAllEvaluate;
        this.tvAllNoEvaluate = tvAllNoEvaluate;
        this.tvAllTab = tvAllTab;
        this.tvBatchTip = tvBatchTip;
        this.tvClassLeaderSum = tvClassLeaderSum;
        this.tvManagerSum = tvManagerSum;
        this.tvProject = tvProject;
        this.tvTime = tvTime;
        this.tvWorkerSum = tvWorkerSum;
    }

    public abstract void setViewModel(@Nullable MyWorkerEvaluationViewModel viewModel);

    @Nullable
    public MyWorkerEvaluationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; when attachToRoot is false the caller adds the inflated
     * view itself and root only provides layout parameters.
     */
    @NonNull
    public static FragmentMyWorkerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null component means the base class binds with no component.
     */
    @NonNull
    @Deprecated
    public static FragmentMyWorkerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyWorkerEvaluationBinding>inflateInternal(inflater, R.layout.fragment_my_worker_evaluation, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters.
     */
    @NonNull
    public static FragmentMyWorkerEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyWorkerEvaluationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMyWorkerEvaluationBinding>inflateInternal(inflater, R.layout.fragment_my_worker_evaluation, null, false, component);
    }

    /**
     * Reuses the default binding component for a view already inflated from this layout.
     */
    public static FragmentMyWorkerEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind is looked up by the fragment_my_worker_evaluation layout id, so the view must
     * come from that layout for the cast to succeed.
     */
    @Deprecated
    public static FragmentMyWorkerEvaluationBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentMyWorkerEvaluationBinding)bind(component, view, R.layout.fragment_my_worker_evaluation);
    }
}
