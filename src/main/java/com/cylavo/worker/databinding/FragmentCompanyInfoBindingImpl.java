/*
 * Connects the company-info layout's views to the fields of the binding superclass and tracks
 * whether a rebind is pending. The static table gives each view that has an id a slot. mapBindings
 * fills a 17-slot array from the root, and the private constructor casts each slot into the
 * superclass constructor, keeping the root ScrollView here. A single lock-guarded dirty flag is
 * set by invalidateAll, checked by hasPendingBindings and cleared by executeBindings, which
 * updates no views. The view model is only stored, so setting it changes nothing on screen.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentCompanyInfoBindingImpl extends FragmentCompanyInfoBinding {

    /**
     * There are no included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indices 1 to 16; slot 0 is kept for the root,
        // which is why 17 slots are requested. For example, R.id.btnToMain goes to slot 12 and
        // reaches the superclass as its third view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBg, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.cv, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.tvCompanyName, 5);
        sViewsWithIds.put(R.id.tvUsername, 6);
        sViewsWithIds.put(R.id.tvCertificationStatu, 7);
        sViewsWithIds.put(R.id.llProcess, 8);
        sViewsWithIds.put(R.id.ivBusinessLicense, 9);
        sViewsWithIds.put(R.id.tvTip, 10);
        sViewsWithIds.put(R.id.llItem, 11);
        sViewsWithIds.put(R.id.btnToMain, 12);
        sViewsWithIds.put(R.id.btnToCertification, 13);
        sViewsWithIds.put(R.id.btnToMain2, 14);
        sViewsWithIds.put(R.id.btnToCompany, 15);
        sViewsWithIds.put(R.id.tvOtherUser, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    public FragmentCompanyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's parameter order, not slot order, so a slot or
     * type change here must match that signature; a wrong cast fails with ClassCastException at
     * inflation. The 0 is the count of observed local fields, which matches onFieldChange always
     * returning false.
     */
    private FragmentCompanyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.cylavo.tobase.widget.TitleView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mDirtyFlags = -1L;
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this lock, so the flag stays consistent across
        // threads.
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
            setViewModel((com.cylavo.worker.module.start.vm.manager.CompanyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.start.vm.manager.CompanyInfoViewModel ViewModel) {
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
