/*
 * Binds the views of ShowLocationActivity's layout into its fields and clears them again, on top
 * of the base activity's bindings. The single-argument constructor uses the window's decor view as
 * the lookup root. unbind nulls this class's four fields before letting the superclass release its
 * own.
 */
package cn.brimetec.chat.kit.third.gaode;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.third.location.ui.base.BaseActivity_ViewBinding;

import com.tencent.tencentmap.mapsdk.map.MapView;

public class ShowLocationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind, so a null value marks the bindings as released.
   */
  private ShowLocationActivity target;

  public ShowLocationActivity_ViewBinding(ShowLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowLocationActivity_ViewBinding(ShowLocationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or belongs to another view type, and the error
    // message names the field.
    target.mBtnToolbarSend = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'mBtnToolbarSend'", Button.class);
    target.mRlMap = Utils.findRequiredViewAsType(source, R.id.rlMap, "field 'mRlMap'", RelativeLayout.class);
    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", MapView.class);
    target.mIbShowLocation = Utils.findRequiredViewAsType(source, R.id.ibShowLocation, "field 'mIbShowLocation'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ShowLocationActivity target = this.target;
    // A second unbind call fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnToolbarSend = null;
    target.mRlMap = null;
    target.mMap = null;
    target.mIbShowLocation = null;

    super.unbind();
  }
}
