/*
 * Binds the views declared by FragmentCompanyBDetailBinding from an inflated tree and keeps the
 * pending-rebind state. The public constructor maps ids into a 12-slot array, the private one
 * casts those slots in the super constructor's parameter order, tags the root with this binding
 * and calls invalidateAll. A view model set through setVariable or setViewModel is stored, but
 * nothing here writes it into a view.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentCompanyBDetailBindingImpl extends FragmentCompanyBDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table for mapBindings; ids start at 1 because slot 0 is the root.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.cvName, 2);
        sViewsWithIds.put(R.id.tvCompnayName, 3);
        sViewsWithIds.put(R.id.tvRecruitePosition, 4);
        sViewsWithIds.put(R.id.ivCollect2, 5);
        sViewsWithIds.put(R.id.tvCreateTime, 6);
        sViewsWithIds.put(R.id.tvScore, 7);
        sViewsWithIds.put(R.id.cvCompanyRecruit, 8);
        sViewsWithIds.put(R.id.tvCompanyRecruit, 9);
        sViewsWithIds.put(R.id.cvScoreList, 10);
        sViewsWithIds.put(R.id.tvScoreList, 11);
    }

    public FragmentCompanyBDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyBDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes rlBg, the fifth view argument; R.id.cvName at slot 2
        // becomes cvName. Passing 0 local fields means no observable fields are registered.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.cylavo.tobase.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.rlBg.setTag(null);
        setRootTag(root);
        // Called last, after setRootTag, so the scheduled pass finds every view set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by this because hasPendingBindings and executeBindings read and clear
                // the same flags.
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
        // Id 1 maps to setViewModel; other ids give false. A value of the wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.home.vm.CompanyBDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.home.vm.CompanyBDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flags ends the pending state started by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
