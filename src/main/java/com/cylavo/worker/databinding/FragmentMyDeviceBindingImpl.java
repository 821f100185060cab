/*
 * Binds the views of fragment_my_device to the fields of FragmentMyDeviceBinding. A static table
 * maps six view ids to slots 1 to 6, and mapBindings fills a seven-slot array whose slot 0 is the
 * root LinearLayout. The constructor casts the slots into the parent's fields. A dirty mask under
 * synchronized(this) tracks pending work: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentMyDeviceBindingImpl extends FragmentMyDeviceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must match the constructor's casts. For example, R.id.ivPull is slot 4 and
        // becomes the ivPull argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.rlSelect, 2);
        sViewsWithIds.put(R.id.tvSelect, 3);
        sViewsWithIds.put(R.id.ivPull, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    /**
     * Root LinearLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    public FragmentMyDeviceBindingImpl(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 7 slots: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMyDeviceBindingImpl(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root, Object[] bindings) {
        // No local observables (count 0). The slots are reordered to the parent's parameters:
        // bindings[4] as ivPull, bindings[2] as rlSelect, bindings[6] as rv, bindings[5] as
        // swipeRefreshLayout, bindings[1] as titleView and bindings[3] as tvSelect.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.cylavo.tobase.widget.TitleViewTopic) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag mapBindings used to put the root in slot 0. setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero mask means pending; hasPendingBindings stays true until
                // executeBindings sets it back to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock as the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the only accepted variable. Any other id returns false, and a value that is not
        // a DeviceListViewModel throws in the cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.DeviceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.DeviceListViewModel ViewModel) {
        // Only stores the reference for getViewModel; no dirty bit or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the mask ends the pending state; the pass writes to no view.
            mDirtyFlags = 0;
        }
    }
}
