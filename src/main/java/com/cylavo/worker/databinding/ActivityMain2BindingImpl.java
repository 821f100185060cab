/*
 * Builds the activity_main2 binding by mapping the view tree into a seventeen-slot array keyed by
 * sViewsWithIds. Slots 1–16 go to the superclass fields, and slot 0 is kept as the root
 * LinearLayout. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock: invalidation sets 0x2 and execution resets it to 0. setVariable and setViewModel
 * only store the MainViewModel reference, and executeBindings writes no views.
 */
package com.cylavo.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavo.worker.R;

public class ActivityMain2BindingImpl extends ActivityMain2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to resolve.
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root. Each number must match the bindings[n] cast
        // passed to the superclass, so slot 7, for example, becomes indexFlBottomBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flCallSelect, 1);
        sViewsWithIds.put(R.id.flManagerSelect, 2);
        sViewsWithIds.put(R.id.flMeSelect, 3);
        sViewsWithIds.put(R.id.flOperateCall, 4);
        sViewsWithIds.put(R.id.flOperateHome, 5);
        sViewsWithIds.put(R.id.flOperateMe, 6);
        sViewsWithIds.put(R.id.indexFlBottomBar, 7);
        sViewsWithIds.put(R.id.llCall, 8);
        sViewsWithIds.put(R.id.llCallSelect, 9);
        sViewsWithIds.put(R.id.llManager, 10);
        sViewsWithIds.put(R.id.llManagerSelect, 11);
        sViewsWithIds.put(R.id.llMe, 12);
        sViewsWithIds.put(R.id.llMeSelect, 13);
        sViewsWithIds.put(R.id.tvCallAddressTip, 14);
        sViewsWithIds.put(R.id.tvCallTip, 15);
        sViewsWithIds.put(R.id.viewPager, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is one root slot plus the sixteen ids above. Adding an id means raising this
        // count and adding a cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Slot 0 is the root view itself, and it stays private to this class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag is cleared, then setRootTag links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer already made the mask all ones after super returned. This call
        // sets 0x2, so hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    /**
     * The mask is overwritten, not OR-ed, before requestRebind schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero mask is pending, and the read holds the same lock as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is handled, by casting to MainViewModel; a mismatched type throws
     * ClassCastException. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit is set and no rebind is requested, so the views are not touched by this call.
     */
    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Nothing is observed, so no field change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pending state is reset and nothing else happens, since no expressions read the view
     * model.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
