/*
 * Wires one fragment layout to typed view fields: mapBindings fills a 22-slot array with the
 * FrameLayout root and twenty-one views with ids, and the private constructor passes each slot to
 * the parent class as a typed field. The root is kept here, not in the parent. No binding
 * expression reads the view model, so a rebind only resets the dirty flags guarded by this
 * object's lock.
 */
package com.cylavo.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentMyWorkerPageEvaluationBindingImpl extends FragmentMyWorkerPageEvaluationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array; slot 0 is the root, so rlBg is only an
     * inner view here, at slot 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlBg, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.tvPage, 3);
        sViewsWithIds.put(R.id.tvEvaluateResult, 4);
        sViewsWithIds.put(R.id.llEvenEvaluate, 5);
        sViewsWithIds.put(R.id.llEvaluateTip, 6);
        sViewsWithIds.put(R.id.tvEvaluateTip, 7);
        sViewsWithIds.put(R.id.llEvaluateTimeD, 8);
        sViewsWithIds.put(R.id.tvEvaluateTime, 9);
        sViewsWithIds.put(R.id.llNoEvenEvaluate, 10);
        sViewsWithIds.put(R.id.rgEvaluate, 11);
        sViewsWithIds.put(R.id.rb1, 12);
        sViewsWithIds.put(R.id.rb2, 13);
        sViewsWithIds.put(R.id.rb3, 14);
        sViewsWithIds.put(R.id.et, 15);
        sViewsWithIds.put(R.id.rvPhoto, 16);
        sViewsWithIds.put(R.id.btEvaluation, 17);
        sViewsWithIds.put(R.id.rlAllEmpty, 18);
        sViewsWithIds.put(R.id.sv_empty_icon, 19);
        sViewsWithIds.put(R.id.sv_empty_tip, 20);
        sViewsWithIds.put(R.id.sv_empty_retry, 21);
    }
    /**
     * Holds the FrameLayout root from slot 0, which the parent exposes under no field of its own.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMyWorkerPageEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Creates 22 slots: one for the root and one for each of the 21 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMyWorkerPageEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so slot numbers jump around; e.g.
        // sv_empty_icon, sv_empty_tip and sv_empty_retry sit in slots 19, 20 and 21, but
        // svEmptyRetry takes bindings[21] before svEmptyTip takes bindings[20].
        super(bindingComponent, root, 0
            , (com.stx.xhb.xbanner.XBanner) bindings[2]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the mapping step read on the root; setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x2 and a rebind
        // is scheduled.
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
            // Nonzero until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted; any other id leaves the binding untouched and returns false, and
        // a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 1 is the id of the "viewModel" variable
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.MyWorkerPageEvaluationViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.MyWorkerPageEvaluationViewModel ViewModel) {
        // Stores the model without setting a flag or requesting a rebind; since no expression uses
        // it, the views are not touched.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to run, the rebind just clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
