/*
 * Declares typed view references and a view-model slot for the fragment_batch_evalute layout, plus
 * static factories that inflate or bind that layout and return it as this type. A subclass
 * receives every view through the constructor and must implement setViewModel. Callers read views
 * through the public final fields and the model through getViewModel. The overloads without a
 * component delegate to the deprecated ones, passing the default component from DataBindingUtil.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.BatchEvaluteModel;

public abstract class FragmentBatchEvaluteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnEvaluation;
    @NonNull
    public final android.widget.LinearLayout llAll;
    @NonNull
    public final android.widget.LinearLayout llAllSel;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llOperate;
    @NonNull
    public final android.widget.CheckBox rb;
    @NonNull
    public final android.widget.RadioButton rb1;
    @NonNull
    public final android.widget.RadioButton rb2;
    @NonNull
    public final android.widget.RadioButton rb3;
    @NonNull
    public final android.widget.RadioGroup rgEvaluate;
    @NonNull
    public final android.widget.LinearLayout rlBg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final com.cylavo.tobase.widget.TitleViewTopic titleView;
    @NonNull
    public final android.widget.TextView tvSelectSum;
    @Bindable
    protected BatchEvaluteModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass in
     * this document passes 0.
     */
    protected FragmentBatchEvaluteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnEvaluation
        , android.widget.LinearLayout llAll
        , android.widget.LinearLayout llAllSel
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llOperate
        , android.widget.CheckBox rb
        , android.widget.RadioButton rb1
        , android.widget.RadioButton rb2
        , android.widget.RadioButton rb3
        , android.widget.RadioGroup rgEvaluate
        , android.widget.LinearLayout rlBg
        , androidx.recyclerview.widget.RecyclerView rv
        , com.cylavo.tobase.widget.TitleViewTopic titleView
        , android.widget.TextView tvSelectSum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEvaluation = btnEvaluation;
        this.llAll = llAll;
        this.llAllSel = llAllSel;
        this.llContent = llContent;
        this.llOperate = llOperate;
        this.rb = rb;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rgEvaluate = rgEvaluate;
        this.rlBg = rlBg;
        this.rv = rv;
        this.titleView = titleView;
        this.tvSelectSum = tvSelectSum;
    }
    public abstract void setViewModel(@Nullable BatchEvaluteModel viewModel);
    @Nullable
    public BatchEvaluteModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentBatchEvaluteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchEvaluteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a plain ViewDataBinding, so this cast relies on the layout id
        // mapping to this binding type.
        return (FragmentBatchEvaluteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_batch_evalute, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBatchEvaluteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchEvaluteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated root gets no parent layout params and
        // stays detached.
        return (FragmentBatchEvaluteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_batch_evalute, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBatchEvaluteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBatchEvaluteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view that is already inflated; the cast likewise depends on that view
        // having come from fragment_batch_evalute.
        return (FragmentBatchEvaluteBinding)bind(bindingComponent, view, R.layout.fragment_batch_evalute);
    }
}
