/*
 * Binds the views of fragment_my_collect_pager to the fields of FragmentMyCollectPagerBinding.
 * mapBindings fills a three-slot array: the root LinearLayout at 0, stored as rlBg, then the
 * SwipeRefreshLayout at 1 and the RecyclerView at 2. A synchronized dirty mask records whether a
 * rebind is due: invalidateAll sets it and requests one, hasPendingBindings reads it, and
 * executeBindings clears it without writing to the views.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentMyCollectPagerBindingImpl extends FragmentMyCollectPagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers match the constructor's casts: bindings[1] becomes swipeRefreshLayout
        // and bindings[2] becomes rv.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    private long mDirtyFlags;

    public FragmentMyCollectPagerBindingImpl(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 3 is the root slot plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMyCollectPagerBindingImpl(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root, Object[] bindings) {
        // Local field count 0: no observable is watched. The parent's order (rlBg, rv,
        // swipeRefreshLayout) takes slots 0, 2 and 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mDirtyFlags = -1L;
        // Removes the layout tag from the root rlBg, which mapBindings used to place it in slot 0.
        // setRootTag then ties the root to this binding.
        this.rlBg.setTag(null);
        setRootTag(root);
        // Turns the all-ones start value into 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending; hasPendingBindings returns true from here until
                // executeBindings zeroes the mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so the check sees their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted. Other ids return false, and a value of another type for id 1
        // throws in the cast to MyCollectPagerViewModel.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.MyCollectPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.MyCollectPagerViewModel ViewModel) {
        // Keeps the reference for getViewModel only; no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending bits; no view is updated in this pass.
            mDirtyFlags = 0;
        }
    }
}
