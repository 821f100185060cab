/*
 * Connects the views of the white-list layout to the fields declared by
 * FragmentMeSettingWhiteListPBinding, and tracks whether a rebind is pending. The constructor runs
 * mapBindings over the inflated tree. It uses sViewsWithIds to put each tagged view into a fixed
 * slot of an Object array, passes slots 1 to 18 to the superclass in that order, and keeps slot 0
 * as the root LinearLayout. The only mutable state is mDirtyFlags, guarded by synchronized(this):
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it. setViewModel
 * stores the view model, but executeBindings reads nothing from it.
 */
package com.cylavo.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavo.worker.R;

public class FragmentMeSettingWhiteListPBindingImpl extends FragmentMeSettingWhiteListPBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. The slot numbers must
        // match the casts and the argument order in the private constructor, so adding a view
        // means renumbering both and raising the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn, 1);
        sViewsWithIds.put(R.id.cvWorkStatus, 2);
        sViewsWithIds.put(R.id.etName, 3);
        sViewsWithIds.put(R.id.etPhone, 4);
        sViewsWithIds.put(R.id.etSearch, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.ivBack2, 7);
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.llAddWhite, 9);
        sViewsWithIds.put(R.id.llWhite, 10);
        sViewsWithIds.put(R.id.llWorkStatus, 11);
        sViewsWithIds.put(R.id.rvWhite, 12);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 13);
        sViewsWithIds.put(R.id.tvAdd, 14);
        sViewsWithIds.put(R.id.tvAddScan, 15);
        sViewsWithIds.put(R.id.tvSearch, 16);
        sViewsWithIds.put(R.id.tvSureName, 17);
        sViewsWithIds.put(R.id.tvSurePhone, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMeSettingWhiteListPBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the 18 mapped slots plus slot 0 for the root. sIncludes is null, so no
        // included layout gets a slot of its own.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMeSettingWhiteListPBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (cn.brimetec.chat.kit.im.module.im.widget.SearchView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's own tag and then calling setRootTag stores this binding on the root
        // view, so the library can find the binding again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever flags were set with one non-zero bit, so hasPendingBindings
                // reports true until executeBindings runs. requestRebind then schedules that run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll, the field initializer has all 64 bits set,
            // so any non-zero value counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false without changing state.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.WhiteListPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.WhiteListPViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, because no view takes a value from
            // mViewModel.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
