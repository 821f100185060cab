/*
 * Concrete binding for fragment_certification_project_manager that finds its root and twelve
 * id-bearing views in one pass and keeps a pending-work bitmask. It observes no fields, so
 * onFieldChange returns false for every input. executeBindings only clears the mask and writes no
 * view values.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentCertificationProjectManagerBindingImpl extends FragmentCertificationProjectManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings needs only the id table.
        sIncludes = null;
        // Each id maps to its slot. For example, tvTipError is slot 11, which the private
        // constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.tvTip, 2);
        sViewsWithIds.put(R.id.flIdFont, 3);
        sViewsWithIds.put(R.id.idFont, 4);
        sViewsWithIds.put(R.id.rlRepeate1, 5);
        sViewsWithIds.put(R.id.tvTip1, 6);
        sViewsWithIds.put(R.id.flIdFont2, 7);
        sViewsWithIds.put(R.id.idFont2, 8);
        sViewsWithIds.put(R.id.rlRepeate2, 9);
        sViewsWithIds.put(R.id.tvTip2, 10);
        sViewsWithIds.put(R.id.tvTipError, 11);
        sViewsWithIds.put(R.id.btnNext2, 12);
    }
    /**
     * -1L marks everything pending until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentCertificationProjectManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCertificationProjectManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange below has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.cylavo.tobase.widget.TitleViewTopic) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Removes the root's binding tag once mapBindings has used it.
        this.rlBg.setTag(null);
        // Links the root view to this instance for later binding lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with executeBindings and hasPendingBindings around mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings, which clears the mask.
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
        // Only id 1 is accepted. Any other id returns false, so the caller learns the variable is
        // not part of this layout.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.UpdateStartWorkCeritificateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.UpdateStartWorkCeritificateViewModel ViewModel) {
        // Stores the reference only; no dirty bit or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is all this pass does; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
