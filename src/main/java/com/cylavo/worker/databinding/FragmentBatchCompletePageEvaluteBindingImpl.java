/*
 * Binds the batch-complete evaluation layout. It maps eight id-bearing views plus the root into an
 * array and hands them to the parent constructor as typed fields, and it stores a view model. The
 * dirty-flag field is the only mutable state: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under the object's lock. No view is written from the model.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentBatchCompletePageEvaluteBindingImpl extends FragmentBatchCompletePageEvaluteBinding  {

    /**
     * Null because the layout has no included layouts to resolve during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the bindings array where mapBindings places the view with that
        // id; slot 0 is left for the root, so the array size passed below is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvEvenEvaluate, 1);
        sViewsWithIds.put(R.id.llOperate, 2);
        sViewsWithIds.put(R.id.tvModel, 3);
        sViewsWithIds.put(R.id.llAll, 4);
        sViewsWithIds.put(R.id.llAllSel, 5);
        sViewsWithIds.put(R.id.rb, 6);
        sViewsWithIds.put(R.id.tvSelectSum, 7);
        sViewsWithIds.put(R.id.btnEvaluation, 8);
    }

    public FragmentBatchCompletePageEvaluteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBatchCompletePageEvaluteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its widget type in the parent constructor's order. The local field
        // count of 0 means no observable model fields are watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the plain tag on the root view, held in slot 0, before setRootTag attaches this
        // binding to it.
        this.llContentComplete.setTag(null);
        setRootTag(root);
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
        // Only variable id 1 is recognised. A model of another type fails the cast with
        // ClassCastException, while null passes the cast and clears the model.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.BatchCompletePageEvaluteModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.BatchCompletePageEvaluteModel ViewModel) {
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
