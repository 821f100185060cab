/*
 * Wires up a LinearLayout-rooted layout with thirty-one views found by id and passes them to
 * FragmentImGroupChatInfoBinding. Nothing in the layout reads the GroupChatInfoModel, so there are
 * no view updates. mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings tests
 * it and executeBindings clears it, each under the instance lock. Any new view added to the layout
 * must receive its own slot here and in the constructor casts.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brimetec.chat.kit.R;

public class FragmentImGroupChatInfoBindingImpl extends FragmentImGroupChatInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the ids take slots 1 to 31. For example, R.id.btn maps to 1 and
        // becomes bindings[1], the Button passed first to super.
        sViewsWithIds.put(R.id.btn, 1);
        sViewsWithIds.put(R.id.ivClassLockGo, 2);
        sViewsWithIds.put(R.id.ivDesc, 3);
        sViewsWithIds.put(R.id.ivManagerLockGo, 4);
        sViewsWithIds.put(R.id.ivName, 5);
        sViewsWithIds.put(R.id.ivProjectGo, 6);
        sViewsWithIds.put(R.id.ivWorkLocation, 7);
        sViewsWithIds.put(R.id.llClassWorkLocation, 8);
        sViewsWithIds.put(R.id.llClassWorkType, 9);
        sViewsWithIds.put(R.id.llDesc, 10);
        sViewsWithIds.put(R.id.llGroupOwnerTransfer, 11);
        sViewsWithIds.put(R.id.llName, 12);
        sViewsWithIds.put(R.id.llProject, 13);
        sViewsWithIds.put(R.id.llProjectClassLock, 14);
        sViewsWithIds.put(R.id.llProjectLock, 15);
        sViewsWithIds.put(R.id.llReport, 16);
        sViewsWithIds.put(R.id.rv, 17);
        sViewsWithIds.put(R.id.swMessagSlient, 18);
        sViewsWithIds.put(R.id.titleView, 19);
        sViewsWithIds.put(R.id.tvDesc, 20);
        sViewsWithIds.put(R.id.tvDescTip, 21);
        sViewsWithIds.put(R.id.tvLockClassName, 22);
        sViewsWithIds.put(R.id.tvLockClassTip, 23);
        sViewsWithIds.put(R.id.tvLockGroupName, 24);
        sViewsWithIds.put(R.id.tvLockTip, 25);
        sViewsWithIds.put(R.id.tvMore, 26);
        sViewsWithIds.put(R.id.tvName, 27);
        sViewsWithIds.put(R.id.tvNameTip, 28);
        sViewsWithIds.put(R.id.tvProjectName, 29);
        sViewsWithIds.put(R.id.tvWorkLocation, 30);
        sViewsWithIds.put(R.id.tvWorkType, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentImGroupChatInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length: the root plus thirty-one views with ids. A null sIncludes means
        // no included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentImGroupChatInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order set in the static block. If a slot holds a view of
        // another type, the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (com.cylavo.tobase.widget.TitleView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared before setRootTag stores this
        // binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending. executeBindings does not check which
                // bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock that invalidateAll and executeBindings also take, so
            // it never sees a half-done update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Other ids return false, and a value of another type
        // fails the cast.
        if (1 == variableId) {
            setViewModel((cn.brimetec.chat.kit.im.module.im.vm.GroupChatInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.brimetec.chat.kit.im.module.im.vm.GroupChatInfoModel ViewModel) {
        // Stores the model only. No flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so this returns false for
        // every field.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, because no view takes a value from the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
