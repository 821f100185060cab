/*
 * Maps the group member layout's views into a three-slot array and passes them to the parent as
 * its typed fields. Slot 0 is the root, used as rlBg, and sViewsWithIds puts titleView in slot 1
 * and rv in slot 2. mDirtyFlags, guarded by the instance lock, records whether a rebind is
 * pending. invalidateAll sets it and executeBindings clears it without writing any view values.
 */
package com.cylavo.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavo.worker.R;

public class FragmentGroupMenberBindingImpl extends FragmentGroupMenberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    public FragmentGroupMenberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus two ids; with less, the bindings[2] cast below would be out
        // of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGroupMenberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, so onFieldChange returns
        // false for every call.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.cylavo.tobase.widget.TitleViewTopic) bindings[1]
            );
        // Here the root is also the rlBg field, so its tag is cleared through that reference
        // before setRootTag attaches this binding.
        this.rlBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the initial all-ones value, so hasPendingBindings
                // reports true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 1 returns false and stores nothing; a wrong object type for id 1
        // throws ClassCastException.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.GroupMemberModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.GroupMemberModel ViewModel) {
        // Stores the reference only; no flag is set and no rebind is requested, so a later
        // executeBindings still writes nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0, which is all a rebind does in this class.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
