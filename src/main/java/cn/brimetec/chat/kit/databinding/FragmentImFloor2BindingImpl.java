/*
 * Wires fragment_im_floor2 into its binding. A static table gives twenty id'd views slots 1 to 20,
 * mapBindings fills an array of 21 with the root at slot 0, and the private constructor passes
 * those slots, cast, to the parent's fields. With no includes and a field count of 0,
 * onFieldChange never marks anything dirty, so executeBindings only zeroes mDirtyFlags.
 * invalidateAll, hasPendingBindings and executeBindings share that one flag under a lock on this.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.BR;

public class FragmentImFloor2BindingImpl extends FragmentImFloor2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts with bindings of their own.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the array index the constructor reads back. For example, ivAdd sits in
        // slot 4 and is passed as the parent's first view argument.
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.toolbar, 1);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.ivSearch, 2);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.rlAdd, 3);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.ivAdd, 4);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.tvAddTip, 5);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.llTabGroup, 6);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.tvTabGroupTip, 7);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.tvTabGroup, 8);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.view1, 9);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.llTabCall, 10);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.tvTabCallTip, 11);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.tvTabCall, 12);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.view2, 13);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.llTabMessage, 14);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.tvTabMessageTip, 15);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.tvTabMessage, 16);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.view3, 17);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.llStatus, 18);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.tvConnectStatus, 19);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.viewPager, 20);
    }

    public FragmentImFloor2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot, 20, plus one; a view added to the table past slot 20 needs this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentImFloor2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            );
        // rlBgContainer is bindings[0], the root; its tag is cleared before setRootTag stores this
        // binding on the root.
        this.rlBgContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true, and requestRebind schedules
                // executeBindings to zero it.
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
        // Only BR.viewModel is recognised. Any other id returns false, and an object that is not a
        // CallViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.brimetec.chat.kit.im.module.im.vm.CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model for getViewModel without marking anything dirty, since no view reads it
     * during executeBindings.
     */
    public void setViewModel(@Nullable cn.brimetec.chat.kit.im.module.im.vm.CallViewModel ViewModel) {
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
