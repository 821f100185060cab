/*
 * Concrete binding for the withdraw screen. It locates the id-tagged views in one pass, passes
 * them to the parent constructor and keeps a dirty-flag word that the data binding framework
 * checks to decide whether a rebind is due. No code here writes view properties. As a result
 * executeBindings only clears the flags, and setViewModel only stores the model.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.R;
import com.cylavo.worker.module.me.vm.WithdrawViewModel;

public class FragmentMyWithdrawBindingImpl extends FragmentMyWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; ids take slots 1 to 11
     * and slot 0 is the root, so the size passed below is 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.contain, 2);
        sViewsWithIds.put(R.id.llPayType, 3);
        sViewsWithIds.put(R.id.tvPayWay, 4);
        sViewsWithIds.put(R.id.tvPayArriveTime, 5);
        sViewsWithIds.put(R.id.ivGo, 6);
        sViewsWithIds.put(R.id.etMoney, 7);
        sViewsWithIds.put(R.id.tvMoney, 8);
        sViewsWithIds.put(R.id.tvMoneyTip, 9);
        sViewsWithIds.put(R.id.flContent, 10);
        sViewsWithIds.put(R.id.btnWithdraw, 11);
    }

    public FragmentMyWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent expects, for example slot 11 to the Button
     * btnWithdraw and slot 0, the root, to rlBg; a local field count of 0 means no observable
     * fields are watched.
     */
    private FragmentMyWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (LinearLayout) bindings[2]
            , (EditText) bindings[7]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (TitleViewTopic) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so later lookups
        // of that view return this object.
        this.rlBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any flags with the single bit 0x2, which keeps hasPendingBindings true
                // until executeBindings zeroes them.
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
        // Only variable id 1 is handled; a value of another type throws ClassCastException at the
        // cast, and any other id returns false so the caller knows nothing was set.
        if (1 == variableId) {
            setViewModel((WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WithdrawViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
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
