/*
 * Connects the class-selection layout to its eleven views, with no expressions and no observed
 * fields. mapBindings fills twelve slots. The root LinearLayout takes slot 0, and each id in
 * sViewsWithIds takes the slot given there, from 1 to 11. The private constructor casts those
 * slots in the same order the superclass constructor expects. The dirty flags only mark whether a
 * rebind is pending, and executeBindings clears them.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brimetec.chat.kit.R;

public class FragmentImClassSelectBindingImpl extends FragmentImClassSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 11 in the order the superclass constructor takes its views;
        // changing a number here requires changing the matching cast.
        sViewsWithIds.put(R.id.btnEvaluation, 1);
        sViewsWithIds.put(R.id.btnReject, 2);
        sViewsWithIds.put(R.id.fab, 3);
        sViewsWithIds.put(R.id.llAll, 4);
        sViewsWithIds.put(R.id.llHireClass, 5);
        sViewsWithIds.put(R.id.llOperate, 6);
        sViewsWithIds.put(R.id.llOperate2, 7);
        sViewsWithIds.put(R.id.llReject, 8);
        sViewsWithIds.put(R.id.rb, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.titleView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentImClassSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven ids, so index 11 for titleView stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentImClassSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; onFieldChange therefore has nothing to route and returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.cylavo.tobase.widget.TitleViewTopic) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the views and root tag are set, so the first rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the binding as pending; any nonzero value has the same effect
                // in hasPendingBindings.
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
        if (1 == variableId) {
            // Only id 1 is accepted; the cast throws if the value is not a ClassMenberModel.
            setViewModel((cn.brimetec.chat.kit.im.module.im.vm.ClassMenberModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.brimetec.chat.kit.im.module.im.vm.ClassMenberModel ViewModel) {
        // Keeps the model without marking any flag, so no view is refreshed by this call.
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
