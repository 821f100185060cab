/*
 * Wires the completion-evaluate layout's views into the fields of
 * FragmentCompletionEvaluateBinding and keeps a dirty flag for rebinds. A static id table assigns
 * slots 1 to 25, and mapBindings fills a 26-slot array from the root. The private constructor
 * hands each slot to the superclass, with the root LinearLayout in slot 0 passed as rlBg.
 * invalidateAll marks the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings only clears it. A view model set through setViewModel or setVariable is
 * therefore stored without updating any view.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentCompletionEvaluateBindingImpl extends FragmentCompletionEvaluateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots in the order listed; for example, R.id.sv_empty_icon1 goes to slot 14
        // and arrives as svEmptyIcon1. Adding a view means a new slot here and raising the 26
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.cvPerson, 2);
        sViewsWithIds.put(R.id.llDetail, 3);
        sViewsWithIds.put(R.id.tvProject, 4);
        sViewsWithIds.put(R.id.tvClassLeaderSum, 5);
        sViewsWithIds.put(R.id.tvManagerSum, 6);
        sViewsWithIds.put(R.id.tvWorkerSum, 7);
        sViewsWithIds.put(R.id.tvAllTab, 8);
        sViewsWithIds.put(R.id.tvAllNoEvaluate, 9);
        sViewsWithIds.put(R.id.tvAllEvaluate, 10);
        sViewsWithIds.put(R.id.fl1, 11);
        sViewsWithIds.put(R.id.banner1, 12);
        sViewsWithIds.put(R.id.rlAllEmpty1, 13);
        sViewsWithIds.put(R.id.sv_empty_icon1, 14);
        sViewsWithIds.put(R.id.fl2, 15);
        sViewsWithIds.put(R.id.banner2, 16);
        sViewsWithIds.put(R.id.rlAllEmpty2, 17);
        sViewsWithIds.put(R.id.sv_empty_icon2, 18);
        sViewsWithIds.put(R.id.fl3, 19);
        sViewsWithIds.put(R.id.banner3, 20);
        sViewsWithIds.put(R.id.rlAllEmpty3, 21);
        sViewsWithIds.put(R.id.sv_empty_icon3, 22);
        sViewsWithIds.put(R.id.tvPage, 23);
        sViewsWithIds.put(R.id.tvBatch, 24);
        sViewsWithIds.put(R.id.btnCompletion, 25);
    }

    public FragmentCompletionEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order and argument order differ: the fourth argument is bindings[25], btnCompletion,
     * because arguments follow the superclass parameter list. Index 0 is the root, passed as rlBg.
     */
    private FragmentCompletionEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.stx.xhb.xbanner.XBanner) bindings[12]
            , (com.stx.xhb.xbanner.XBanner) bindings[16]
            , (com.stx.xhb.xbanner.XBanner) bindings[20]
            , (android.widget.Button) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (com.cylavo.tobase.widget.TitleViewTopic) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Java runs the field initializer after super returns and before this line, so both leave
        // all bits set; invalidateAll then narrows the flag to 0x2.
        this.mDirtyFlags = -1L;
        // Clears the root's tag before setRootTag stores this binding on root.
        this.rlBg.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the viewModel variable
        if (1 == variableId) {
            // A non-null variable of any other type throws ClassCastException here; null is
            // accepted and clears the view model.
            setViewModel((com.cylavo.worker.module.me.vm.CompletionEvaluteModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.CompletionEvaluteModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so this call does not refresh the
        // layout.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
