/*
 * Builds FragmentMeSettingBlackListPBinding by finding seventeen views once: the root FrameLayout
 * in slot 0 and sixteen id-mapped views in slots 1 to 16. The private constructor casts each slot
 * to the parent's parameter type, clears the root tag, records this binding on root and marks it
 * dirty. No expression reads BlackListPViewModel, so setViewModel only stores it. executeBindings
 * only zeroes mDirtyFlags, the lock-guarded flag that invalidateAll sets and hasPendingBindings
 * tests.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentMeSettingBlackListPBindingImpl extends FragmentMeSettingBlackListPBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts to map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers differ from the parent's parameter order, so the constructor casts by slot:
        // R.id.etSearch maps to 6, and bindings[6] is passed second as etSearch.
        sViewsWithIds.put(R.id.llBlack, 1);
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvSearch, 4);
        sViewsWithIds.put(R.id.tvSuggest, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.llBlackInfo, 9);
        sViewsWithIds.put(R.id.ivBack2, 10);
        sViewsWithIds.put(R.id.ivAvatar, 11);
        sViewsWithIds.put(R.id.tvName, 12);
        sViewsWithIds.put(R.id.tvID, 13);
        sViewsWithIds.put(R.id.tvPhone, 14);
        sViewsWithIds.put(R.id.tvDate, 15);
        sViewsWithIds.put(R.id.btnDel, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMeSettingBlackListPBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 sizes the array: the root in slot 0 plus sixteen mapped ids, the highest being btnDel
        // in slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMeSettingBlackListPBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout; a view of another type at a slot
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (cn.brimetec.chat.kit.im.module.im.widget.SearchView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root, here a FrameLayout; changing the root's type in the layout breaks
        // this cast.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind so executeBindings runs once scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever bits were set with one bit; hasPendingBindings only checks
                // for non-zero.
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
        // Only id 1 is handled. The unchecked cast throws ClassCastException for another type and
        // accepts null, and any other id returns false without change.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.BlackListPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.BlackListPViewModel ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested, because
        // nothing in executeBindings reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no observable change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags start with every bit set when the object is created, and the constructor
        // narrows them to 0x2; this reset to zero is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
