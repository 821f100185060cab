/*
 * Builds the help list binding: the constructor maps the layout's views into an index array,
 * passes them up to the abstract parent and schedules a first binding pass. One dirty-flag word,
 * guarded by this object's monitor, records whether a pass is pending. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it. The layout binds no expressions, so
 * a pass does nothing but clear the flag.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentMeHelpListTypeBindingImpl extends FragmentMeHelpListTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root view and these three ids fill slots 1 to 3, which is why
        // mapBindings below asks for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    public FragmentMeHelpListTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 holds the root LinearLayout, so it becomes rlBg; 0 is passed as the field count
     * because nothing in the layout is observed.
     */
    private FragmentMeHelpListTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.cylavo.tobase.widget.TitleView) bindings[1]
            );
        // Clears the marker tag the layout put on the root for lookup, then setRootTag stores this
        // binding on the root so a later bind call can find it.
        this.rlBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, which already means pending; this narrows it to
                // 0x2, still non-zero until executeBindings runs.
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
        // Only id 1 is accepted and routed to setViewModel; any other id returns false so the
        // caller knows the variable was not taken.
        if (1 == variableId) {
            setViewModel((com.cylavo.worker.module.me.vm.HelpListTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.HelpListTypeViewModel ViewModel) {
        // Only stores the model; no flag is set and no rebind is requested, because no view reads
        // from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no rebind is needed, since the binding watches no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only marks the binding clean, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
