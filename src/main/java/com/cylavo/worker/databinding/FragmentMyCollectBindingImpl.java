/*
 * Binds the views of fragment_my_collect to the fields of FragmentMyCollectBinding. mapBindings
 * fills a six-slot array: slot 0 is the root LinearLayout, which is stored as rlBg, and slots 1 to
 * 5 come from the id table. A dirty mask guarded by synchronized(this) tracks pending work:
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * clears it without touching the views.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentMyCollectBindingImpl extends FragmentMyCollectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must agree with the bindings[] indices cast in the private constructor. For
        // example, R.id.tl takes slot 4 and is cast to TabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
        sViewsWithIds.put(R.id.tl, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }

    private long mDirtyFlags;

    public FragmentMyCollectBindingImpl(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 6 is the array size: the root at 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMyCollectBindingImpl(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root, Object[] bindings) {
        // No local observable fields (count 0). The casts reorder slots into the parent's
        // parameter order: bindings[2] as ivBack, then bindings[1] as ll, then the root
        // bindings[0] as rlBg.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mDirtyFlags = -1L;
        // rlBg is the root from slot 0, so clearing its tag removes the layout tag mapBindings
        // used. setRootTag then records this binding on the root view.
        this.rlBg.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so hasPendingBindings stays true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on the same monitor as the writers of mDirtyFlags, so the read is consistent with
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so the caller learns the variable was not set. A
        // value for id 1 that is not a BaseViewModel fails in the cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.cylavo.tobase.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.tobase.base.BaseViewModel ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state; no view is written in this pass.
            mDirtyFlags = 0;
        }
    }
}
