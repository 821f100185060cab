/*
 * Binds the device-edit layout. The constructor walks the inflated tree once, collects the views
 * listed in sViewsWithIds into a 14-slot array and hands them to the parent constructor. No
 * expressions are bound, so the update cycle only manages a dirty flag. invalidateAll marks work
 * as pending, requestRebind schedules executeBindings, and executeBindings clears the flag without
 * touching any view. A model given to setViewModel is kept for getViewModel but updates no view.
 */
package com.cylavo.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavo.worker.R;

public class FragmentMyDeviceEditBindingImpl extends FragmentMyDeviceEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array. Slot 0 is missing because it comes from the
   * root view, not from this map.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.llScan, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.btnScan, 4);
    sViewsWithIds.put(R.id.llDetail, 5);
    sViewsWithIds.put(R.id.tvTip, 6);
    sViewsWithIds.put(R.id.etProjectName, 7);
    sViewsWithIds.put(R.id.etAddress, 8);
    sViewsWithIds.put(R.id.sw, 9);
    sViewsWithIds.put(R.id.rlProject, 10);
    sViewsWithIds.put(R.id.tvProjectName, 11);
    sViewsWithIds.put(R.id.view, 12);
    sViewsWithIds.put(R.id.btn, 13);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentMyDeviceEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is one more than the highest slot in sViewsWithIds (13), which leaves index 0 for the
    // root. Mapping an id past 13 requires raising this size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentMyDeviceEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: btn comes first
    // but sits in slot 13. The 0 means no observable fields are tracked, which is why
    // onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[4]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.Switch) bindings[9]
        , (com.cylavo.tobase.widget.TitleViewTopic) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the layout put on the root, so setRootTag can then link root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the bindings dirty and schedules the first executeBindings pass, even though no model
    // has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets the
        // flag.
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
      setViewModel((com.cylavo.worker.module.me.vm.DeviceEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference. No dirty bit is set and no rebind is requested, which matches
   * executeBindings reading nothing from the model.
   */
  public void setViewModel(@Nullable com.cylavo.worker.module.me.vm.DeviceEditViewModel ViewModel) {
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
