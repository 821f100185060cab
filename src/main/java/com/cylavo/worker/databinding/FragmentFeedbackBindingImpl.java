/*
 * Binds the feedback layout's views to typed fields and tracks whether a rebind is pending. The
 * public constructor calls mapBindings on the root view, which fills a ten-slot array. Slot 0
 * holds the root LinearLayout, and slots 1 to 9 hold the views whose ids sViewsWithIds lists. The
 * private constructor then casts each slot and hands it to the abstract parent. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, and none of
 * them writes view-model values into the views.
 */
package com.cylavo.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavo.worker.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot that mapBindings fills for it, and the slot numbers must match
        // the indexes the private constructor reads; for example, R.id.btn is put in slot 9 and
        // read back as the Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvSearch, 2);
        sViewsWithIds.put(R.id.tvPost, 3);
        sViewsWithIds.put(R.id.tvCall, 4);
        sViewsWithIds.put(R.id.llCommit, 5);
        sViewsWithIds.put(R.id.etInput, 6);
        sViewsWithIds.put(R.id.tvSum, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.btn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one root slot plus the nine listed ids; a smaller count would make the
        // array too short for the bindings[9] cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[9] comes first as btn; the 0 registers no observed local fields, matching
        // onFieldChange, which reports no change for any field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, then setRootTag attaches this
        // binding to the root view so later lookups on that root return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them, so the initial all-bits-set
                // value becomes just 0x2 after construction.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings to run later instead of calling it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after invalidateAll the value 0x2 returns true until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, and a non-FeedbackViewModel object fails the cast with
        // ClassCastException; any other id returns false and stores nothing.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.FeedbackViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit; no view value is written here, so a rebind only resets the
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
