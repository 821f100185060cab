/*
 * Fills the recruitment-message binding from its view tree, including the nested search binding
 * for the included layout. The outer binding observes that nested binding as local field 0 and
 * passes work on to it. Invalidation, pending checks, lifecycle owner and each binding pass all
 * reach the included layout. The view model is only stored; the views are not updated from it.
 */
package cn.brimetec.chat.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;

public class FragmentImRecruitmentMessageBindingImpl extends FragmentImRecruitmentMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, the LinearLayout holding the include at 1, the included binding at
        // 2, and the four id-marked views at 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that view slot 1 contains one include of layout_im_search whose binding goes
        // into slot 2, which is why bindings[2] is cast to LayoutImSearchBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_im_search"},
            new int[] {2},
            new int[] {R.layout.layout_im_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flBack, 3);
        sViewsWithIds.put(R.id.ivBackS, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentImRecruitmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentImRecruitmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the local field count, giving the nested binding local field id 0, the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (cn.brimetec.chat.kit.databinding.LayoutImSearchBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Makes the nested binding a child of this one, so its rebinds are driven by the outer
        // binding rather than on their own.
        setContainedBinding(this.layoutllSearch);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Slot 1 is the include's parent LinearLayout; it has no public field, so it is kept here
        // and its tag is cleared like the root's.
        this.mboundView1.setTag(null);
        this.rlBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation; bit 0x1 is reserved for changes reported by
                // the nested binding.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so a full rebind reaches the included layout as
        // well.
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
        // Even with no own dirty bits, a pending nested binding makes the whole binding pending.
        if (layoutllSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.brimetec.chat.kit.im.module.im.vm.RecruitmentMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.brimetec.chat.kit.im.module.im.vm.RecruitmentMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included layout observes with the same lifecycle as the
        // outer one.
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
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field
            // id leaves the flags unchanged and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, and then the nested binding's pending work runs inside this
        // pass.
        executeBindingsOn(layoutllSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
