/*
 * Connects 61 id-bearing views under a LinearLayout root to FragmentDetailInfoPublishBinding and
 * keeps the DetailInfoPublishViewModel it is given. The static table assigns each view id a slot,
 * and mapBindings fills a 62-slot array from the view tree. The private constructor then casts
 * slots 1 to 61 into the superclass fields in that order. setVariable routes one id to
 * setViewModel, while invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the lock on this. The binding pass only clears flags, so the view model is held but never
 * written into a view.
 */
package com.cylavo.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavo.worker.R;

public class FragmentDetailInfoPublishBindingImpl extends FragmentDetailInfoPublishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 61 with no gaps and must match the cast positions in the
        // private constructor. Adding a view means a new entry here, a new cast and a larger array
        // size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnDel, 1);
        sViewsWithIds.put(R.id.btnEvaluation, 2);
        sViewsWithIds.put(R.id.btnGo, 3);
        sViewsWithIds.put(R.id.btnPublishAgain, 4);
        sViewsWithIds.put(R.id.btnStopRecruit, 5);
        sViewsWithIds.put(R.id.btnToMain, 6);
        // content is the only NestedScrollView slot, and the cast at index 7 must change if that
        // view's type changes in the layout.
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.ivAdd, 8);
        sViewsWithIds.put(R.id.ivAvatar, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.ivCollect, 11);
        sViewsWithIds.put(R.id.ivTo, 12);
        sViewsWithIds.put(R.id.llAll, 13);
        // Index 14 is cast to CardView, not LinearLayout, even though it sits among ll-prefixed
        // ids.
        sViewsWithIds.put(R.id.llApplyOperateCommunicate, 14);
        sViewsWithIds.put(R.id.llBOperate, 15);
        sViewsWithIds.put(R.id.llCompany, 16);
        sViewsWithIds.put(R.id.llConstructionCompany, 17);
        sViewsWithIds.put(R.id.llMyRecruiteOperate, 18);
        sViewsWithIds.put(R.id.llOwnerUnit, 19);
        sViewsWithIds.put(R.id.llProjectInfoLump, 20);
        sViewsWithIds.put(R.id.llProjectInfoUnit, 21);
        sViewsWithIds.put(R.id.llProjectInfoWorkType, 22);
        sViewsWithIds.put(R.id.llProjectName, 23);
        sViewsWithIds.put(R.id.llProjectOther, 24);
        sViewsWithIds.put(R.id.llProjectWorkLocation, 25);
        sViewsWithIds.put(R.id.llServicesCompany, 26);
        sViewsWithIds.put(R.id.llType, 27);
        sViewsWithIds.put(R.id.llWorkTime, 28);
        // rlBg (29) is a RelativeLayout and rvLabel (30) is a RecyclerView. From 31 on, every slot
        // is a TextView.
        sViewsWithIds.put(R.id.rlBg, 29);
        sViewsWithIds.put(R.id.rvLabel, 30);
        sViewsWithIds.put(R.id.tvArea, 31);
        sViewsWithIds.put(R.id.tvCommunicate, 32);
        sViewsWithIds.put(R.id.tvCompanyName, 33);
        sViewsWithIds.put(R.id.tvConstructionCompany, 34);
        sViewsWithIds.put(R.id.tvEngineeringAmount, 35);
        sViewsWithIds.put(R.id.tvEngineeringMoney, 36);
        sViewsWithIds.put(R.id.tvEstablishmentDate, 37);
        sViewsWithIds.put(R.id.tvInfoLable, 38);
        sViewsWithIds.put(R.id.tvIntroduction, 39);
        sViewsWithIds.put(R.id.tvIntroductionLable, 40);
        sViewsWithIds.put(R.id.tvLeader, 41);
        sViewsWithIds.put(R.id.tvMainTitle, 42);
        sViewsWithIds.put(R.id.tvOwnerUnit, 43);
        sViewsWithIds.put(R.id.tvProjectInfoLump, 44);
        sViewsWithIds.put(R.id.tvProjectInfoLumpLable, 45);
        sViewsWithIds.put(R.id.tvProjectInfoUnit, 46);
        sViewsWithIds.put(R.id.tvProjectInfoUnitLabel, 47);
        sViewsWithIds.put(R.id.tvProjectInfoWorkType, 48);
        sViewsWithIds.put(R.id.tvProjectLable, 49);
        sViewsWithIds.put(R.id.tvProjectName, 50);
        sViewsWithIds.put(R.id.tvProjectWelfare, 51);
        sViewsWithIds.put(R.id.tvProjectWorkLocation, 52);
        sViewsWithIds.put(R.id.tvProjectWorkTime, 53);
        sViewsWithIds.put(R.id.tvProjectWorkTimeLabel, 54);
        sViewsWithIds.put(R.id.tvRecruitingPositions, 55);
        sViewsWithIds.put(R.id.tvServicesCompany, 56);
        sViewsWithIds.put(R.id.tvSpecialWorkType, 57);
        sViewsWithIds.put(R.id.tvTitle, 58);
        sViewsWithIds.put(R.id.tvUsername, 59);
        sViewsWithIds.put(R.id.tvWorkArea, 60);
        sViewsWithIds.put(R.id.tvWorkTime, 61);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDetailInfoPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 is the slot count: 61 id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private FragmentDetailInfoPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The 61 casts follow slot order, so
        // bindings[1] (btnDel) is the first view argument and bindings[61] (tvWorkTime) is the
        // last. A slot holding a different view type fails its cast here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            );
        // Slot 0 holds the root-level LinearLayout, which this class keeps privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The view's plain tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding against root so the view can be traced back to it.
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags becomes 0x2 and a first pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The call sits outside the synchronized block, so the lock is not held while the rebind
        // request is made.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag bit is set, that is, from construction or invalidateAll
        // until executeBindings clears the word.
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
        // Id 1 is the only one routed to setViewModel. For any other id the value is ignored, and
        // false tells the caller it was not taken. A non-null value of another type throws
        // ClassCastException at the cast, while null passes through and clears the view model.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.home.vm.DetailInfoPublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.home.vm.DetailInfoPublishViewModel ViewModel) {
        // Stores the reference only. No flag bit is set, no rebind is requested, and
        // executeBindings does not read the field.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no change dirtied the binding, and the constructor
        // registered zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word under the lock is the whole binding pass. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
