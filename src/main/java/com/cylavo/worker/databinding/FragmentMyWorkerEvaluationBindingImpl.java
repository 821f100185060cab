/*
 * Wires one fragment layout to typed view fields: mapBindings collects the root and twenty views
 * with ids into a 21-slot array, and the private constructor hands each slot to the parent class
 * as a typed field. It also holds a viewModel variable and a dirty-flag word guarded by this
 * object's lock. No binding expression reads the view model, so a rebind only clears the flags and
 * writes to no view.
 */
package com.cylavo.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentMyWorkerEvaluationBindingImpl extends FragmentMyWorkerEvaluationBinding  {

    /**
     * Null because this layout has no included layouts bound through this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.llMoneyTip, 2);
        sViewsWithIds.put(R.id.ivTip, 3);
        sViewsWithIds.put(R.id.cvPerson, 4);
        sViewsWithIds.put(R.id.llDetail, 5);
        sViewsWithIds.put(R.id.tvProject, 6);
        sViewsWithIds.put(R.id.tvClassLeaderSum, 7);
        sViewsWithIds.put(R.id.tvManagerSum, 8);
        sViewsWithIds.put(R.id.tvWorkerSum, 9);
        sViewsWithIds.put(R.id.rlSelect, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.ivPull, 12);
        sViewsWithIds.put(R.id.tvAllTab, 13);
        sViewsWithIds.put(R.id.tvAllNoEvaluate, 14);
        sViewsWithIds.put(R.id.tvAllEvaluate, 15);
        sViewsWithIds.put(R.id.flData, 16);
        sViewsWithIds.put(R.id.tvBatchTip, 17);
        sViewsWithIds.put(R.id.llBatchTip, 18);
        sViewsWithIds.put(R.id.btnBatchGood, 19);
        sViewsWithIds.put(R.id.btnBatch, 20);
    }

    public FragmentMyWorkerEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 21-slot array, with the root at 0
        // and each view listed in sViewsWithIds at its mapped slot, e.g. btnBatch lands in
        // bindings[20].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMyWorkerEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // picks its own slot; the root LinearLayout in slot 0 becomes rlBg, and 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (com.cylavo.tobase.widget.TitleViewTopic) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's tag after mapping has read it; setRootTag then stores this binding on
        // the root view so the binding can be found from the view.
        this.rlBg.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value of mDirtyFlags
        // with 0x2 and schedules a rebind.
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
            // Any nonzero flag means a rebind is still pending; after executeBindings clears the
            // flags this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but 1, so a caller can tell the variable was not taken; a value
        // of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.MyWorkerEvaluationViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.MyWorkerEvaluationViewModel ViewModel) {
        // Only stores the model; it sets no dirty flag and requests no rebind, and because no
        // expression reads it, the views stay unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a rebind just resets the flags, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
