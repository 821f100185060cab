/*
 * Connects the views of the home layout to the fields of FragmentHome4Binding and keeps a dirty
 * flag that records pending binding work. The static table sViewsWithIds gives each view id a slot
 * in the array that mapBindings fills from the inflated tree. The private constructor casts each
 * slot into the superclass fields, claims the root and marks everything dirty. setViewModel and
 * setVariable only store the HomeViewModel, and executeBindings just clears the flag, so no view
 * is written from the model here.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentHome4BindingImpl extends FragmentHome4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run from 1 to 40, and slot 0 is left for the root RelativeLayout, which has no
        // entry. The count of 41 passed to mapBindings must stay one more than the highest slot,
        // or slot 40 would fall outside the array. For example, R.id.banner goes to slot 10, which
        // the constructor casts to XBanner.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.rlBg, 2);
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.ivSearch, 4);
        sViewsWithIds.put(R.id.tvTip, 5);
        sViewsWithIds.put(R.id.ivStaffQr, 6);
        sViewsWithIds.put(R.id.viewFilpper, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.rlManager, 11);
        sViewsWithIds.put(R.id.rlFindClassOwner, 12);
        sViewsWithIds.put(R.id.tvClass, 13);
        sViewsWithIds.put(R.id.tvClassBg, 14);
        sViewsWithIds.put(R.id.rlFindOddJob, 15);
        sViewsWithIds.put(R.id.tvWorker, 16);
        sViewsWithIds.put(R.id.tvWorkerBg, 17);
        sViewsWithIds.put(R.id.rlFindManagement, 18);
        sViewsWithIds.put(R.id.tvManager, 19);
        sViewsWithIds.put(R.id.tvManagerBg, 20);
        sViewsWithIds.put(R.id.rlStaff, 21);
        sViewsWithIds.put(R.id.rlStaff1, 22);
        sViewsWithIds.put(R.id.rlStaffFindClassOwner, 23);
        sViewsWithIds.put(R.id.rlStaffFindOddJob, 24);
        sViewsWithIds.put(R.id.rlStaffFindManagement, 25);
        sViewsWithIds.put(R.id.llStaff2, 26);
        sViewsWithIds.put(R.id.rlBgClass, 27);
        sViewsWithIds.put(R.id.iv1, 28);
        sViewsWithIds.put(R.id.rlBgWorker, 29);
        sViewsWithIds.put(R.id.iv2, 30);
        sViewsWithIds.put(R.id.rlSelect, 31);
        sViewsWithIds.put(R.id.tvSelect, 32);
        sViewsWithIds.put(R.id.ivPull, 33);
        sViewsWithIds.put(R.id.flSelect, 34);
        sViewsWithIds.put(R.id.rvProject, 35);
        sViewsWithIds.put(R.id.flData, 36);
        sViewsWithIds.put(R.id.rvData, 37);
        sViewsWithIds.put(R.id.rv, 38);
        sViewsWithIds.put(R.id.fab, 39);
        sViewsWithIds.put(R.id.statuButton, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHome4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 41 slots filled as sViewsWithIds directs;
        // sIncludes is null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentHome4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the superclass constructor, not slot order, so
        // adding a view means editing both the table and this list. A slot whose view is of
        // another class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.stx.xhb.xbanner.XBanner) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[39]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (cn.brimetec.chat.kit.widget.MaxSizeRecyclerView) bindings[35]
            , (com.cylavo.worker.widget.StatusButton) bindings[40]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ViewFlipper) bindings[7]
            );
        // Slot 0 is the root layout. Its tag is cleared once mapping is done, and setRootTag then
        // records this binding on root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests finds all views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever flags were set with bit 0x2 alone, and requestRebind then asks
                // the base class to schedule executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings take; the
            // result stays true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted, and it is routed to setViewModel; a value of another
        // class throws ClassCastException, and any other id returns false with nothing stored.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.home.vm.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cylavo.worker.module.home.vm.HomeViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count is 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
