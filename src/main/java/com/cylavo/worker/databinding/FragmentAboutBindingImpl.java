/*
 * Binds the about screen's layout to its views. The constructor resolves the inflated tree into an
 * eight-slot array, passes the slots to the parent class and registers the three item_list
 * includes as contained bindings. Dirty state lives in one long, mDirtyFlags, guarded by
 * synchronized(this): invalidateAll, the onChange handlers and executeBindings write it, and
 * hasPendingBindings reads it. Whole-binding calls such as invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings are forwarded to the three includes, so they stay in step
 * with this binding.
 */
package com.cylavo.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the layout holding the includes, 2 to 4 are the
        // included item_list bindings and 5 to 7 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Includes nested in slot 1 go into slots 2, 3 and 4, and each is inflated from item_list;
        // the three parallel arrays must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"item_list", "item_list", "item_list"},
            new int[] {2, 3, 4},
            new int[] {com.cylavo.worker.R.layout.item_list, 
                com.cylavo.worker.R.layout.item_list, com.cylavo.worker.R.layout.item_list});
        // Maps a view id to its slot, and the casts in the private constructor depend on these
        // numbers; for example, ivVersion's id lands in slot 6 and is cast to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavo.worker.R.id.titleView, 5);
        sViewsWithIds.put(com.cylavo.worker.R.id.ivVersion, 6);
        sViewsWithIds.put(com.cylavo.worker.R.id.tvVerson, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the filled slot array for the private constructor to
        // unpack; the count 8 must match the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching cases 0 to 2 in onFieldChange; slots 2 to 4 are
        // passed in the order the parent constructor declares.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (com.cylavo.worker.databinding.ItemListBinding) bindings[3]
            , (com.cylavo.worker.databinding.ItemListBinding) bindings[2]
            , (com.cylavo.worker.databinding.ItemListBinding) bindings[4]
            , (com.cylavo.tobase.widget.TitleView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this binding the container of each include before anything is invalidated.
        setContainedBinding(this.layoutPrivacyPolicy);
        setContainedBinding(this.layoutProtocol);
        setContainedBinding(this.layoutUpdate);
        // Slots 0 and 1 are held here rather than in the parent, and clearing their tags leaves
        // them with no binding marker.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag ties root to this binding, and invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, so bits set by onFieldChange are replaced by
        // 0x10, a bit outside the three include flags in the mapping below.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated as well, so a full rebind also refreshes their views.
        layoutProtocol.invalidateAll();
        layoutPrivacyPolicy.invalidateAll();
        layoutUpdate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the includes are asked after the lock is released,
        // and the first one with pending work answers true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProtocol.hasPendingBindings()) {
            return true;
        }
        if (layoutPrivacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (layoutUpdate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable. A value of another type throws ClassCastException at
        // the cast, and any other id returns false with nothing stored.
        if (1 == variableId) {
            setViewModel((com.cylavo.tobase.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.tobase.base.BaseViewModel ViewModel) {
        // Stores the model without touching mDirtyFlags or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner to each include keeps them on the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutProtocol.setLifecycleOwner(lifecycleOwner);
        layoutPrivacyPolicy.setLifecycleOwner(lifecycleOwner);
        layoutUpdate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include by the flag mapping: 0 is update, 1 is protocol and 2 is
        // privacy policy. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUpdate((com.cylavo.worker.databinding.ItemListBinding) object, fieldId);
            case 1 :
                return onChangeLayoutProtocol((com.cylavo.worker.databinding.ItemListBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPrivacyPolicy((com.cylavo.worker.databinding.ItemListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUpdate(com.cylavo.worker.databinding.ItemListBinding LayoutUpdate, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, and any other field id leaves the flags
        // alone; for example, flags of 0x4 become 0x5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProtocol(com.cylavo.worker.databinding.ItemListBinding LayoutProtocol, int fieldId) {
        // Same rule as onChangeLayoutUpdate, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPrivacyPolicy(com.cylavo.worker.databinding.ItemListBinding LayoutPrivacyPolicy, int fieldId) {
        // Same rule again, setting bit 0x4; once all three handlers have fired, the flags read
        // 0x7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change raised during their pass
            // marks this binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings inside this pass, in the order protocol, privacy
        // policy, update.
        executeBindingsOn(layoutProtocol);
        executeBindingsOn(layoutPrivacyPolicy);
        executeBindingsOn(layoutUpdate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutUpdate
        flag 1 (0x2L): layoutProtocol
        flag 2 (0x4L): layoutPrivacyPolicy
    flag mapping end*/
}
