/*
 * Binds the reject-class-note fragment layout, whose root LinearLayout contains twenty views with
 * ids: a button, a card, an avatar image, several LinearLayouts, a member RecyclerView, a title
 * widget and a set of TextViews. mapBindings fills a 21-slot array from the id table below. The
 * private constructor passes slots 1 to 20 to the parent in the same order. The view model is only
 * stored; executeBindings clears the dirty flags without touching any view.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brimetec.chat.kit.R;

public class FragmentImRejectClassNoteBindingImpl extends FragmentImRejectClassNoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot in the bindings array, and the parent constructor receives
        // the casts in slot order. Adding, removing or reordering an entry here must be matched in
        // the casts below and in the array size of 21.
        sViewsWithIds.put(R.id.btnSure, 1);
        sViewsWithIds.put(R.id.cvModifyPerson, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.llHireNew, 5);
        sViewsWithIds.put(R.id.llInterview, 6);
        sViewsWithIds.put(R.id.llInterviewNew, 7);
        sViewsWithIds.put(R.id.llOperate2, 8);
        sViewsWithIds.put(R.id.llOperate3, 9);
        sViewsWithIds.put(R.id.llReject, 10);
        sViewsWithIds.put(R.id.rlBg, 11);
        sViewsWithIds.put(R.id.rvMenber, 12);
        sViewsWithIds.put(R.id.titleView, 13);
        sViewsWithIds.put(R.id.tvAllMenberTip, 14);
        sViewsWithIds.put(R.id.tvClassLocation, 15);
        sViewsWithIds.put(R.id.tvClassName, 16);
        sViewsWithIds.put(R.id.tvClassScore, 17);
        sViewsWithIds.put(R.id.tvClassSum, 18);
        sViewsWithIds.put(R.id.tvReject, 19);
        sViewsWithIds.put(R.id.tvTime, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentImRejectClassNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must cover the root at slot 0 plus the highest id slot, 20, so it is 21; any
        // smaller and the later slots would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentImRejectClassNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.cylavo.tobase.widget.TitleViewTopic) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the layout gave the root. setRootTag then stores this binding on
        // the root view so the binding can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 1 is recognised. The object is cast without a check, so another type
        // under id 1 throws ClassCastException. Any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setViewModel((cn.brimetec.chat.kit.im.module.im.vm.RejectClassNoteModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.brimetec.chat.kit.im.module.im.vm.RejectClassNoteModel ViewModel) {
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
