/*
 * Connects the customer-service message layout to its binding, including a nested search binding.
 * sIncludes tells mapBindings that the view in slot 1 holds layout_im_search, whose binding is put
 * in slot 2. That nested binding is then registered as local field 0, so its changes come back
 * through onFieldChange into mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass through to it. The view model is only stored, so executeBindings just
 * clears the flags and runs the nested binding.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.brimetec.chat.kit.BR;

public class FragmentImCustonServiceMessageBindingImpl extends FragmentImCustonServiceMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array size 7 covers slot 0 (the root), slot 1 (the include's parent), slot 2 (the search
        // binding) and slots 3 to 6 (the id'd views).
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three arrays are parallel: the include tag, its target slot 2 and the layout
        // resource, all placed inside the view in slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"layout_im_search"},
            new int[] {2},
            new int[] {cn.brimetec.chat.kit.R.layout.layout_im_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.flBack, 3);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.ivBackS, 4);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.rv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentImCustonServiceMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentImCustonServiceMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves local field 0 for layoutllSearch.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (cn.brimetec.chat.kit.databinding.LayoutImSearchBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // This must precede invalidateAll below, which calls into layoutllSearch. Registering it
        // lets this binding hear the search binding's changes and drive its rebinds.
        setContainedBinding(this.layoutllSearch);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidate, kept apart from bit 0x1, which
                // onChangeLayoutllSearch sets.
                mDirtyFlags = 0x4L;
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
        // Checked outside the lock, because the nested binding can be pending even when this
        // binding's flags are 0.
        if (layoutllSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.brimetec.chat.kit.im.module.im.vm.CustonServiceMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.brimetec.chat.kit.im.module.im.vm.CustonServiceMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the search layout observing the same lifecycle as this one.
        layoutllSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutllSearch((cn.brimetec.chat.kit.databinding.LayoutImSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutllSearch(cn.brimetec.chat.kit.databinding.LayoutImSearchBinding LayoutllSearch, int fieldId) {
        // Only a whole-object change (BR._all) dirties this binding; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Runs after the flags are cleared, so the search layout's pending work is executed in the
        // same pass as this binding.
        executeBindingsOn(layoutllSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
