/*
 * Concrete binding for the batch-complete-evaluation layout. It maps the inflated tree into five
 * slots and gives them to the parent. Pending-bind state is one long guarded by
 * synchronized(this); invalidateAll sets it and executeBindings clears it. With no observed local
 * fields and no bound expressions, a bind pass only resets the flags.
 */
package com.cylavo.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavo.worker.module.me.vm.BatchCompleteEvaluteModel;

public class FragmentBatchCompleteEvaluteBindingImpl extends FragmentBatchCompleteEvaluteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slot 0 is the root, cast to LinearLayout as rlBg.
        sIncludes = null;
        // Slots 1 to 4 are found by id; flDataContentA's id maps to slot 4, which the private
        // constructor casts to FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavo.worker.R.id.titleView, 1);
        sViewsWithIds.put(com.cylavo.worker.R.id.tvEvenEvalute, 2);
        sViewsWithIds.put(com.cylavo.worker.R.id.tvNoEvalute, 3);
        sViewsWithIds.put(com.cylavo.worker.R.id.flDataContentA, 4);
    }

    public FragmentBatchCompleteEvaluteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 is the root plus the four entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBatchCompleteEvaluteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.cylavo.tobase.widget.TitleViewTopic) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared, then setRootTag ties root to this binding, and invalidateAll
        // requests the first bind.
        this.rlBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the flags outright, so hasPendingBindings is true until the next
                // executeBindings.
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
        // Only id 1 is handled; a value of the wrong type fails at the cast, and any other id
        // returns false.
        if (1 == variableId) {
            setViewModel((BatchCompleteEvaluteModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BatchCompleteEvaluteModel ViewModel) {
        // Keeps the reference only; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this pass does, since no view value depends on the model here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
