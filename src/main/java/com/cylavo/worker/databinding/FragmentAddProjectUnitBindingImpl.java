/*
 * Concrete binding for the add-project-unit layout. It maps the inflated tree into four slots,
 * hands them to the parent and tracks pending work in one dirty-flag long guarded by
 * synchronized(this). It has no observed local fields, and executeBindings only clears the flags,
 * so a bind pass writes nothing to the views.
 */
package com.cylavo.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddProjectUnitBindingImpl extends FragmentAddProjectUnitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slot 0 is the root, which the constructor casts to
        // LinearLayout as rlBg.
        sIncludes = null;
        // Slots 1 to 3 hold views found by id, and each number must match the index cast in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavo.worker.R.id.titleView, 1);
        sViewsWithIds.put(com.cylavo.worker.R.id.etProject, 2);
        sViewsWithIds.put(com.cylavo.worker.R.id.btnNextSave, 3);
    }

    public FragmentAddProjectUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddProjectUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has anything to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.cylavo.tobase.widget.TitleView) bindings[1]
            );
        // rlBg is slot 0, the root, so its tag is cleared before setRootTag links root to this
        // binding.
        this.rlBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overwrites whatever the flags held, and hasPendingBindings stays true until
                // executeBindings resets them to 0.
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
        // Id 1 is the only accepted variable; any other id returns false without storing anything.
        if (1 == variableId) {
            setViewModel((com.cylavo.tobase.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.tobase.base.BaseViewModel ViewModel) {
        // Only stores the model; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
