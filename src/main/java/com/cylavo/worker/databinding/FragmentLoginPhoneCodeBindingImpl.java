/*
 * Gives the phone-code layout binding its concrete form: it finds views by slot index and tracks
 * pending work in one dirty-flag word. The public constructor has mapBindings walk the view tree
 * into a six-slot array. The private constructor casts those slots into the typed fields, then
 * invalidateAll marks a rebind as pending. executeBindings only zeroes the flags and no observable
 * fields are registered, so the stored view model is never read here.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;
import com.cylavo.worker.module.start.vm.LoginPhoneCodeViewModel;
import com.cylavo.worker.widget.PwdEditText;

public class FragmentLoginPhoneCodeBindingImpl extends FragmentLoginPhoneCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot table for mapBindings: each listed id is stored at its index. The root layout
        // (rlBg) takes slot 0, so ids 1 to 5 plus the root need six entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvLoginPassword, 2);
        sViewsWithIds.put(R.id.tvPhoneTip, 3);
        sViewsWithIds.put(R.id.pwdEditText, 4);
        sViewsWithIds.put(R.id.tvRepeat, 5);
    }

    public FragmentLoginPhoneCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array length and must exceed the highest slot index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPhoneCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (PwdEditText) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the root's layout tag once mapBindings has used it. setRootTag then tags the root
        // with this binding so the binding can be found again from the view.
        this.rlBg.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned: it sets the flags non-zero and requests a
        // rebind, so the first executeBindings comes after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value is enough, because hasPendingBindings only tests against
                // zero.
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
            // A null variable is accepted. An object of any other type throws ClassCastException.
            setViewModel((LoginPhoneCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginPhoneCodeViewModel ViewModel) {
        // Only stores the reference: it neither changes the dirty flags nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings take, so a
            // concurrent check sees either pending or cleared, never a partial write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
