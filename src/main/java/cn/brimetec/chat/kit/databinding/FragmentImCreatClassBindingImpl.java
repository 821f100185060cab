/*
 * Concrete binding for fragment_im_creat_class. It maps the inflated tree into a 22-slot array,
 * casts each slot into the parent's final fields, and keeps a long of dirty bits that decides
 * whether a rebind is pending. The layout includes one other layout, whose binding sits in slot 2.
 * This class registers it as a contained child, forwards invalidation, lifecycle owner and
 * execution to it, and watches it as local field 0. executeBindings writes none of this binding's
 * own views, and the view model is only stored.
 */
package cn.brimetec.chat.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.brimetec.chat.kit.BR;

import com.cylavo.tobase.R;

public class FragmentImCreatClassBindingImpl extends FragmentImCreatClassBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The 22 slots match the array mapBindings builds: slot 0 is the root, slot 1 the tagged
    // llContent, slot 2 the included binding, and slots 3 to 21 the views listed by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
    // The view in slot 1 holds the include named layout_lump_sum_price, and its binding goes to
    // slot 2. Its layout id comes from the imported R of the module that owns that layout, while
    // the view ids below use this kit's R by full name.
    sIncludes.setIncludes(1, 
        new String[] {"layout_lump_sum_price"},
        new int[] {2},
        new int[] {R.layout.layout_lump_sum_price});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(cn.brimetec.chat.kit.R.id.titleView, 3);
    sViewsWithIds.put(cn.brimetec.chat.kit.R.id.cvWorkStatus, 4);
    sViewsWithIds.put(cn.brimetec.chat.kit.R.id.llWorkStatus, 5);
    sViewsWithIds.put(cn.brimetec.chat.kit.R.id.tvNameTip, 6);
    sViewsWithIds.put(cn.brimetec.chat.kit.R.id.etGroupName, 7);
    sViewsWithIds.put(cn.brimetec.chat.kit.R.id.tvName, 8);
    sViewsWithIds.put(cn.brimetec.chat.kit.R.id.tvNameClassTip, 9);
    sViewsWithIds.put(cn.brimetec.chat.kit.R.id.cvPositionAndWorkType, 10);
    sViewsWithIds.put(cn.brimetec.chat.kit.R.id.llPositionAndWorkType, 11);
    sViewsWithIds.put(cn.brimetec.chat.kit.R.id.tvPositionAndWorkType, 12);
    sViewsWithIds.put(cn.brimetec.chat.kit.R.id.tvClassTip, 13);
    sViewsWithIds.put(cn.brimetec.chat.kit.R.id.cvWorkArea, 14);
    sViewsWithIds.put(cn.brimetec.chat.kit.R.id.llWorkArea, 15);
    sViewsWithIds.put(cn.brimetec.chat.kit.R.id.tvArea, 16);
    sViewsWithIds.put(cn.brimetec.chat.kit.R.id.cvInfo, 17);
    sViewsWithIds.put(cn.brimetec.chat.kit.R.id.llInfo, 18);
    sViewsWithIds.put(cn.brimetec.chat.kit.R.id.tvDescLabel, 19);
    sViewsWithIds.put(cn.brimetec.chat.kit.R.id.tvProjectDescription, 20);
    sViewsWithIds.put(cn.brimetec.chat.kit.R.id.btnNext, 21);
  }

  /**
   * Bit 0x1 marks a change reported by the included binding, and 0x4 is set by invalidateAll.
   * Starting at -1 leaves every bit set until the constructor's invalidateAll replaces the value
   * with 0x4.
   */
  private long mDirtyFlags = -1L;
  public FragmentImCreatClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentImCreatClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the local field count: one observed field, index 0, which onFieldChange uses for
      // the included binding.
      super(bindingComponent, root, 1
      , (android.widget.Button) bindings[21]
      , (androidx.cardview.widget.CardView) bindings[17]
      , (androidx.cardview.widget.CardView) bindings[10]
      , (androidx.cardview.widget.CardView) bindings[14]
      , (androidx.cardview.widget.CardView) bindings[4]
      , (android.widget.EditText) bindings[7]
      , (com.cylavo.tobase.databinding.LayoutLumpSumPriceBinding) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.RelativeLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[0]
      , (com.cylavo.tobase.widget.TitleView) bindings[3]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[20]
      );
    // Makes the included binding route its rebind requests through this binding, so it runs inside
    // this binding's executeBindings.
    setContainedBinding(this.layoutLumpSumPrice);
    // Clears the marker tags that mapBindings used to find llContent and the root.
    this.llContent.setTag(null);
    this.rlBg.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding(root) finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so a full rebind also refreshes the included layout.
    layoutLumpSumPrice.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutLumpSumPrice.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
          setViewModel((cn.brimetec.chat.kit.im.module.im.vm.CreateClassModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cn.brimetec.chat.kit.im.module.im.vm.CreateClassModel ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, so getViewModel
    // sees the new model at once but no view changes.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes LiveData with the same owner as this binding.
    layoutLumpSumPrice.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding; any other id is ignored.
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutLumpSumPrice((com.cylavo.tobase.databinding.LayoutLumpSumPriceBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutLumpSumPrice(com.cylavo.tobase.databinding.LayoutLumpSumPriceBinding LayoutLumpSumPrice, int fieldId) {
    // Only a whole-object change marks a bit. For example, BR._all on flags 0 gives 0x1 and
    // returns true, while a single-property id returns false and leaves the flags as they were.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the child runs, so a change reported during its execution sets
        // a fresh bit and is not lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(layoutLumpSumPrice);
  }
}
