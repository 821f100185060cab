/*
 * Concrete role-selection binding: mapBindings fills a 7-entry array from six mapped ids plus the
 * root, and the private constructor casts those entries into the parent's fields. It then tags the
 * root and marks one pending rebind. executeBindings only clears that mark, and a model given to
 * setViewModel or through setVariable id 1 is merely stored.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;
import com.cylavo.worker.module.start.vm.RoleSelectionViewModel;

public class FragmentRoleSelectBindingImpl extends FragmentRoleSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root; R.id.llB, for example, maps to 5, so
        // bindings[5] becomes llB.
        sViewsWithIds.put(R.id.rlBack, 1);
        sViewsWithIds.put(R.id.llC, 2);
        sViewsWithIds.put(R.id.rlRoleStaff, 3);
        sViewsWithIds.put(R.id.rlRoleWorkerMessager, 4);
        sViewsWithIds.put(R.id.llB, 5);
        sViewsWithIds.put(R.id.llCompany, 6);
    }

    public FragmentRoleSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRoleSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as rlBg, and zero local fields are observed.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            );
        // Clears the root tag used during mapping before setRootTag attaches this binding to the
        // root.
        this.rlBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single 0x2 flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is recognized and other ids return false; a value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((RoleSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RoleSelectionViewModel ViewModel) {
        // Stores the reference only; no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without updating any view.
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
