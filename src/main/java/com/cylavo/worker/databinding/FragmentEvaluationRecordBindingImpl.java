/*
 * Concrete binding for FragmentEvaluationRecordBinding. It looks up fourteen views by id under a
 * LinearLayout root and passes them to the superclass constructor. It stores an
 * EvaluationRecordViewModel when setVariable receives id 1. Dirty state is a single long read and
 * written under the object's lock: construction sets it and requests a pass, and executeBindings
 * only clears it, so this class changes no view content.
 */
package com.cylavo.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavo.worker.R;

public class FragmentEvaluationRecordBindingImpl extends FragmentEvaluationRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 follow the superclass argument order, and slot 0 is reserved for the root
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.llProject, 2);
        sViewsWithIds.put(R.id.llTab, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.scoreView, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.tvAll, 8);
        sViewsWithIds.put(R.id.tvBad, 9);
        sViewsWithIds.put(R.id.tvBadSelect, 10);
        sViewsWithIds.put(R.id.tvBlackRecord, 11);
        sViewsWithIds.put(R.id.tvGood, 12);
        sViewsWithIds.put(R.id.tvGoodSelect, 13);
        sViewsWithIds.put(R.id.tvName, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEvaluationRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is 14 id slots plus the root slot, so a new id entry above needs this count raised
        // too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEvaluationRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6] becomes swipeRefreshLayout and bindings[7] becomes titleView. Each cast must
        // match the view's type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.cylavo.tobase.widget.ScoreView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.cylavo.tobase.widget.TitleViewTopic) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must follow the superclass call and field setup, because it overwrites the field
        // initializer's all-ones value with 0x2 and requests a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. A value that is not an EvaluationRecordViewModel throws
        // ClassCastException, while null is stored as is.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.home.vm.EvaluationRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.home.vm.EvaluationRecordViewModel ViewModel) {
        // This is a plain assignment, so neither the dirty flags nor any view change when the view
        // model is replaced.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
