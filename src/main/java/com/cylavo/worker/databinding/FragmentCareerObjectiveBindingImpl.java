/*
 * Concrete binding for fragment_career_objective that finds its views in one pass over the
 * inflated tree and keeps a bitmask of pending changes. It forwards invalidation, lifecycle and
 * execution to the included lump-sum price binding. The constructor maps views into a 23-slot
 * array and hands them to the parent constructor. It then registers the include as a child and
 * marks everything dirty so the first pass runs executeBindings. A change reported by the include
 * sets a bit and schedules a rebind. executeBindings clears the mask under the instance lock and
 * runs the include's own pending bindings.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavo.worker.R;

public class FragmentCareerObjectiveBindingImpl extends FragmentCareerObjectiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 23 slots hold the root, the content container, the include and twenty id-bearing
        // views. Slot 1 hosts the include layout_lump_sum_price, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_lump_sum_price"},
            new int[] {2},
            new int[] {R.layout.layout_lump_sum_price});
        // Maps each view id to its slot in the bindings array. For example, btnNext goes to slot
        // 22, which the private constructor casts to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.cvWorkStatus, 4);
        sViewsWithIds.put(R.id.llWorkStatus, 5);
        sViewsWithIds.put(R.id.tvWorkStatusTip, 6);
        sViewsWithIds.put(R.id.tvWorkStatus, 7);
        sViewsWithIds.put(R.id.ivWorkStatus, 8);
        sViewsWithIds.put(R.id.cvPositionAndWorkType, 9);
        sViewsWithIds.put(R.id.llPositionAndWorkType, 10);
        sViewsWithIds.put(R.id.tvWorkTypeAndPosition, 11);
        sViewsWithIds.put(R.id.tvPositionAndWorkType, 12);
        sViewsWithIds.put(R.id.cvWorkArea, 13);
        sViewsWithIds.put(R.id.llWorkArea, 14);
        sViewsWithIds.put(R.id.tvStaffArea, 15);
        sViewsWithIds.put(R.id.cv, 16);
        sViewsWithIds.put(R.id.etSuggestion, 17);
        sViewsWithIds.put(R.id.tvTemplete, 18);
        sViewsWithIds.put(R.id.cvWorkCertificate, 19);
        sViewsWithIds.put(R.id.llWorkCertificate, 20);
        sViewsWithIds.put(R.id.tvQualificationCertificate, 21);
        sViewsWithIds.put(R.id.btnNext, 22);
    }
    /**
     * -1L sets every bit, so any check made before the first invalidateAll sees pending work.
     */
    private long mDirtyFlags = -1L;

    public FragmentCareerObjectiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the Object array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCareerObjectiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the include at local field id 0.
        // Slot 0 is the root rlBg and slot 1 is llContent.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (com.cylavo.tobase.databinding.LayoutLumpSumPriceBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.cylavo.tobase.widget.TitleView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Makes the include a child of this binding, so its rebind requests are served through
        // this binding's executeBindings.
        setContainedBinding(this.layoutLumpSumPrice);
        // Clears the binding tags these two views carried; mapBindings needs them only while
        // locating the views.
        this.llContent.setTag(null);
        this.rlBg.setTag(null);
        // Tags the root with this binding, so a later lookup on the root view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which field callbacks and executeBindings may touch on
        // different threads.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too; otherwise its views would keep stale values after a full
        // refresh.
        layoutLumpSumPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which is set when the include reports
            // a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for the whole binding.
        if (layoutLumpSumPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false without a cast, so the caller
        // learns the variable is not part of this layout.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.home.vm.CareerObjectiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cylavo.worker.module.home.vm.CareerObjectiveViewModel ViewModel) {
        // Only stores the reference for getViewModel; it sets no dirty bit.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so observable data inside the include uses the same lifecycle owner.
        layoutLumpSumPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include. Other ids are not observed and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLumpSumPrice((com.cylavo.tobase.databinding.LayoutLumpSumPriceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLumpSumPrice(com.cylavo.tobase.databinding.LayoutLumpSumPriceBinding LayoutLumpSumPrice, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind. Any other field id returns false and leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the include runs, so a change reported during that pass
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLumpSumPrice);
    }
}
