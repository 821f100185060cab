/*
 * Resolves the four views of dialog_select_position from a static id-to-slot table and passes
 * them, cast, to the base class. The CardView at slot 0 is kept as the root. A single flag word
 * under the instance lock tracks pending rebinds: invalidateAll sets it and schedules a pass, and
 * that pass only clears it.
 */
package cn.brimetec.chat.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R;

public class DialogSelectPositionBindingImpl extends DialogSelectPositionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots run from 1 to 4. For example, R.id.rv is slot 3, which becomes the RecyclerView field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.rlCancel, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.btnSel, 4);
  }
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  public DialogSelectPositionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots hold the root plus the four mapped views; raising the highest slot needs a larger
    // count here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogSelectPositionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // btnSel comes from slot 4 and rlCancel from slot 2, following the base parameter order rather
    // than slot order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Fails with ClassCastException if the layout root is not a CardView. The plain tag is then
    // cleared, and setRootTag records this binding on the root.
    this.rootView = (androidx.cardview.widget.CardView) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True only while the flag is non-zero, that is, between invalidateAll and the next
    // executeBindings.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Binds no values; clearing the flag is its only effect.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
