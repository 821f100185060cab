/*
 * Binds the views of fragment_my_bill_detail to the fields of FragmentMyBillDetailBinding. A
 * static table maps ten view ids to slots 1 to 10, and mapBindings fills an 11-slot array whose
 * slot 0 is the root LinearLayout. The constructor casts each slot into the parent's view fields.
 * A long dirty mask, read and written under synchronized(this), tracks whether a rebind is due:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without writing to any view.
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

public class FragmentMyBillDetailBindingImpl extends FragmentMyBillDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number must match the bindings[] index cast in the private constructor. For
        // example, R.id.ivPay goes to slot 6, and bindings[6] becomes the ivPay argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvOrderMoney, 3);
        sViewsWithIds.put(R.id.tvTypeStatu, 4);
        sViewsWithIds.put(R.id.tvPayWay, 5);
        sViewsWithIds.put(R.id.ivPay, 6);
        sViewsWithIds.put(R.id.tvMoney, 7);
        sViewsWithIds.put(R.id.tvTimeTip, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
        sViewsWithIds.put(R.id.tvSerial, 10);
    }

    /**
     * Root LinearLayout from slot 0; it is kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    public FragmentMyBillDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 11 is the array size: the root at index 0 plus the ten ids mapped above, which take
        // indices 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMyBillDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which matches onFieldChange
        // always returning false. The casts reorder slots into the parent's parameter order, so
        // bindings[6] comes first as ivPay and bindings[1] comes second as titleView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.cylavo.tobase.widget.TitleViewTopic) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Starts with every bit set; invalidateAll below then replaces the mask with 0x2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root, which mapBindings used to place it in slot 0.
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. After this line hasPendingBindings returns
                // true until executeBindings resets the mask to 0.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a check
        // from another thread sees the latest mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 1. Any other id returns false, so the caller can tell the
        // variable was not taken. A value for id 1 that is not a BaseViewModel makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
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
        // Only stores the reference that getViewModel returns; it sets no dirty bit and requests
        // no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change notification
        // reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask makes hasPendingBindings report false again; this pass writes to
            // no view.
            mDirtyFlags = 0;
        }
    }
}
