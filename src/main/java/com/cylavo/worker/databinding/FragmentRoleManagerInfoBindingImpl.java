/*
 * Concrete binding for the role-manager info screen. A static table gives each of fifteen view ids
 * a slot, mapBindings fills a 16-entry array with the root at slot 0, and the private constructor
 * casts the entries into the parent's fields and keeps the root NestedScrollView in its own field.
 * Construction ends by tagging the root and marking a rebind pending. executeBindings only clears
 * that mark, and a view model passed through setViewModel or setVariable id 1 is stored without
 * touching any view.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;
import com.cylavo.worker.module.start.vm.manager.RoleManagerViewModel;

public class FragmentRoleManagerInfoBindingImpl extends FragmentRoleManagerInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // rlBg takes slot 1, not 0, because the root here is a NestedScrollView held in
        // mboundView0.
        sViewsWithIds.put(R.id.rlBg, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.cvAvatar, 3);
        sViewsWithIds.put(R.id.flAvatar, 4);
        sViewsWithIds.put(R.id.civAvatar, 5);
        sViewsWithIds.put(R.id.cvName, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.cvPosition, 8);
        sViewsWithIds.put(R.id.tvPosition, 9);
        sViewsWithIds.put(R.id.cvCompany, 10);
        sViewsWithIds.put(R.id.tvCompany, 11);
        sViewsWithIds.put(R.id.ivGo, 12);
        sViewsWithIds.put(R.id.cv, 13);
        sViewsWithIds.put(R.id.tvCompanyInfoShow, 14);
        // The highest slot is 15, so the array needs 16 entries.
        sViewsWithIds.put(R.id.btnSave, 15);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentRoleManagerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRoleManagerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow sViewsWithIds: R.id.cv maps to 13, so bindings[13] becomes the CardView cv,
        // and a layout view of another type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (Button) bindings[15]
            , (ImageView) bindings[5]
            , (CardView) bindings[13]
            , (CardView) bindings[3]
            , (CardView) bindings[10]
            , (CardView) bindings[6]
            , (CardView) bindings[8]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[11]
            , (EditText) bindings[14]
            , (EditText) bindings[7]
            , (EditText) bindings[9]
            );
        // The parent has no typed field for the root, so this subclass keeps it after the super
        // call.
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Removes the tag mapBindings used on the root; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 flag, replacing the initial all-ones value, and then schedules
                // a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, and it stays that way until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setViewModel and returns true; other ids return false, and an object that
        // is not a RoleManagerViewModel throws at the cast.
        if (1 == variableId) {
            setViewModel((RoleManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RoleManagerViewModel ViewModel) {
        // Plain assignment: the dirty flags are left as they are and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is tracked and
        // nothing here leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; resetting the flags is all this step does.
            mDirtyFlags = 0;
        }
    }

    /**
     * Read and written under synchronized(this) in the three methods that use it; invalidateAll
     * overwrites the starting value during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
