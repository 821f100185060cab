/*
 * Concrete binding for the recruitment-project layout. A static id-to-slot table lets mapBindings
 * gather the layout's views into a 12-entry array, and the private constructor casts those entries
 * into the parent's fields. It then tags the root, and invalidateAll marks a rebind as pending.
 * The view model is only stored, and executeBindings just clears the dirty flags, so no view is
 * written from the model here; setVariable is the generic entry point and routes id 1 to
 * setViewModel.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavo.tobase.widget.TitleView;
import com.cylavo.worker.R;
import com.cylavo.worker.module.home.vm.RecruitmentProjectViewModel;

public class FragmentRecruitmentProjectBindingImpl extends FragmentRecruitmentProjectBinding {

    /**
     * No included layouts, so mapBindings resolves nothing through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot mapBindings fills for that id; slot 0 is kept for the root,
        // so numbering starts at 1, and R.id.btnSave, for example, lands in bindings[11].
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.etProjectName, 2);
        sViewsWithIds.put(R.id.etOwnerUnit, 3);
        sViewsWithIds.put(R.id.llBelongCompany, 4);
        sViewsWithIds.put(R.id.etConstructionCompany, 5);
        sViewsWithIds.put(R.id.ivCompanyGo, 6);
        sViewsWithIds.put(R.id.etServicesCompany, 7);
        sViewsWithIds.put(R.id.etServicesProgramCode, 8);
        sViewsWithIds.put(R.id.rlFace, 9);
        sViewsWithIds.put(R.id.swFace, 10);
        sViewsWithIds.put(R.id.btnSave, 11);
    }

    public FragmentRecruitmentProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the 11 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRecruitmentProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched; the argument order must
        // follow the parent constructor, and bindings[0], the root, becomes rlBg.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (TextView) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[9]
            , (Switch) bindings[10]
            , (TitleView) bindings[1]
            );
        // Clears the tag that mapBindings read from the root; setRootTag then links this binding
        // to the root view so that a later bind on it finds this instance.
        this.rlBg.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the requested rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x2 flag replaces the all-ones value that the field initializer set
                // just before the constructor body ran.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag bit remains, that is from construction or invalidateAll until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((RecruitmentProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RecruitmentProjectViewModel ViewModel) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no field is registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Read and written under synchronized(this) in invalidateAll, hasPendingBindings and
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
