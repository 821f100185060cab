/*
 * Binds the fragment_post_review layout by finding all 24 tracked views in one pass and passing
 * them to the parent constructor. It keeps a single dirty-flag word guarded by the instance lock.
 * The layout has no binding expressions, so executeBindings only clears that word, and
 * setViewModel only stores the field without touching any view. The constructor ends with
 * invalidateAll, which marks the binding dirty and schedules a rebind that simply resets the flag.
 */
package cn.brimetec.chat.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;

public class FragmentPostReviewBindingImpl extends FragmentPostReviewBinding {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array; slot 0 is the root and
        // has no entry. For example, R.id.btn maps to 23, so bindings[23] becomes the btn field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.llHead, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvSpecialWorkType, 5);
        sViewsWithIds.put(R.id.tvCompanys, 6);
        sViewsWithIds.put(R.id.tvWorkTYpe, 7);
        sViewsWithIds.put(R.id.tvLocation, 8);
        sViewsWithIds.put(R.id.tvAmountUnit, 9);
        sViewsWithIds.put(R.id.tvScore, 10);
        sViewsWithIds.put(R.id.llScrore, 11);
        sViewsWithIds.put(R.id.tvTip, 12);
        sViewsWithIds.put(R.id.etReport, 13);
        sViewsWithIds.put(R.id.rvScore, 14);
        sViewsWithIds.put(R.id.llReportType, 15);
        sViewsWithIds.put(R.id.tvReportType, 16);
        sViewsWithIds.put(R.id.llReportSeason, 17);
        sViewsWithIds.put(R.id.etReportSeason, 18);
        sViewsWithIds.put(R.id.llCommit, 19);
        sViewsWithIds.put(R.id.tvComment, 20);
        sViewsWithIds.put(R.id.etInput, 21);
        sViewsWithIds.put(R.id.rv, 22);
        sViewsWithIds.put(R.id.btn, 23);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentPostReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots are the root at 0 plus the 23 mapped ids at 1 to 23. Adding an id to the map
        // without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPostReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view type declared in the layout. If the XML type of an id
        // changes, this throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.cylavo.tobase.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // The root NestedScrollView occupies slot 0; it is kept privately because no public field
        // exposes it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapping read from the root. setRootTag then records this binding on
        // the root so later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, because it reads and writes mDirtyFlags and requests
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending; the lock keeps the write consistent
                // with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag word is read under the same lock that invalidateAll and executeBindings
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((cn.brimetec.chat.kit.im.module.im.vm.PostReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.brimetec.chat.kit.im.module.im.vm.PostReviewViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so assigning a view model never changes any
        // view here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view is written, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
