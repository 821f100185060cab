/*
 * Implements the settings-screen binding by finding its twelve views once, at construction, and
 * handing them to the parent class. sViewsWithIds assigns each view id a fixed slot, and
 * mapBindings fills a twelve-entry array with slot 0 for the root. The private constructor passes
 * those slots to the parent's fields. No expression reads the view model, so executeBindings only
 * clears mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings share under the
 * instance lock.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentMeSettingBindingImpl extends FragmentMeSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout embeds no included layouts, so mapBindings gets null for includes.
        sIncludes = null;
        // Slot numbers index the array mapBindings returns: R.id.btn maps to 11, so bindings[11]
        // becomes the btn field in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.rlBg, 2);
        sViewsWithIds.put(R.id.rlAccountSettings, 3);
        sViewsWithIds.put(R.id.rlPushSetting, 4);
        sViewsWithIds.put(R.id.rlCallSetting, 5);
        sViewsWithIds.put(R.id.rlHardwareEquipment, 6);
        sViewsWithIds.put(R.id.rlBlack, 7);
        sViewsWithIds.put(R.id.rlKeep, 8);
        sViewsWithIds.put(R.id.rlServiceHelp, 9);
        sViewsWithIds.put(R.id.rlAbout, 10);
        sViewsWithIds.put(R.id.btn, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus the eleven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.cylavo.tobase.widget.TitleView) bindings[1]
            );
        // Slot 0 is the layout's root LinearLayout, kept privately because it has no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag; setRootTag then records this binding on root so it can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with a single set bit, replacing the all-ones starting
                // value the field is declared with; any non-zero value makes hasPendingBindings
                // report work.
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
        // Only variable id 1 is accepted. The cast is unchecked, so a non-SettingViewModel object
        // throws ClassCastException while null is stored. Any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.SettingViewModel ViewModel) {
        // Only stores the reference; it sets no dirty flag and requests no rebind, since
        // executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so there is nothing observable to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind; afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
