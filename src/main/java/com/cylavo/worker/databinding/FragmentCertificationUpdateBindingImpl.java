/*
 * Fills the view references declared by FragmentCertificationUpdateBinding from an inflated tree
 * and tracks pending rebinds. Construction maps ids to slots, hands the cast slots to the super
 * constructor, tags the root and marks the binding dirty; setViewModel only stores the model, and
 * executeBindings only clears the lock-guarded dirty flags.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentCertificationUpdateBindingImpl extends FragmentCertificationUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 go to these ids; slot 0 holds the root.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.tvTip, 2);
        sViewsWithIds.put(R.id.flIdFont, 3);
        sViewsWithIds.put(R.id.idFont, 4);
        sViewsWithIds.put(R.id.rlRepeate1, 5);
        sViewsWithIds.put(R.id.tvTip1, 6);
        sViewsWithIds.put(R.id.flIdFont2, 7);
        sViewsWithIds.put(R.id.idFont2, 8);
        sViewsWithIds.put(R.id.rlRepeate2, 9);
        sViewsWithIds.put(R.id.tvTip2, 10);
        sViewsWithIds.put(R.id.btnNext2, 11);
    }

    public FragmentCertificationUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus 11 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCertificationUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the super constructor's parameters: bindings[0], the root, lands
        // in rlBg, and R.id.tvTip2 mapped to 10 makes bindings[10] tvTip2. A widget of another
        // class in the layout makes the cast throw.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.cylavo.tobase.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // rlBg is the root, so its tag is cleared before setRootTag puts this binding on it.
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
            // Any nonzero flag, such as the 0x2 set by invalidateAll, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable; other ids return false and leave the model unchanged.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.UpdateIdCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.UpdateIdCardViewModel ViewModel) {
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
