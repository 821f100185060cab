/*
 * Finds the five views of dialog_reject_class_edit by id, casts them into the base fields and
 * keeps the CardView root. Slots 1 to 5 come from the static id table and slot 0 is the root, so
 * mapBindings is asked for six slots. After construction the binding is recorded on its root and
 * marked dirty. A rebind pass only clears the flag word, because no values are bound into the
 * views.
 */
package cn.brimetec.chat.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R;

public class DialogRejectClassEditBindingImpl extends DialogRejectClassEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Example: R.id.btnSure maps to slot 5, and bindings[5] is passed as btnSure.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvTitleTip, 2);
    sViewsWithIds.put(R.id.et, 3);
    sViewsWithIds.put(R.id.btnCancel, 4);
    sViewsWithIds.put(R.id.btnSure, 5);
  }
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  public DialogRejectClassEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match the view type in the layout; a mismatch fails with ClassCastException
   * during construction.
   */
  private DialogRejectClassEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The layout root must be a CardView for this cast. Its plain tag is then cleared, and
    // setRootTag links this binding to the root view.
    this.rootView = (androidx.cardview.widget.CardView) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flag rather than OR-ing into it, since this binding has a single dirty bit.
        mDirtyFlags = 0x1L;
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

  /**
   * Ignores the value and reports success for every id.
   */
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
    // Resets the flag under the lock, so hasPendingBindings reports false until the next
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
