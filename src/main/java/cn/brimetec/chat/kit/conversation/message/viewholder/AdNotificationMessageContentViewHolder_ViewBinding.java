/*
 * Connects AdNotificationMessageContentViewHolder to its item view. Once the base binding has run,
 * each of its ten annotated views is found by id in source and stored in the holder's field.
 * unbind nulls those fields and then calls the base unbind.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class AdNotificationMessageContentViewHolder_ViewBinding extends MessageContentViewHolder_ViewBinding {
  /**
   * The holder being bound; unbind sets it to null to mark the bindings as cleared.
   */
  private AdNotificationMessageContentViewHolder target;

  public AdNotificationMessageContentViewHolder_ViewBinding(AdNotificationMessageContentViewHolder target,
      View source) {
    // The base fields are bound first, so the inherited views are set before the holder's own.
    super(target, source);

    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view has another class, so the
    // layout must contain all ten ids.
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.llMoney, "field 'llMoney'", LinearLayout.class);
    target.tvBagTip = Utils.findRequiredViewAsType(source, R.id.tvBagTip, "field 'tvBagTip'", TextView.class);
    target.tvBagTip2 = Utils.findRequiredViewAsType(source, R.id.tvBagTip2, "field 'tvBagTip2'", TextView.class);
    // viewLine is fetched as a plain View, so no type check applies to it.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.ivRedBag = Utils.findRequiredViewAsType(source, R.id.ivRedBag, "field 'ivRedBag'", ImageView.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tvNotification, "field 'tvNotification'", TextView.class);
    target.llRedContainer = Utils.findRequiredViewAsType(source, R.id.llRedContainer, "field 'llRedContainer'", LinearLayout.class);
    target.llRedBagBg = Utils.findRequiredViewAsType(source, R.id.llRedBagBg, "field 'llRedBagBg'", LinearLayout.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", FrameLayout.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tvLoad, "field 'tvLoad'", TextView.class);
  }

  @Override
  public void unbind() {
    AdNotificationMessageContentViewHolder target = this.target;
    // Calling unbind twice throws, since target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMoney = null;
    target.tvBagTip = null;
    target.tvBagTip2 = null;
    target.viewLine = null;
    target.ivRedBag = null;
    target.tvNotification = null;
    target.llRedContainer = null;
    target.llRedBagBg = null;
    target.bannerContainer = null;
    target.tvLoad = null;

    // The base unbind runs last, the reverse of the constructor, where the base ran first.
    super.unbind();
  }
}
