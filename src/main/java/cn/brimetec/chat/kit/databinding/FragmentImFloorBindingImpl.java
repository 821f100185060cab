/*
 * Wires up a LinearLayout-rooted layout that holds thirteen views with ids plus one included
 * layout_im_search binding, and passes them all to FragmentImFloorBinding. The included binding is
 * the only moving part. It is watched as local field 0 and registered as a contained binding.
 * Invalidation, the pending check, the lifecycle owner and execution are all forwarded to it, so
 * the search section refreshes together with this layout. The CallViewModel is only stored.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.brimetec.chat.kit.R;

public class FragmentImFloorBindingImpl extends FragmentImFloorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 matches the bindings array. setIncludes(0, ...) places the include under the
        // root at index 0, names it layout_im_search, gives it slot 4 and inflates it from
        // R.layout.layout_im_search.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_im_search"},
            new int[] {4},
            new int[] {R.layout.layout_im_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvMessagePerson, 1);
        sViewsWithIds.put(R.id.ivAdd, 2);
        sViewsWithIds.put(R.id.ivGroup, 3);
        // Slot 4 is absent from the id list because the included search binding occupies it.
        sViewsWithIds.put(R.id.llStatus, 5);
        sViewsWithIds.put(R.id.rlBgContainer, 6);
        sViewsWithIds.put(R.id.srv, 7);
        sViewsWithIds.put(R.id.srv1, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tvAddTip, 10);
        sViewsWithIds.put(R.id.tvConnectStatus, 11);
        sViewsWithIds.put(R.id.tvPersonTime, 12);
        sViewsWithIds.put(R.id.tvPersonTip, 13);
        sViewsWithIds.put(R.id.tvTitleMessagePerson, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentImFloorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, thirteen views with ids and the one included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentImFloorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included search binding, which
        // onFieldChange then matches.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (cn.brimetec.chat.kit.databinding.LayoutImSearchBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.cylavo.tobase.widget.CustomRecyclerView) bindings[7]
            , (com.cylavo.tobase.widget.CustomRecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Must follow super, because layoutllSearch is assigned there. Without this call, changes
        // inside the search binding would not be reported back through onFieldChange.
        setContainedBinding(this.layoutllSearch);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwarded so that a full invalidation also rebinds the search layout, not just this one.
        layoutllSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding's flags or the included binding still need a
        // pass. For example, flags at 0 with a dirty search binding still return true.
        if (layoutllSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((cn.brimetec.chat.kit.im.module.im.vm.CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.brimetec.chat.kit.im.module.im.vm.CallViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so any LiveData it observes follows the same
        // lifecycle.
        layoutllSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the search binding, is watched. A change there marks bit 0x1, and
        // any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutllSearch(fieldId, 0x1L);
        }
        return false;
    }
    private boolean onChangeLayoutllSearch(int fieldId, long flag) {
        // Only fieldId 0 marks this binding dirty. Any other property id on the search binding
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's own flags first, then runs any pending work on the included search
        // binding.
        executeBindingsOn(layoutllSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
