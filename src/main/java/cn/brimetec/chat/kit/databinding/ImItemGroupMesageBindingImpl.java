/*
 * Supplies the concrete binding for the group message item. mapBindings gathers the root
 * LinearLayout and twelve id-bearing views into a thirteen-slot array, and the private constructor
 * casts slots 1 to 12 in the parent's parameter order. No variables or observable fields are
 * involved, so after construction the class only raises mDirtyFlags, reports whether it is
 * nonzero, and clears it.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brimetec.chat.kit.R;

public class ImItemGroupMesageBindingImpl extends ImItemGroupMesageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root at 0, and they run in the
        // parent constructor's parameter order.
        sViewsWithIds.put(R.id.contentTextView, 1);
        sViewsWithIds.put(R.id.cvClassGroup, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.ivCall, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
        sViewsWithIds.put(R.id.ivSlient, 6);
        sViewsWithIds.put(R.id.promptTextView, 7);
        sViewsWithIds.put(R.id.redDotView, 8);
        sViewsWithIds.put(R.id.statusImageView, 9);
        sViewsWithIds.put(R.id.tvClassGroupTime, 10);
        sViewsWithIds.put(R.id.tvClassGroupTitle, 11);
        sViewsWithIds.put(R.id.tvTipCount, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ImItemGroupMesageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 13 is one above the highest slot, 12; a mapping of 13 or more would not fit
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ImItemGroupMesageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties this binding to the root for
        // later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial all-ones flags become a smaller nonzero value here, and a rebind is
        // requested.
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
            // A nonzero flag means a requested pass has not yet reached executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variableId is refused because the layout declares none.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the entire pass, because no view is driven by data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
