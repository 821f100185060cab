/*
 * Fills the phone-contact-list binding from its view tree. The root LinearLayout is kept
 * privately, and five id-marked views go into the base class fields. A dirty flag lets the
 * framework tell whether a binding pass is pending. Setting the view model only stores it, and
 * executeBindings only clears the flag, so no view is updated from the model.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;

public class FragmentImPhoneContactListBindingImpl extends FragmentImPhoneContactListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the untagged root, so the five ids take slots 1 to 5; each number must
        // match the index the private constructor casts.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.rlBg, 2);
        sViewsWithIds.put(R.id.cv, 3);
        sViewsWithIds.put(R.id.quickIndexBar, 4);
        sViewsWithIds.put(R.id.indexLetterTextView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentImPhoneContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, the root plus five ids; a smaller count would leave the later
        // casts reading past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentImPhoneContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: R.id.cv was put at 3, so bindings[3] is cast to RecyclerView and
        // becomes cv, and rlBg comes from slot 2, not the root.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (cn.brimetec.chat.kit.im.module.im.widget.QuickIndexBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.cylavo.tobase.widget.TitleView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit this class ever sets, and any nonzero value means
                // pending.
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
        // Only BR.viewModel is accepted; for any other id the binding is left unchanged and false
        // is returned.
        if (BR.viewModel == variableId) {
            setViewModel((cn.brimetec.chat.kit.im.module.im.vm.PhoneContactListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.brimetec.chat.kit.im.module.im.vm.PhoneContactListModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so a binding pass just clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
