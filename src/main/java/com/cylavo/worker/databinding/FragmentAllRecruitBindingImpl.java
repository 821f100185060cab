/*
 * Concrete binding for the all-recruit layout. It resolves the inflated tree into four slots,
 * hands them to the parent and keeps pending-bind state in one long guarded by synchronized(this).
 * There are no observed local fields, and executeBindings only clears the flags, so no view values
 * are written during a bind pass.
 */
package com.cylavo.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavo.worker.module.home.vm.AllRecruitViewModel;

public class FragmentAllRecruitBindingImpl extends FragmentAllRecruitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slot 0 is the root LinearLayout kept as rlBg.
        sIncludes = null;
        // Ids map to slots 1 to 3; for example, swipeRefreshLayout's id goes to slot 2, which the
        // private constructor casts to SwipeRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavo.worker.R.id.titleView, 1);
        sViewsWithIds.put(com.cylavo.worker.R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(com.cylavo.worker.R.id.rv, 3);
    }

    public FragmentAllRecruitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root plus the three views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAllRecruitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.cylavo.tobase.widget.TitleView) bindings[1]
            );
        // Clears the root's own tag, and setRootTag then tags root with this binding.
        this.rlBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any earlier bits, so the binding reports pending work
                // until executeBindings runs.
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
        // Only id 1 is recognised; a value that is not an AllRecruitViewModel throws
        // ClassCastException, and other ids return false.
        if (1 == variableId) {
            setViewModel((AllRecruitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AllRecruitViewModel ViewModel) {
        // Stores the model and nothing more; mDirtyFlags is left as it is.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole bind pass, which makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
