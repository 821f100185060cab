/*
 * Concrete binding for the purse layout. At construction it maps the view tree into eight slots,
 * assigns them to the parent's fields through casts, and tags the root. No values flow from the
 * view model into views, so the rebind cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears mDirtyFlags.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentMyPurseBindingImpl extends FragmentMyPurseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives each listed view id its slot in the bindings array. The root takes slot 0 and is not
   * listed.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.contain, 2);
    sViewsWithIds.put(R.id.tvAllMoney, 3);
    sViewsWithIds.put(R.id.btnWithdraw, 4);
    sViewsWithIds.put(R.id.llFreeze, 5);
    sViewsWithIds.put(R.id.tvFreeze, 6);
    sViewsWithIds.put(R.id.flContent, 7);
  }

  public FragmentMyPurseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the highest mapped slot (7) plus one for the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentMyPurseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order: btnWithdraw is first but sits in slot 4, and the
    // root in slot 0 becomes rlBg. The 0 declares no observable fields.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (com.cylavo.tobase.widget.TitleViewTopic) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // Removes the layout's tag from the root so setRootTag can attach this binding to root.
    this.rlBg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero, so hasPendingBindings stays true until executeBindings runs.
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
    if (1 == variableId) {
      setViewModel((com.cylavo.worker.module.me.vm.MyPurseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Keeps the reference only. No rebind follows because no view depends on it.
   */
  public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.MyPurseViewModel ViewModel) {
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
