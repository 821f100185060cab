/*
 * Concrete binding for fragment_me2 that locates each view by id, passes it to the parent
 * constructor, and tracks pending work in one dirty-flag field. The static table maps each view id
 * to a slot in the array that mapBindings fills, and slot 0 holds the root. The private
 * constructor then casts each slot to its view type. No layout expressions are evaluated here:
 * setViewModel only stores the model, and executeBindings only clears the flags that invalidateAll
 * sets.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentMe2BindingImpl extends FragmentMe2Binding  {

    /**
     * Null, so mapBindings is given no included-layout description and every slot holds a plain
     * view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends an id to the index where mapBindings stores that view; indices 1 to 29
        // are used and 0 is left for the root. Adding a view with an id needs a new index, a
        // larger array size in the public constructor, and a matching cast in the private one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlAllAvatar, 1);
        sViewsWithIds.put(R.id.llHead, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.ivVip, 4);
        sViewsWithIds.put(R.id.tvUsername, 5);
        sViewsWithIds.put(R.id.tvPersonCertification, 6);
        sViewsWithIds.put(R.id.llUserPost, 7);
        sViewsWithIds.put(R.id.tvCompanyOrPosition, 8);
        sViewsWithIds.put(R.id.tvPositionCertification, 9);
        sViewsWithIds.put(R.id.ivQrCode, 10);
        sViewsWithIds.put(R.id.llMyWorker, 11);
        sViewsWithIds.put(R.id.cvMyPurse, 12);
        sViewsWithIds.put(R.id.tvMoney, 13);
        sViewsWithIds.put(R.id.llAddressBook, 14);
        sViewsWithIds.put(R.id.llMyVideo, 15);
        sViewsWithIds.put(R.id.llWhiteList, 16);
        sViewsWithIds.put(R.id.llBlackList, 17);
        sViewsWithIds.put(R.id.llCDevices, 18);
        sViewsWithIds.put(R.id.llMyEnterpriseCertification, 19);
        sViewsWithIds.put(R.id.tvEnterpriseTip, 20);
        sViewsWithIds.put(R.id.tvEnterpriseSertificationTip, 21);
        sViewsWithIds.put(R.id.cvProjectManager, 22);
        sViewsWithIds.put(R.id.rlProjectManager, 23);
        sViewsWithIds.put(R.id.tvProjectManagerTip, 24);
        sViewsWithIds.put(R.id.llFeedback, 25);
        sViewsWithIds.put(R.id.llShengdian, 26);
        sViewsWithIds.put(R.id.llMySetting, 27);
        sViewsWithIds.put(R.id.llMySetting2, 28);
        sViewsWithIds.put(R.id.sw, 29);
    }

    public FragmentMe2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length: the root at 0 plus the 29 mapped ids. A smaller value would
        // leave the higher indices out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * For example R.id.cvMyPurse maps to 12 above, so bindings[12] becomes the first view
     * argument, cvMyPurse; the casts follow the parent's parameter order, not the index order.
     */
    private FragmentMe2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.Switch) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's tag after mapBindings has read it; setRootTag then stores this binding
        // on the root so DataBindingUtil.getBinding finds it.
        this.rlBg.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replaces that value
        // with 2, and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 2L;
        }
        // requestRebind schedules executeBindings through the library instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // write made on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the parent was given 0 local fields, so no observed field exists
        // whose change would need a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is handled; any other id leaves the binding unchanged and returns false,
        // telling the caller the variable is not part of this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if a non-MeViewModel object is passed for id 1;
            // null passes through.
            setViewModel((com.cylavo.worker.module.me.vm.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.MeViewModel ViewModel) {
        // Stores the model without touching mDirtyFlags or calling requestRebind, which matches
        // executeBindings applying nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the model, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at all ones; this initializer runs after the parent constructor and before the
     * constructor body, where invalidateAll resets it to 2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
