/*
 * Builds the account settings binding: mapBindings fills ten slots, the root plus nine ids, and
 * nine of them go to the parent as public fields. The root LinearLayout has no id entry, so it is
 * kept privately in mboundView0. One dirty-flag word, locked on this object, tracks a pending
 * pass: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it. No
 * expressions are bound, so a pass only resets the flag.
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

public class FragmentMeSettingAccountBindingImpl extends FragmentMeSettingAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids fill slots 1 to 9 after the root in slot 0, which is why the array size passed
        // below is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.rlBg, 2);
        sViewsWithIds.put(R.id.rlBindPhone, 3);
        sViewsWithIds.put(R.id.tvPhone, 4);
        sViewsWithIds.put(R.id.rlPassword, 5);
        sViewsWithIds.put(R.id.rlBindMoneyAccount, 6);
        sViewsWithIds.put(R.id.rlDestroyAccount, 7);
        sViewsWithIds.put(R.id.rlChangeRole, 8);
        sViewsWithIds.put(R.id.tvUserTip, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMeSettingAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMeSettingAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: for example
        // rlBindMoneyAccount comes from slot 6, titleView from 1 and tvUserTip from 9.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.cylavo.tobase.widget.TitleViewTopic) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 holds the root, which has no public field, so it is kept here.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's lookup tag; setRootTag then stores this binding on the root so bind
        // can recover it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Non-zero means pending; 0x2 replaces the all-ones starting value and holds until
                // executeBindings clears it.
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
        // Id 1 is cast to AccountViewModel and stored; any other id yields false, meaning the
        // variable was not accepted.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.AccountViewModel ViewModel) {
        // Only the reference is saved; no dirty bit or rebind follows, because no view reads the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push into views, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
