/*
 * Binds a layout whose root is a RelativeLayout to eight views found by id, and holds a
 * CameraCardIdViewModel slot. The public constructor maps the view tree into a nine-slot array
 * using sViewsWithIds. It hands slots 1–8 to the superclass, keeps slot 0 as the root and marks
 * the binding dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock. The flags become 0x2 on invalidation and 0 once bindings execute, and no view
 * is written in between.
 */
package com.cylavo.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavo.worker.R;

public class ActivityCameraCardidBindingImpl extends ActivityCameraCardidBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing extra to resolve.
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 belongs to the
        // root, so numbering starts at 1 and must match the bindings[n] casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_close, 1);
        sViewsWithIds.put(R.id.camera_crop, 2);
        sViewsWithIds.put(R.id.camera_crop_container, 3);
        sViewsWithIds.put(R.id.camera_option, 4);
        sViewsWithIds.put(R.id.camera_surface, 5);
        sViewsWithIds.put(R.id.camera_take, 6);
        sViewsWithIds.put(R.id.fl, 7);
        sViewsWithIds.put(R.id.layout, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCameraCardidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is slot 0 for the root plus slots 1–8 from sViewsWithIds. A wrong size or a
        // missing slot would break the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCameraCardidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. That is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.cylavo.worker.widget.CameraPreview) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Slot 0 holds the root, typed here as RelativeLayout, and it is kept privately rather
        // than exposed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and this call replaces it
        // with 0x2. A fresh binding therefore reports pending work until executeBindings clears
        // it.
        invalidateAll();
    }

    /**
     * The mask is overwritten with 0x2 rather than having a bit added. The write happens under the
     * lock before requestRebind schedules executeBindings, so the scheduled pass finds it set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * This reads under the same lock as the writers. Any nonzero mask counts as pending, the
     * initial all-ones included.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted, and it is cast to CameraCardIdViewModel, so a value of another type
     * throws ClassCastException. A null value passes. Any other id returns false and stores
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.CameraCardIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This stores the reference only: no flag is set and no rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.CameraCardIdViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With zero tracked fields, no change notification can ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the mask is all this does. No view is written, so the view model is never pushed
     * into the layout here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
