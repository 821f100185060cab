/*
 * Builds the pay-binding screen's binding, mapping nine slots of views (the root plus eight ids)
 * and passing eight of them up as public fields. The root LinearLayout has no id entry, so it
 * stays in the private mboundView0. One dirty-flag word, locked on this object, tracks a pending
 * pass: invalidateAll sets it and executeBindings clears it. No expressions are bound, so a pass
 * only resets the flag.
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

public class FragmentMePayBindBindingImpl extends FragmentMePayBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 8 in layout order, with slot 0 left for the root; that gives the
        // count of 9 passed to mapBindings.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.rlBg, 2);
        sViewsWithIds.put(R.id.rlbindPayZhifubao, 3);
        sViewsWithIds.put(R.id.tvZhifubao, 4);
        sViewsWithIds.put(R.id.tvZhifubaoTip, 5);
        sViewsWithIds.put(R.id.rlbindWX, 6);
        sViewsWithIds.put(R.id.tvWx, 7);
        sViewsWithIds.put(R.id.tvWxTip, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMePayBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMePayBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes fields in declaration order, not slot order: for example rlBg comes
        // from slot 2, tvWx from slot 7 and tvZhifubao from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.cylavo.tobase.widget.TitleViewTopic) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root, which has no public field, so it is kept here to clear its tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the lookup tag the layout set on the root; setRootTag then links this binding to
        // the root view instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending; the all-ones starting value already
                // meets that before this call sets 0x2.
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
        // Id 1 goes to setViewModel with an unchecked cast, so an object of another type throws
        // ClassCastException; other ids return false.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.PayBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.PayBindViewModel ViewModel) {
        // Stores the model only; nothing marks the binding dirty, because no view expression uses
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change can never require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no bound values to push into
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
