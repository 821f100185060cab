/*
 * Connects the views of an inflated layout to the fields declared by FragmentRecruitmentBinding
 * and tracks whether a rebind is owed. A static map gives each of fifty view ids its own slot from
 * 1 to 50, and the public constructor has the library walk the tree to fill a 51-slot array. The
 * private constructor then casts every slot into its superclass field.
 */
package com.cylavo.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavo.worker.R;

public class FragmentRecruitmentBindingImpl extends FragmentRecruitmentBinding {

    /**
     * Null, so mapBindings gets no table of included layouts and fills only the root slot and the
     * slots for the ids listed below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. Slot 0 is not listed because it holds the
        // root, read back as rlBg. Each slot from 1 to 50 appears exactly once, so a new id would
        // take 51, and the array size in the public constructor would have to grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.cvProjectName, 2);
        sViewsWithIds.put(R.id.llProject, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.cvPosition, 5);
        sViewsWithIds.put(R.id.llPosition, 6);
        sViewsWithIds.put(R.id.tvPosition, 7);
        sViewsWithIds.put(R.id.cvMonthlySalaryRange, 8);
        sViewsWithIds.put(R.id.tvMonthlySalaryRange, 9);
        sViewsWithIds.put(R.id.cvProjectTip, 10);
        sViewsWithIds.put(R.id.tvOwnerUnit, 11);
        sViewsWithIds.put(R.id.tvConstructionCompany, 12);
        sViewsWithIds.put(R.id.tvServicesCompany, 13);
        sViewsWithIds.put(R.id.cvWorkType, 14);
        sViewsWithIds.put(R.id.llWorkType, 15);
        sViewsWithIds.put(R.id.tvWorkType, 16);
        sViewsWithIds.put(R.id.cvContracting, 17);
        sViewsWithIds.put(R.id.tvContractLaborSystem, 18);
        sViewsWithIds.put(R.id.tvDailySalarySystem, 19);
        sViewsWithIds.put(R.id.llDailySalary, 20);
        sViewsWithIds.put(R.id.etDailySalary, 21);
        sViewsWithIds.put(R.id.tvDailySalary, 22);
        sViewsWithIds.put(R.id.etWorkerSum, 23);
        sViewsWithIds.put(R.id.llContractLabor, 24);
        sViewsWithIds.put(R.id.etWayEngineeringAmount, 25);
        sViewsWithIds.put(R.id.llWayUnitEngineeringAmount, 26);
        sViewsWithIds.put(R.id.tvWayEngineeringAmount, 27);
        sViewsWithIds.put(R.id.etWayUnitPrice, 28);
        sViewsWithIds.put(R.id.tvWayUnitPrice, 29);
        sViewsWithIds.put(R.id.cvEngineeringAmount, 30);
        sViewsWithIds.put(R.id.etEngineeringAmount, 31);
        sViewsWithIds.put(R.id.llUnitEngineeringAmount, 32);
        sViewsWithIds.put(R.id.tvEngineeringAmount, 33);
        sViewsWithIds.put(R.id.cvUnitPrice, 34);
        sViewsWithIds.put(R.id.etUnitPrice, 35);
        sViewsWithIds.put(R.id.llUnitPrice, 36);
        sViewsWithIds.put(R.id.tvUnitPrice, 37);
        sViewsWithIds.put(R.id.cvDuration, 38);
        sViewsWithIds.put(R.id.etDuration, 39);
        sViewsWithIds.put(R.id.llUnitDuration, 40);
        sViewsWithIds.put(R.id.tvDuration, 41);
        sViewsWithIds.put(R.id.cvOtherBenefits, 42);
        sViewsWithIds.put(R.id.tvOtherBenefits, 43);
        sViewsWithIds.put(R.id.cvWorkPlace, 44);
        sViewsWithIds.put(R.id.llWorkPlace, 45);
        sViewsWithIds.put(R.id.tvWorkPlace, 46);
        sViewsWithIds.put(R.id.cvProjectDescription, 47);
        sViewsWithIds.put(R.id.tvDescLabel, 48);
        sViewsWithIds.put(R.id.tvProjectDescription, 49);
        sViewsWithIds.put(R.id.btnPublish, 50);
    }

    public FragmentRecruitmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the root's slot 0 plus the fifty mapped slots, that is, the highest slot 50 plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private FragmentRecruitmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, while slot numbers follow
        // sViewsWithIds, so each index has to be looked up rather than counted. btnPublish is the
        // first argument but comes from bindings[50], and cvContracting, the second, comes from
        // bindings[17]. Each slot from 0 to 50 is read exactly once.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[50]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[38]
                , (androidx.cardview.widget.CardView) bindings[30]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[42]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[47]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[34]
                , (androidx.cardview.widget.CardView) bindings[44]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (android.widget.EditText) bindings[21]
                , (android.widget.EditText) bindings[39]
                , (android.widget.EditText) bindings[31]
                , (android.widget.EditText) bindings[35]
                , (android.widget.EditText) bindings[25]
                , (android.widget.EditText) bindings[28]
                , (android.widget.EditText) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[0]
                , (com.cylavo.tobase.widget.TitleView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[16]
        );
        // Clears the root's tag before setRootTag records this binding on that same root view.
        this.rlBg.setTag(null);
        setRootTag(root);
        // Called last so the dirty flags are set only after every field is assigned. The all-ones
        // field initializer has already run, because initializers execute right after super
        // returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with a single bit. Any nonzero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same instance lock that invalidateAll and executeBindings hold when they
        // write the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled. Any other id returns false and leaves the view model
        // unchanged, and a non-null value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.home.vm.RecruitmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.home.vm.RecruitmentViewModel ViewModel) {
        // Only stores the reference. No rebind is requested, and executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable is registered and
        // there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every pending bit without touching any view, because no view property depends
            // on the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
