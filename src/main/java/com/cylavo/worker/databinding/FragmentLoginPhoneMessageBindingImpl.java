/*
 * Makes the phone-message layout binding concrete through an index table and one dirty-flag word.
 * mapBindings fills an eight-slot array from the view tree, and the private constructor casts each
 * slot into the field the parent declares. invalidateAll then marks work as pending and asks for a
 * rebind. executeBindings only clears the flags, and onFieldChange watches nothing, so the stored
 * view model does not drive any view.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;
import com.cylavo.worker.module.start.vm.LoginPhoneMessageViewModel;

public class FragmentLoginPhoneMessageBindingImpl extends FragmentLoginPhoneMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 map view ids to array indexes. Slot 0 is left for the root layout, which
        // becomes rlBg.
        sViewsWithIds.put(R.id.etPhone, 1);
        sViewsWithIds.put(R.id.btnGetCode, 2);
        sViewsWithIds.put(R.id.llLoginAgree, 3);
        sViewsWithIds.put(R.id.ivLoginAgree, 4);
        sViewsWithIds.put(R.id.tvLoginAgree, 5);
        sViewsWithIds.put(R.id.llLoginPhone, 6);
        sViewsWithIds.put(R.id.llLoginPassword, 7);
    }

    public FragmentLoginPhoneMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 entries: the root plus the seven ids above. A smaller size would leave no room for
        // index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPhoneMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table, not the parameter order. For example, btnGetCode is
        // slot 2 while etPhone is slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (EditText) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            );
        // Removes the lookup tag from the root after mapping, then setRootTag ties the root view
        // back to this binding.
        this.rlBg.setTag(null);
        setRootTag(root);
        // Called last so the requested rebind sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single non-zero bit. That makes hasPendingBindings return true until
                // executeBindings runs.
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
            // A null variable passes. An object of another class throws ClassCastException.
            setViewModel((LoginPhoneMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginPhoneMessageViewModel ViewModel) {
        // Only stores the model: no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed inside the lock shared with invalidateAll, so a concurrent hasPendingBindings
            // reads a consistent value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
