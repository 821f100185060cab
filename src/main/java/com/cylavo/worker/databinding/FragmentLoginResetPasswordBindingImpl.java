/*
 * Completes the password-reset binding with a slot table and a dirty-flag word. mapBindings
 * collects eight views into an array indexed by the table. The private constructor casts each
 * index into the parent's typed fields, and invalidateAll then marks the binding pending and
 * requests a rebind. No observables are registered and executeBindings only clears the flags, so
 * the view model is stored without affecting any view.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.R;
import com.cylavo.worker.module.start.vm.LoginPasswordResetViewModel;

public class FragmentLoginResetPasswordBindingImpl extends FragmentLoginResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its array slot, with slot 0 kept for the root layout, rlBg. TitleView
        // comes from com.cylavo.tobase.widget and is found like any other view.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.etPhone, 2);
        sViewsWithIds.put(R.id.etCode, 3);
        sViewsWithIds.put(R.id.btnMessageCode, 4);
        sViewsWithIds.put(R.id.etPassword, 5);
        sViewsWithIds.put(R.id.ivPasswordEye, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
    }

    public FragmentLoginResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root and the seven ids, with indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order matches the parent constructor's parameters, not the slot numbers. For
        // example, btnMessageCode is slot 4 but the first view argument.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[7]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (EditText) bindings[2]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[0]
            , (TitleView) bindings[1]
            );
        // Clears the root's mapping tag, then setRootTag links the root view to this binding for
        // later lookups.
        this.rlBg.setTag(null);
        setRootTag(root);
        // Comes after all field assignments, so the first binding pass starts from a constructed
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero word is all hasPendingBindings needs to report work as pending.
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
        // variable id 1 is the layout's viewModel
        if (1 == variableId) {
            // Casting null succeeds. An object of any other type throws ClassCastException.
            setViewModel((LoginPasswordResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginPasswordResetViewModel ViewModel) {
        // Stores the model without marking the binding dirty or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset while holding the same monitor as invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
