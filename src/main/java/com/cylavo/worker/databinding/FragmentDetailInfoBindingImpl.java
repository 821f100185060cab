/*
 * Concrete binding for fragment_detail_info. It maps each view id in the layout to a slot of an
 * array, passes the array entries to the parent constructor, and tracks a dirty-flag word guarded
 * by the instance lock. invalidateAll and executeBindings only set and clear that word, and
 * setViewModel only stores the model, so no view is written from the model here. setVariable is
 * the generic entry point that routes one variable id to setViewModel.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;
import com.cylavo.worker.module.home.vm.BDetailInfoViewModel;

public class FragmentDetailInfoBindingImpl extends FragmentDetailInfoBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the array mapBindings fills; slot 0 is the
        // root, which has no entry here, and slots 1 to 40 hold the views with ids. For example,
        // R.id.ivBack maps to slot 1 and is later cast from bindings[1] into the ivBack argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvMainTitle, 2);
        sViewsWithIds.put(R.id.ivAdd, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.tvUsername, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvLeader, 8);
        sViewsWithIds.put(R.id.tvSpecialWorkType, 9);
        sViewsWithIds.put(R.id.tvWorkType, 10);
        sViewsWithIds.put(R.id.tvWorkArea, 11);
        sViewsWithIds.put(R.id.tvPersonSum, 12);
        sViewsWithIds.put(R.id.ivCollect, 13);
        sViewsWithIds.put(R.id.llType, 14);
        sViewsWithIds.put(R.id.rvLabel, 15);
        sViewsWithIds.put(R.id.ivTo, 16);
        sViewsWithIds.put(R.id.tvIntroductionLable, 17);
        sViewsWithIds.put(R.id.tvIntroduction, 18);
        sViewsWithIds.put(R.id.tvInfoLable, 19);
        sViewsWithIds.put(R.id.llTime, 20);
        sViewsWithIds.put(R.id.tvTime, 21);
        sViewsWithIds.put(R.id.llWorkStatus, 22);
        sViewsWithIds.put(R.id.tvWorkStatus, 23);
        sViewsWithIds.put(R.id.llBelongCompany, 24);
        sViewsWithIds.put(R.id.tvBelongCompany, 25);
        sViewsWithIds.put(R.id.llHometown, 26);
        sViewsWithIds.put(R.id.tvHometown, 27);
        sViewsWithIds.put(R.id.llNationality, 28);
        sViewsWithIds.put(R.id.tvNationality, 29);
        sViewsWithIds.put(R.id.llScore, 30);
        sViewsWithIds.put(R.id.tvScore, 31);
        sViewsWithIds.put(R.id.scoreView, 32);
        sViewsWithIds.put(R.id.rlWorkList, 33);
        sViewsWithIds.put(R.id.tvWorkSum, 34);
        sViewsWithIds.put(R.id.rlEvaluation, 35);
        sViewsWithIds.put(R.id.tvEvaluation, 36);
        sViewsWithIds.put(R.id.rlVideoSum, 37);
        sViewsWithIds.put(R.id.llAllOperate, 38);
        sViewsWithIds.put(R.id.llInviteCommunicate, 39);
        sViewsWithIds.put(R.id.btnEvaluation, 40);
    }
    /**
     * Starts as -1L with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2L; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array size: the 40 views with ids in slots 1 to 40 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the id map assigned, in the parent constructor's parameter
        // order; a wrong index would fail the cast or wire the wrong field. The 0 means no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.cylavo.tobase.widget.ScoreView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the plain tag on the root view, slot 0 (rlBg), which mapBindings has already
        // read.
        this.rlBg.setTag(null);
        // Stores this binding on the root view so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Runs last, after every view field is set, so the first scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit under the lock; requestRebind is called outside the lock,
                // so scheduling never holds it.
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
        // Only id 1 is accepted and routed to setViewModel; the cast throws ClassCastException for
        // an object of another type, and any other id returns false with no change.
        if (1 == variableId) {
            setViewModel((BDetailInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BDetailInfoViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, so this call
        // does not refresh any view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the constructor registers zero local fields, so no change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every dirty bit and writes nothing to the views, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
