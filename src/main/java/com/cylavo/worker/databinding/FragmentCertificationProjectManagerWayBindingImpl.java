/*
 * Turns an inflated view tree into typed view references for its parent binding class and tracks
 * whether a rebind is pending. The constructor fills a slot array through mapBindings and a static
 * id table, casts each slot for the super constructor, tags the root with this binding and marks
 * it dirty. The dirty flags, locked on this, are shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentCertificationProjectManagerWayBindingImpl extends FragmentCertificationProjectManagerWayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its slot in the array that mapBindings fills; slot 0 is kept for the root,
        // so the ids use slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.flSuccess, 2);
        sViewsWithIds.put(R.id.llSuccessWay1, 3);
        sViewsWithIds.put(R.id.idFont, 4);
        sViewsWithIds.put(R.id.idFont2, 5);
        sViewsWithIds.put(R.id.llSuccessWay2, 6);
        sViewsWithIds.put(R.id.flWay, 7);
        sViewsWithIds.put(R.id.tvTip, 8);
        sViewsWithIds.put(R.id.llHandleCert, 9);
        sViewsWithIds.put(R.id.tvBookOrder1, 10);
        sViewsWithIds.put(R.id.tvWhiteOrder1, 11);
        sViewsWithIds.put(R.id.llSystemCert, 12);
    }

    public FragmentCertificationProjectManagerWayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCertificationProjectManagerWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked. Each cast must match the layout's widget or construction
        // throws ClassCastException; R.id.tvTip is put at slot 8, so bindings[8] goes in as a
        // TextView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (com.cylavo.tobase.widget.TitleViewTopic) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.rlBg.setTag(null);
        setRootTag(root);
        // Runs after every reference is set, replacing the all-ones starting flags with one bit.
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
        // Only id 1 is taken; a value of another type throws ClassCastException, and any other id
        // returns false.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.ProjectManagerCeritificateWayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.ProjectManagerCeritificateWayViewModel ViewModel) {
        // Stores the reference only; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags, so hasPendingBindings then returns false; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
