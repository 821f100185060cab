/*
 * Builds the dialog_send_hire_read binding by mapping eleven view ids to slots 1 to 11 and casting
 * each slot into the base-class field it belongs to. The CardView root sits at slot 0, so
 * mapBindings is given 12 slots. The constructor records this binding on the root and calls
 * invalidateAll. The only binding state is one flag word, set there and cleared by
 * executeBindings, both under the instance lock.
 */
package cn.brimetec.chat.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R;

public class DialogSendHireReadBindingImpl extends DialogSendHireReadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Example: R.id.webview is slot 9, and bindings[9] is cast to the web view type for the webview
   * field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvJob, 2);
    sViewsWithIds.put(R.id.tvJobDesc, 3);
    sViewsWithIds.put(R.id.tvProject, 4);
    sViewsWithIds.put(R.id.tvProjectDesc, 5);
    sViewsWithIds.put(R.id.tvName, 6);
    sViewsWithIds.put(R.id.tvNameDesc, 7);
    sViewsWithIds.put(R.id.tvHireDesc, 8);
    sViewsWithIds.put(R.id.webview, 9);
    sViewsWithIds.put(R.id.btnSure, 10);
    sViewsWithIds.put(R.id.ivCancel, 11);
  }
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  public DialogSendHireReadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is one more than the highest slot, 11, leaving room for the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DialogSendHireReadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the base constructor, which lists fields alphabetically: btnSure from slot 10
    // comes first and webview from slot 9 comes last.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopWebView) bindings[9]
        );
    // Requires a CardView root. Its plain tag is cleared, and setRootTag records this binding on
    // the root view.
    this.rootView = (androidx.cardview.widget.CardView) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Leaves one pass pending, so hasPendingBindings is true right after construction.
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
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable object is tracked, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag and binds nothing into the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
