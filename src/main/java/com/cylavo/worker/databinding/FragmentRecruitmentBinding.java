/*
 * Declares typed handles for the fifty-one view fields of the fragment_recruitment layout and a
 * holder for a RecruitmentViewModel. Mapping those views and tracking rebinds is left to a
 * concrete subclass. A caller gets an instance by inflating the layout through an inflate overload
 * or by wrapping an existing view with bind. Each overload passes R.layout.fragment_recruitment to
 * the library, so the returned object always belongs to that resource. Once built, the view fields
 * never change, while the view model can be replaced with setViewModel and read back with
 * getViewModel.
 */
package com.cylavo.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;
import com.cylavo.worker.module.home.vm.RecruitmentViewModel;

public abstract class FragmentRecruitmentBinding extends ViewDataBinding {
    /**
     * The only Button field. Like every view field here it is final and assigned once in the
     * constructor, so code holding this binding always sees the same view objects.
     */
    @NonNull
    public final android.widget.Button btnPublish;
    /**
     * The twelve CardView fields share one type, as do the EditText, LinearLayout and TextView
     * groups below. Only the order of the constructor's arguments keeps each reference matched to
     * its own view.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvContracting;
    @NonNull
    public final androidx.cardview.widget.CardView cvDuration;
    @NonNull
    public final androidx.cardview.widget.CardView cvEngineeringAmount;
    @NonNull
    public final androidx.cardview.widget.CardView cvMonthlySalaryRange;
    @NonNull
    public final androidx.cardview.widget.CardView cvOtherBenefits;
    @NonNull
    public final androidx.cardview.widget.CardView cvPosition;
    @NonNull
    public final androidx.cardview.widget.CardView cvProjectDescription;
    @NonNull
    public final androidx.cardview.widget.CardView cvProjectName;
    @NonNull
    public final androidx.cardview.widget.CardView cvProjectTip;
    @NonNull
    public final androidx.cardview.widget.CardView cvUnitPrice;
    @NonNull
    public final androidx.cardview.widget.CardView cvWorkPlace;
    @NonNull
    public final androidx.cardview.widget.CardView cvWorkType;
    /**
     * Nothing in this binding or its subclass copies text between these EditText fields and the
     * view model. Reading or writing their contents happens in caller code.
     */
    @NonNull
    public final android.widget.EditText etDailySalary;
    @NonNull
    public final android.widget.EditText etDuration;
    @NonNull
    public final android.widget.EditText etEngineeringAmount;
    @NonNull
    public final android.widget.EditText etUnitPrice;
    @NonNull
    public final android.widget.EditText etWayEngineeringAmount;
    @NonNull
    public final android.widget.EditText etWayUnitPrice;
    @NonNull
    public final android.widget.EditText etWorkerSum;
    @NonNull
    public final android.widget.LinearLayout llContractLabor;
    @NonNull
    public final android.widget.LinearLayout llDailySalary;
    @NonNull
    public final android.widget.LinearLayout llPosition;
    @NonNull
    public final android.widget.LinearLayout llProject;
    @NonNull
    public final android.widget.LinearLayout llUnitDuration;
    @NonNull
    public final android.widget.LinearLayout llUnitEngineeringAmount;
    @NonNull
    public final android.widget.LinearLayout llUnitPrice;
    @NonNull
    public final android.widget.LinearLayout llWayUnitEngineeringAmount;
    @NonNull
    public final android.widget.LinearLayout llWorkPlace;
    @NonNull
    public final android.widget.LinearLayout llWorkType;
    /**
     * The layout's root view. The subclass reads it from slot 0 and clears its tag before
     * registering the binding on it.
     */
    @NonNull
    public final android.widget.LinearLayout rlBg;
    /**
     * Protected so that the subclass's setViewModel can assign it. It is null until that call and
     * is returned unchanged by getViewModel.
     */
    @Nullable
    @Bindable
    protected RecruitmentViewModel mViewModel;
    @NonNull
    public final com.cylavo.tobase.widget.TitleView titleView;
    /**
     * Whatever text the TextView fields show is set by code outside this binding, since the
     * subclass's executeBindings writes to no view.
     */
    @NonNull
    public final android.widget.TextView tvConstructionCompany;
    @NonNull
    public final android.widget.TextView tvContractLaborSystem;
    @NonNull
    public final android.widget.TextView tvDailySalary;
    @NonNull
    public final android.widget.TextView tvDailySalarySystem;
    @NonNull
    public final android.widget.TextView tvDescLabel;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvEngineeringAmount;
    @NonNull
    public final android.widget.TextView tvMonthlySalaryRange;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOtherBenefits;
    @NonNull
    public final android.widget.TextView tvOwnerUnit;
    @NonNull
    public final android.widget.TextView tvPosition;
    @NonNull
    public final android.widget.TextView tvProjectDescription;
    @NonNull
    public final android.widget.TextView tvServicesCompany;
    @NonNull
    public final android.widget.TextView tvUnitPrice;
    @NonNull
    public final android.widget.TextView tvWayEngineeringAmount;
    @NonNull
    public final android.widget.TextView tvWayUnitPrice;
    @NonNull
    public final android.widget.TextView tvWorkPlace;
    @NonNull
    public final android.widget.TextView tvWorkType;

    /**
     * Parameters are ordered by field name rather than by position in the layout, and most of them
     * repeat a type. A subclass that swaps two CardView or TextView arguments still compiles but
     * binds each field to the other's view. For example, cvContracting is the second parameter and
     * must receive the view mapped for R.id.cvContracting.
     */
    protected FragmentRecruitmentBinding(@Nullable Object _bindingComponent, @NonNull final View _root, final int _localFieldCount, @NonNull final android.widget.Button btnPublish, @NonNull final androidx.cardview.widget.CardView cvContracting, @NonNull final androidx.cardview.widget.CardView cvDuration, @NonNull final androidx.cardview.widget.CardView cvEngineeringAmount, @NonNull final androidx.cardview.widget.CardView cvMonthlySalaryRange, @NonNull final androidx.cardview.widget.CardView cvOtherBenefits, @NonNull final androidx.cardview.widget.CardView cvPosition, @NonNull final androidx.cardview.widget.CardView cvProjectDescription, @NonNull final androidx.cardview.widget.CardView cvProjectName, @NonNull final androidx.cardview.widget.CardView cvProjectTip, @NonNull final androidx.cardview.widget.CardView cvUnitPrice, @NonNull final androidx.cardview.widget.CardView cvWorkPlace, @NonNull final androidx.cardview.widget.CardView cvWorkType, @NonNull final android.widget.EditText etDailySalary, @NonNull final android.widget.EditText etDuration, @NonNull final android.widget.EditText etEngineeringAmount, @NonNull final android.widget.EditText etUnitPrice, @NonNull final android.widget.EditText etWayEngineeringAmount, @NonNull final android.widget.EditText etWayUnitPrice, @NonNull final android.widget.EditText etWorkerSum, @NonNull final android.widget.LinearLayout llContractLabor, @NonNull final android.widget.LinearLayout llDailySalary, @NonNull final android.widget.LinearLayout llPosition, @NonNull final android.widget.LinearLayout llProject, @NonNull final android.widget.LinearLayout llUnitDuration, @NonNull final android.widget.LinearLayout llUnitEngineeringAmount, @NonNull final android.widget.LinearLayout llUnitPrice, @NonNull final android.widget.LinearLayout llWayUnitEngineeringAmount, @NonNull final android.widget.LinearLayout llWorkPlace, @NonNull final android.widget.LinearLayout llWorkType, @NonNull final android.widget.LinearLayout rlBg, @NonNull final com.cylavo.tobase.widget.TitleView titleView, @NonNull final android.widget.TextView tvConstructionCompany, @NonNull final android.widget.TextView tvContractLaborSystem, @NonNull final android.widget.TextView tvDailySalary, @NonNull final android.widget.TextView tvDailySalarySystem, @NonNull final android.widget.TextView tvDescLabel, @NonNull final android.widget.TextView tvDuration, @NonNull final android.widget.TextView tvEngineeringAmount, @NonNull final android.widget.TextView tvMonthlySalaryRange, @NonNull final android.widget.TextView tvName, @NonNull final android.widget.TextView tvOtherBenefits, @NonNull final android.widget.TextView tvOwnerUnit, @NonNull final android.widget.TextView tvPosition, @NonNull final android.widget.TextView tvProjectDescription, @NonNull final android.widget.TextView tvServicesCompany, @NonNull final android.widget.TextView tvUnitPrice, @NonNull final android.widget.TextView tvWayEngineeringAmount, @NonNull final android.widget.TextView tvWayUnitPrice, @NonNull final android.widget.TextView tvWorkPlace, @NonNull final android.widget.TextView tvWorkType) {
        // _localFieldCount is the number of observable fields the base class tracks. The subclass
        // passes 0, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPublish = btnPublish;
        this.cvContracting = cvContracting;
        this.cvDuration = cvDuration;
        this.cvEngineeringAmount = cvEngineeringAmount;
        this.cvMonthlySalaryRange = cvMonthlySalaryRange;
        this.cvOtherBenefits = cvOtherBenefits;
        this.cvPosition = cvPosition;
        this.cvProjectDescription = cvProjectDescription;
        this.cvProjectName = cvProjectName;
        this.cvProjectTip = cvProjectTip;
        this.cvUnitPrice = cvUnitPrice;
        this.cvWorkPlace = cvWorkPlace;
        this.cvWorkType = cvWorkType;
        this.etDailySalary = etDailySalary;
        this.etDuration = etDuration;
        this.etEngineeringAmount = etEngineeringAmount;
        this.etUnitPrice = etUnitPrice;
        this.etWayEngineeringAmount = etWayEngineeringAmount;
        this.etWayUnitPrice = etWayUnitPrice;
        this.etWorkerSum = etWorkerSum;
        this.llContractLabor = llContractLabor;
        this.llDailySalary = llDailySalary;
        this.llPosition = llPosition;
        this.llProject = llProject;
        this.llUnitDuration = llUnitDuration;
        this.llUnitEngineeringAmount = llUnitEngineeringAmount;
        this.llUnitPrice = llUnitPrice;
        this.llWayUnitEngineeringAmount = llWayUnitEngineeringAmount;
        this.llWorkPlace = llWorkPlace;
        this.llWorkType = llWorkType;
        this.rlBg = rlBg;
        this.titleView = titleView;
        this.tvConstructionCompany = tvConstructionCompany;
        this.tvContractLaborSystem = tvContractLaborSystem;
        this.tvDailySalary = tvDailySalary;
        this.tvDailySalarySystem = tvDailySalarySystem;
        this.tvDescLabel = tvDescLabel;
        this.tvDuration = tvDuration;
        this.tvEngineeringAmount = tvEngineeringAmount;
        this.tvMonthlySalaryRange = tvMonthlySalaryRange;
        this.tvName = tvName;
        this.tvOtherBenefits = tvOtherBenefits;
        this.tvOwnerUnit = tvOwnerUnit;
        this.tvPosition = tvPosition;
        this.tvProjectDescription = tvProjectDescription;
        this.tvServicesCompany = tvServicesCompany;
        this.tvUnitPrice = tvUnitPrice;
        this.tvWayEngineeringAmount = tvWayEngineeringAmount;
        this.tvWayUnitPrice = tvWayUnitPrice;
        this.tvWorkPlace = tvWorkPlace;
        this.tvWorkType = tvWorkType;
    }

    /**
     * Implemented by the subclass, where it stores the reference without scheduling a rebind.
     */
    public abstract void setViewModel(@Nullable RecruitmentViewModel viewModel);

    /**
     * Returns null both before any setViewModel call and after a call with null.
     */
    @Nullable
    public RecruitmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRecruitmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecruitmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return ViewDataBinding.<FragmentRecruitmentBinding>inflateInternal(inflater, R.layout.fragment_recruitment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecruitmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecruitmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        return ViewDataBinding.<FragmentRecruitmentBinding>inflateInternal(inflater, R.layout.fragment_recruitment, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRecruitmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecruitmentBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        return (FragmentRecruitmentBinding) ViewDataBinding.<FragmentRecruitmentBinding>bind(bindingComponent, view, R.layout.fragment_recruitment);
    }
}
