/*
 * Connects the address-book layout to its views, including a nested binding for an included search
 * layout. mapBindings fills nine slots: the root LinearLayout at 0, the included binding at 2, and
 * the six views from sViewsWithIds. The child binding is registered as observed field 0. Its
 * changes therefore pass through onFieldChange and set bit 0x1 in mDirtyFlags. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the child, so both
 * bindings stay in step.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.brimetec.chat.kit.R;

public class FragmentImAddressBookBindingImpl extends FragmentImAddressBookBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine binding slots; setIncludes says the root at index 0 contains one
        // include of layout_im_search, stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_im_search"},
            new int[] {2},
            new int[] {R.layout.layout_im_search});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is skipped here because the include fills it, so these ids use 1 and 3 to 8.
        sViewsWithIds.put(R.id.ivAdd, 1);
        sViewsWithIds.put(R.id.rlFriendsList, 3);
        sViewsWithIds.put(R.id.rlGroupList, 4);
        sViewsWithIds.put(R.id.rlNewApply, 5);
        sViewsWithIds.put(R.id.rlPhoneContact, 6);
        sViewsWithIds.put(R.id.tvNewApplyTip, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentImAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentImAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the included search binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (cn.brimetec.chat.kit.databinding.LayoutImSearchBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the child as observed field 0; without this step, onFieldChange would never
        // see its changes.
        setContainedBinding(this.layoutllSearch);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the child's bit, set by onChangeLayoutllSearch; invalidateAll uses the
                // separate bit 0x2 and then invalidates the child itself.
                mDirtyFlags = 0x2L;
        }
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
        // A pending rebind in the child counts as pending for this binding too, even when this
        // binding's own flags are 0.
        if (layoutllSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so any lifecycle-aware data it observes follows this
        // binding's lifecycle.
        layoutllSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutllSearch(fieldId, 0x1L);
        }
        return false;
    }
    private boolean onChangeLayoutllSearch(int fieldId, long flag) {
        // Field id 0 denotes a change to the whole object; only that case sets the flag and
        // returns true, which schedules a rebind.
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
        // The flags are cleared first, and then the child runs its own pending bindings.
        executeBindingsOn(layoutllSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
