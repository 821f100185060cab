/*
 * Concrete binding for fragment_im_creat_group. mapBindings walks the inflated tree into a 19-slot
 * array, the private constructor casts each slot into the parent's final fields, and a long of
 * dirty bits tracks whether a rebind is pending. The layout has no included layout and no observed
 * field, so executeBindings only clears the bits, and setViewModel merely stores the model.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;

public class FragmentImCreatGroupBindingImpl extends FragmentImCreatGroupBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The layout has no include, so sIncludes is null. Slot 0 is the root and slots 1 to 18 are
    // the views below; for example, btnNext in slot 18 is cast to Button in the constructor.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.llContent, 2);
    sViewsWithIds.put(R.id.cvCompany, 3);
    sViewsWithIds.put(R.id.llPositionAndWorkType, 4);
    sViewsWithIds.put(R.id.tvConstructionCompany, 5);
    sViewsWithIds.put(R.id.cvProject, 6);
    sViewsWithIds.put(R.id.llProject, 7);
    sViewsWithIds.put(R.id.tvProject, 8);
    sViewsWithIds.put(R.id.cvWorkStatus, 9);
    sViewsWithIds.put(R.id.llWorkStatus, 10);
    sViewsWithIds.put(R.id.etGroupName, 11);
    sViewsWithIds.put(R.id.tvName, 12);
    sViewsWithIds.put(R.id.cvWorkGroupName, 13);
    sViewsWithIds.put(R.id.tvManagerName, 14);
    sViewsWithIds.put(R.id.cv, 15);
    sViewsWithIds.put(R.id.tvDescLabel, 16);
    sViewsWithIds.put(R.id.etDesc, 17);
    sViewsWithIds.put(R.id.btnNext, 18);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces that with 0x2, the only
   * bit this class assigns.
   */
  private long mDirtyFlags = -1L;
  public FragmentImCreatGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentImCreatGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 0: nothing is observed, which is why onFieldChange always returns false.
      super(bindingComponent, root, 0
      , (android.widget.Button) bindings[18]
      , (androidx.cardview.widget.CardView) bindings[15]
      , (androidx.cardview.widget.CardView) bindings[3]
      , (androidx.cardview.widget.CardView) bindings[6]
      , (androidx.cardview.widget.CardView) bindings[13]
      , (androidx.cardview.widget.CardView) bindings[9]
      , (android.widget.EditText) bindings[17]
      , (android.widget.EditText) bindings[11]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[0]
      , (com.cylavo.tobase.widget.TitleView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[8]
      );
    // Only the root needs its marker tag cleared, since every other mapped view is found by id.
    this.rlBg.setTag(null);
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
      // Returns true only for BR.viewModel; other ids return false and change nothing.
      if (BR.viewModel == variableId) {
          setViewModel((cn.brimetec.chat.kit.im.module.im.vm.CreateGroupModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.brimetec.chat.kit.im.module.im.vm.CreateGroupModel ViewModel) {
    // Sets no dirty bit and requests no rebind, so no view changes when the model is replaced.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the bits makes hasPendingBindings false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
