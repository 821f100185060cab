/*
 * Ties the create-team fragment layout to its binding object. A static table gives nine id'd views
 * slots 1 to 9 in the array that mapBindings fills from the inflated tree, with slot 0 being the
 * root. The private constructor then passes those slots, cast to their view types, to the parent's
 * fields. The only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings zeroes it, each under a lock on this.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;

public class FragmentImCreatTeamBindingImpl extends FragmentImCreatTeamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is an index into the bindings array, and mapBindings is given a size of 10,
        // the highest slot plus one, so a new view needs both a new slot here and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.cvWorkStatus, 3);
        sViewsWithIds.put(R.id.llWorkStatus, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.cv, 6);
        sViewsWithIds.put(R.id.tvDescLabel, 7);
        sViewsWithIds.put(R.id.tvProjectDescription, 8);
        sViewsWithIds.put(R.id.btnNext, 9);
    }

    public FragmentImCreatTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentImCreatTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false. Arguments must follow the parent constructor's order; for example, bindings[9] is
        // the Button handed in as btnNext.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.cylavo.tobase.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // rlBgContainer here is rlBg, bindings[0], the root; its tag is cleared before setRootTag
        // stores this binding on the root.
        this.rlBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs and
                // zeroes it.
                mDirtyFlags = 2;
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
        // Only BR.viewModel is accepted. An object of the wrong type throws ClassCastException at
        // the cast, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((cn.brimetec.chat.kit.im.module.im.vm.CreateTeamModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.brimetec.chat.kit.im.module.im.vm.CreateTeamModel ViewModel) {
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
