/*
 * Fills the fields of LayoutLumpSumPriceBinding from the inflated view tree. mapBindings collects
 * the views into an array, using the slot table of the static block. The private constructor
 * passes those slots to the base class in its parameter order. The layout has no variables and no
 * observed fields, so the dirty flag only goes from 1 to 0. executeBindings writes nothing to any
 * view.
 */
package com.cylavo.tobase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutLumpSumPriceBindingImpl extends LayoutLumpSumPriceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root LinearLayout (no id) takes slot 0 and the views with ids take slots 1 to 9.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavo.tobase.R.id.llLumpAll, 1);
        sViewsWithIds.put(com.cylavo.tobase.R.id.etLumpSumPrice1, 2);
        sViewsWithIds.put(com.cylavo.tobase.R.id.etLumpSumPrice2, 3);
        sViewsWithIds.put(com.cylavo.tobase.R.id.cvDaySumPrice, 4);
        sViewsWithIds.put(com.cylavo.tobase.R.id.etDaySumPrice1, 5);
        sViewsWithIds.put(com.cylavo.tobase.R.id.etDaySumPrice2, 6);
        sViewsWithIds.put(com.cylavo.tobase.R.id.cvMonthSumPrice, 7);
        sViewsWithIds.put(com.cylavo.tobase.R.id.etMonthSumPrice1, 8);
        sViewsWithIds.put(com.cylavo.tobase.R.id.etMonthSumPrice2, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLumpSumPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10: slot 0 plus nine ids. bindings[9] below needs that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutLumpSumPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameters. For example, bindings[4]
        // (cvDaySumPrice) comes first because the base class takes the two CardViews first, then
        // the six EditTexts, then llLumpAll at slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the inflated root carried for mapping, then setRootTag attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the pending state set here is cleared
        // once executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. The all-ones starting value of mDirtyFlags also reads as
                // pending until this line replaces it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due; executeBindings sets the flags back to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returning false for every variableId tells the caller that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole rebind, because no view here is bound to an expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
