/*
 * Builds the project member binding by collecting the ids of an inflated view tree into slots and
 * handing them to the parent constructor in its parameter order. executeBindings only zeroes the
 * flags and onFieldChange never reacts, so the view model is stored but never applied to a view.
 * The flags are one long under the instance lock: set to 0x2 by invalidateAll, checked by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.cylavo.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavo.worker.R;

public class FragmentProjectMemberBindingImpl extends FragmentProjectMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 1 to 10 per id; bindings[0] is the root and becomes rlBg.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.tvLeader, 2);
        sViewsWithIds.put(R.id.tvManager, 3);
        sViewsWithIds.put(R.id.tvWorker, 4);
        sViewsWithIds.put(R.id.swClassLeader, 5);
        sViewsWithIds.put(R.id.rvClassLeader, 6);
        sViewsWithIds.put(R.id.swManager, 7);
        sViewsWithIds.put(R.id.rvManager, 8);
        sViewsWithIds.put(R.id.swWorker, 9);
        sViewsWithIds.put(R.id.rvWorker, 10);
    }

    public FragmentProjectMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 11 slots: the root plus the 10 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProjectMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each refresh and recycler pair sits in adjacent slots. For example, swClassLeader is 5
        // and rvClassLeader is 6, so bindings[5] is cast to SwipeRefreshLayout and bindings[6] to
        // RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.cylavo.tobase.widget.TitleViewTopic) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's binding tag once the views are mapped.
        this.rlBg.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x2 and schedules a rebind.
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
        // Only id 1 maps to the view model; a non-null value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.ProjectMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.ProjectMemberViewModel ViewModel) {
        // Only the field changes; with no dirty bit set, no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; 0 local fields were registered with the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zero flags make hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
