/*
 * Binds a list-item layout with a LinearLayout root, passing seventeen id-tagged child views to
 * the base binding class. The public constructor maps the inflated tree once into an array indexed
 * by the slot numbers set in the static block, and the private constructor casts each slot to its
 * view type. There are no variables or observed fields, so a rebind only clears the dirty flag.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brimetec.chat.kit.R;

public class ItemImRejectClassMenberBindingImpl extends ItemImRejectClassMenberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids run from 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.ivAvatar2, 2);
        sViewsWithIds.put(R.id.ivImSwip, 3);
        sViewsWithIds.put(R.id.ivModifyAvatar, 4);
        sViewsWithIds.put(R.id.llItem, 5);
        sViewsWithIds.put(R.id.llItem2, 6);
        sViewsWithIds.put(R.id.llModify, 7);
        sViewsWithIds.put(R.id.llModifyEnd, 8);
        sViewsWithIds.put(R.id.scoreView, 9);
        sViewsWithIds.put(R.id.tvModifyName, 10);
        sViewsWithIds.put(R.id.tvModifyOperate, 11);
        sViewsWithIds.put(R.id.tvModifyTip, 12);
        sViewsWithIds.put(R.id.tvName, 13);
        sViewsWithIds.put(R.id.tvName2, 14);
        sViewsWithIds.put(R.id.tvTip, 15);
        sViewsWithIds.put(R.id.tvTip2, 16);
        // tvCode takes the last slot, 17, yet the base constructor receives it right after
        // scoreView. Argument order follows the base signature, not the slot numbers.
        sViewsWithIds.put(R.id.tvCode, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemImRejectClassMenberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 is the 17 id slots plus the root slot, so it has to grow whenever
        // an id is added to the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemImRejectClassMenberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.cylavo.tobase.widget.ScoreView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind of the same view returns it instead
        // of mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks work as pending. hasPendingBindings reads it and
                // executeBindings resets it to 0.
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
        variableSet = false;
            // Returns false for every variable id because this binding holds no variables to set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flag is the whole rebind. Every access to
            // mDirtyFlags in these methods sits inside synchronized(this).
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
