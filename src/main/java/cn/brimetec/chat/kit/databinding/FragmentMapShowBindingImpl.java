/*
 * Binds fragment_map_show by finding its views through a fixed id-to-slot table and passing them
 * to the base class. It keeps a view-model field and a dirty flag. invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it. setVariable routes id 1 to setViewModel. No
 * view is written from the model here.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brimetec.chat.kit.R;

public class FragmentMapShowBindingImpl extends FragmentMapShowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot table: btnGo goes to 1, map to 2 and titleView to 3, while slot 0 stays reserved
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnGo, 1);
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.titleView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMapShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root plus the three ids; the layout must contain every id
        // because the base class takes the views as non-null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMapShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the base constructor takes them; a view of another type at
        // any slot throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.amap.api.maps2d.MapView) bindings[2]
            , (com.cylavo.tobase.widget.TitleView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first rebind runs executeBindings once.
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
        // Only id 1 is accepted; a non-null object of another type throws ClassCastException, and
        // null is stored as given.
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
        // Stores the model without setting a dirty bit or requesting a rebind, so nothing on
        // screen changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
