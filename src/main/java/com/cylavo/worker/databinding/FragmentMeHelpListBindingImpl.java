/*
 * Concrete binding for fragment_me_help_list that maps three ids to slots 1 to 3 and takes the
 * root from slot 0 as rlBg. Apart from that it only tracks whether a rebind is pending. No
 * expression uses the view model, so setViewModel just stores it and executeBindings just clears
 * the dirty flags that invalidateAll sets.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentMeHelpListBindingImpl extends FragmentMeHelpListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor: titleView 1,
        // swipeRefreshLayout 2, rv 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    public FragmentMeHelpListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMeHelpListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.cylavo.tobase.widget.TitleView) bindings[1]
            );
        // Clears the root's tag once mapBindings has read it; setRootTag then attaches this
        // binding to the root.
        this.rlBg.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag value means a rebind is still pending.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 1 return false and leave the binding as it was.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.HelpListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.HelpListViewModel ViewModel) {
        // Only stores the model; no flag is raised and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock so hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at construction; invalidateAll in the constructor replaces it with 2, and
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
