/*
 * Wires a fragment layout's views into typed binding fields and holds one view-model slot, but
 * writes nothing to those views when it binds. The public constructor walks the inflated view tree
 * through mapBindings, which uses sViewsWithIds to put each view with an id at a fixed array slot.
 * The private constructor then casts those slots into the superclass fields. A single long,
 * mDirtyFlags, read and written under synchronized(this), records whether a rebind is pending:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.cylavo.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentSaferWhiteBindingImpl extends FragmentSaferWhiteBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings places only views found
     * through sViewsWithIds and the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array, starting at 1 because slot
        // 0 is the root; for example R.id.rv3 lands in bindings[12].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.llMoneyTip, 2);
        sViewsWithIds.put(R.id.ivTip, 3);
        sViewsWithIds.put(R.id.tvLeader, 4);
        sViewsWithIds.put(R.id.tvManager, 5);
        sViewsWithIds.put(R.id.tvWorker, 6);
        sViewsWithIds.put(R.id.sw1, 7);
        sViewsWithIds.put(R.id.rv1, 8);
        sViewsWithIds.put(R.id.sw2, 9);
        sViewsWithIds.put(R.id.rv2, 10);
        sViewsWithIds.put(R.id.sw3, 11);
        sViewsWithIds.put(R.id.rv3, 12);
    }

    public FragmentSaferWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 13: one more than the highest slot, 12 for R.id.rv3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSaferWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The casts must follow the superclass constructor's parameter order, and
        // bindings[0], the root LinearLayout, becomes rlBg.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (com.cylavo.tobase.widget.TitleViewTopic) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's layout tag before setRootTag stores this binding on root, so a later
        // bind on the same view finds this binding.
        this.rlBg.setTag(null);
        setRootTag(root);
        // Marks everything dirty during construction so the first frame goes through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one nonzero bit, so hasPendingBindings
                // reports true until executeBindings resets it to 0.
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
        // Id 1 is the only variable accepted; any other id returns false so the caller knows it
        // was not handled. A value of the wrong type throws ClassCastException at the cast, while
        // null passes through.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.SaferWhiteMenberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.SaferWhiteMenberViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole binding pass; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
