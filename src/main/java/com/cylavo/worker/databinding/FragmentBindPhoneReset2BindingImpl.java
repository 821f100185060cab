/*
 * Binds the fragment_bind_phone_reset2 layout by mapping five id-bearing views and the root into a
 * six-slot array, then passing them to the parent as typed fields. The dirty-flag field is shared
 * by invalidateAll, hasPendingBindings and executeBindings under the object's lock. The stored
 * view model is never read when bindings execute.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentBindPhoneReset2BindingImpl extends FragmentBindPhoneReset2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five id-bearing views take slots 1 to 5 and the root takes slot 0, which gives the 6
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.etPhone, 2);
        sViewsWithIds.put(R.id.etCode, 3);
        sViewsWithIds.put(R.id.btnMessageCode, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
    }

    public FragmentBindPhoneReset2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBindPhoneReset2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.cylavo.tobase.widget.TitleView) bindings[1]
            );
        // Clears the root's plain tag, read during mapping, before setRootTag stores this binding
        // on the root.
        this.rlBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Only id 1 is handled. Another id returns false and leaves the model unchanged, and a
        // wrongly typed model throws ClassCastException.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.BindPhoneReset2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field only; no flag is set and no rebind is requested.
     */
    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.BindPhoneReset2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the entire binding pass, so hasPendingBindings reports false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
