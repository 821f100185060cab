/*
 * Wires the staff-info layout's views and its included price layout into the base binding's
 * fields. The public constructor gathers the views into a 13-slot array with mapBindings, and the
 * private one casts each slot, links the included binding and schedules a first pass. The dirty
 * bits in mDirtyFlags are read and written under synchronized(this). Invalidation, pending checks
 * and execution each pass on to the included binding, so both are refreshed in one pass.
 */
package com.cylavo.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavo.worker.R;

public class FragmentStaffInfo2BindingImpl extends FragmentStaffInfo2Binding  {

    /**
     * There are thirteen slots in all: the root at 0, the eleven id'd views, and the included
     * binding at 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The price layout is included in the root (slot 0); its binding is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"layout_lump_sum_price"},
            new int[] {6},
            new int[] {R.layout.layout_lump_sum_price});
        // Maps each view id to its slot in the bindings array. Slot 6 is missing here because the
        // included layout occupies it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnNext, 1);
        sViewsWithIds.put(R.id.cvQualificationCertificate, 2);
        sViewsWithIds.put(R.id.cvStaffArea, 3);
        sViewsWithIds.put(R.id.cvStaffType, 4);
        sViewsWithIds.put(R.id.etSuggestion, 5);
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.tvQualificationCertificate, 8);
        sViewsWithIds.put(R.id.tvQualificationCertificateTip, 9);
        sViewsWithIds.put(R.id.tvStaffArea, 10);
        sViewsWithIds.put(R.id.tvStaffType, 11);
        sViewsWithIds.put(R.id.tvTemplete, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStaffInfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStaffInfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves localFieldId 0 for the included price binding, which
        // is the id that onFieldChange checks.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.cylavo.tobase.databinding.LayoutLumpSumPriceBinding) bindings[6]
            , (com.cylavo.tobase.widget.TitleView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Registers this binding as the container of the included one. This needs the field that
        // super() has just assigned.
        setContainedBinding(this.layoutLumpSumPrice);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup from the view returns this
        // binding.
        setRootTag(root);
        // mDirtyFlags starts with every bit set. This call replaces that with 0x2 and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. 0x2 is a different bit from the 0x1
                // that onFieldChange sets.
                mDirtyFlags = 0x2L;
        }
        layoutLumpSumPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no dirty bits here, work can still be pending in the included binding, so its
        // answer is returned.
        return layoutLumpSumPrice.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known, and it is cast to RoleStaff2ViewModel. A value of another
        // type throws ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.start.vm.staff.RoleStaff2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.start.vm.staff.RoleStaff2ViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included layout observe lifecycle-aware data with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLumpSumPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included price layout; a whole change of it marks this one dirty.
        if (localFieldId == 0 && fieldId == com.cylavo.worker.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in this same pass, after the flags here are
        // cleared.
        executeBindingsOn(layoutLumpSumPrice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
