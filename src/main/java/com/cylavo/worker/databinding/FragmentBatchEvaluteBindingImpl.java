/*
 * Binds the batch evaluation layout by mapping its thirteen id-bearing views and the root into a
 * fourteen-slot array, then passing them to the abstract parent as typed fields. A single
 * dirty-flag field carries pending-rebind state across invalidateAll, hasPendingBindings and
 * executeBindings, each touching it under the object's lock. The view model is stored when set,
 * but no binding step reads it or writes to any view.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentBatchEvaluteBindingImpl extends FragmentBatchEvaluteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 13 and slot 0 is the root, rlBg, so mapBindings is asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.llOperate, 4);
        sViewsWithIds.put(R.id.llAll, 5);
        sViewsWithIds.put(R.id.llAllSel, 6);
        sViewsWithIds.put(R.id.rb, 7);
        sViewsWithIds.put(R.id.tvSelectSum, 8);
        sViewsWithIds.put(R.id.rgEvaluate, 9);
        sViewsWithIds.put(R.id.rb1, 10);
        sViewsWithIds.put(R.id.rb2, 11);
        sViewsWithIds.put(R.id.rb3, 12);
        sViewsWithIds.put(R.id.btnEvaluation, 13);
    }

    public FragmentBatchEvaluteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBatchEvaluteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // btnEvaluation comes first but sits in slot 13.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.cylavo.tobase.widget.TitleViewTopic) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.rlBg.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs on a later pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means bindings are pending. Plain assignment replaces the
                // all-ones initial value rather than adding to it.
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
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.BatchEvaluteModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a flag or requesting a rebind, so hasPendingBindings does
     * not change.
     */
    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.BatchEvaluteModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
