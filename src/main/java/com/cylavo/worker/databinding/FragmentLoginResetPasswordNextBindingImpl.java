/*
 * Implements the second password-reset binding. A slot table locates five views, and one
 * dirty-flag word records pending work. mapBindings fills the array, the private constructor casts
 * the slots into typed fields, and invalidateAll requests the first rebind. executeBindings only
 * zeroes the flags, and no observable is registered, so the view model has no effect on the views.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.R;
import com.cylavo.worker.module.start.vm.LoginPasswordResetNextViewModel;

public class FragmentLoginResetPasswordNextBindingImpl extends FragmentLoginResetPasswordNextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 4. Slot 0 is the root layout assigned to rlBg.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.etPassword1, 2);
        sViewsWithIds.put(R.id.etPassword2, 3);
        sViewsWithIds.put(R.id.btnSubmit, 4);
    }

    public FragmentLoginResetPasswordNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids. The highest index, 4, must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLoginResetPasswordNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the parent's parameters. For example, btnSubmit comes from slot 4 yet
        // is the first view argument.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[0]
            , (TitleView) bindings[1]
            );
        // Drops the root's mapping tag, and setRootTag attaches this binding to the root for later
        // retrieval.
        this.rlBg.setTag(null);
        setRootTag(root);
        // Placed last so the rebind it requests runs against assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero bit makes hasPendingBindings return true.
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
            // Null passes. An object of another class throws ClassCastException.
            setViewModel((LoginPasswordResetNextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginPasswordResetNextViewModel ViewModel) {
        // Assignment only: no flag changes and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the shared lock, so hasPendingBindings reads either the old or the
            // cleared value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
