/*
 * Fills the fragment_search_manager binding from an inflated view tree and carries a nested
 * binding for an included view_status layout. sIncludes tells mapBindings that the view in slot 1
 * contains that include and that its binding goes in slot 2, and sViewsWithIds places the other
 * views with ids in slots 3 to 21. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the nested binding so the two stay in step. This binding's own
 * pending state is one long, mDirtyFlags, guarded by synchronized(this).
 */
package com.cylavo.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavo.worker.R;

public class FragmentSearchManagerBindingImpl extends FragmentSearchManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the slot count, matching the 22 passed to mapBindings: slots 0 to 21, with fab
        // highest at 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The first argument is the slot of the view holding the include. The arrays give the
        // include's tag name, the slot where its binding is stored (2) and the layout inflated for
        // it.
        sIncludes.setIncludes(1, 
            new String[] {"view_status"},
            new int[] {2},
            new int[] {com.cylavo.worker.R.layout.view_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvSearch, 5);
        sViewsWithIds.put(R.id.tvPost, 6);
        sViewsWithIds.put(R.id.rlSelect, 7);
        sViewsWithIds.put(R.id.tvSelectType, 8);
        sViewsWithIds.put(R.id.ivSelect, 9);
        sViewsWithIds.put(R.id.etSearch, 10);
        sViewsWithIds.put(R.id.etSearch2, 11);
        sViewsWithIds.put(R.id.flFilter, 12);
        sViewsWithIds.put(R.id.llAllFilter, 13);
        sViewsWithIds.put(R.id.llFilterScore, 14);
        sViewsWithIds.put(R.id.tvFilterScore, 15);
        sViewsWithIds.put(R.id.llFillter, 16);
        sViewsWithIds.put(R.id.tvFilterWorkerType, 17);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 18);
        sViewsWithIds.put(R.id.rv, 19);
        sViewsWithIds.put(R.id.flModel, 20);
        sViewsWithIds.put(R.id.fab, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.cylavo.worker.databinding.ViewStatusBinding mboundView11;

    public FragmentSearchManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // In the returned array, slot 2 holds a ViewStatusBinding rather than a View, and slot 1
        // holds the LinearLayout around it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSearchManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; bindings[0], the
        // root RelativeLayout, becomes rlBg.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The include's parent has no id, so it gets no public field; it is kept privately and its
        // layout tag is cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.cylavo.worker.databinding.ViewStatusBinding) bindings[2];
        // Registers the included binding as a child, so this binding becomes its container.
        setContainedBinding(this.mboundView11);
        this.rlBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One nonzero bit in place of the all-ones start, so hasPendingBindings stays true
                // until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so the included views refresh in the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included one has any.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; other ids return false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.home.vm.SearchManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cylavo.worker.module.home.vm.SearchManagerViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Apart from clearing the flag, the only work is running the included binding's pending
        // bindings inside this pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
