/*
 * Finds each view of dialog_ad_money by id and hands it, cast, to the base class. A static table
 * maps fourteen view ids to slots 1 to 14. mapBindings walks the inflated tree into a 15-slot
 * array with the root at slot 0, and the private constructor casts each slot into its field. A
 * single dirty-flag word, guarded by the instance lock, records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it without touching any view.
 */
package cn.brimetec.chat.kit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.brimetec.chat.kit.R;

public class DialogAdMoneyBindingImpl extends DialogAdMoneyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot numbers index the array built by mapBindings. For example, R.id.tvContinue maps to 14, so
   * bindings[14] becomes the tvContinue field. Adding a view means adding an entry here and
   * raising the array size passed in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.llRedMoney, 2);
    sViewsWithIds.put(R.id.ivBg, 3);
    sViewsWithIds.put(R.id.ivMoney, 4);
    sViewsWithIds.put(R.id.ivMoney2, 5);
    sViewsWithIds.put(R.id.tv, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.tvTitleDesc, 8);
    sViewsWithIds.put(R.id.ivAvator, 9);
    sViewsWithIds.put(R.id.rlAd, 10);
    sViewsWithIds.put(R.id.flContent, 11);
    sViewsWithIds.put(R.id.llOpeateAd, 12);
    sViewsWithIds.put(R.id.tvQuite, 13);
    sViewsWithIds.put(R.id.tvContinue, 14);
  }
  @NonNull
  private final LinearLayout rootView;

  /**
   * The size 15 must exceed the largest slot in sViewsWithIds, which is 14, because slot 0 holds
   * the root.
   */
  public DialogAdMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DialogAdMoneyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base constructor, not slot numbers: flContent comes first but is
    // read from slot 11. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.rootView = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain view tag. setRootTag then records this binding on the root so it can
    // later be looked up from that view.
    this.rootView.setTag(null);
    setRootTag(root);
    // Leaves one pending pass, so hasPendingBindings is true right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock is needed because the flag can be written from any thread while the rebind pass
    // reads it. Java runs the all-ones field initializer after the super constructor returns, and
    // the constructor then calls this method, so the flag is 1 once construction finishes.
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

  /**
   * Stores nothing and returns true for any id.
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
    // Only resets the flag and binds nothing into the views, so hasPendingBindings turns false
    // after the pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
