/*
 * Maps the views of an inflated project end record layout into slots and passes them in a fixed
 * order to the parent constructor. No view reads the view model: executeBindings just zeroes the
 * flags and onFieldChange always declines, so setViewModel only stores the reference. mDirtyFlags
 * is guarded by the instance lock; invalidateAll marks it, hasPendingBindings tests it for
 * nonzero, and executeBindings clears it.
 */
package com.cylavo.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavo.worker.R;

public class FragmentProjectEndRecordBindingImpl extends FragmentProjectEndRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.llDetail, 3);
        sViewsWithIds.put(R.id.tvProject, 4);
        sViewsWithIds.put(R.id.tvClassLeaderSum, 5);
        sViewsWithIds.put(R.id.tvManagerSum, 6);
        sViewsWithIds.put(R.id.tvWorkerSum, 7);
        sViewsWithIds.put(R.id.llTab, 8);
        sViewsWithIds.put(R.id.tvAll, 9);
        sViewsWithIds.put(R.id.tvGoodSelect, 10);
        sViewsWithIds.put(R.id.tvBadSelect, 11);
        sViewsWithIds.put(R.id.rv, 12);
    }

    public FragmentProjectEndRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 13 slots: the root plus the 12 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentProjectEndRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, rv was registered at 12, so bindings[12] is cast to RecyclerView, and tvAll
        // at 9 becomes the seventh view argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.cylavo.tobase.widget.TitleViewTopic) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Removes the root's binding tag after mapping.
        this.rlBg.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting flags for 0x2 and requests the first rebind.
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
            // Any nonzero flag, including the 0x2 set by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; a non-null value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.ProjectEndRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.ProjectEndRecordViewModel ViewModel) {
        // Nothing is marked dirty here, so assigning a model does not schedule a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
