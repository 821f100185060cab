/*
 * Connects AdNotificationMessageContentViewHolder2 to its item view. After the base binding,
 * llMoney, viewLine and bannerContainer are looked up by id in source. unbind clears them before
 * calling the base unbind.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class AdNotificationMessageContentViewHolder2_ViewBinding extends MessageContentViewHolder_ViewBinding {
  private AdNotificationMessageContentViewHolder2 target;

  public AdNotificationMessageContentViewHolder2_ViewBinding(
      AdNotificationMessageContentViewHolder2 target, View source) {
    super(target, source);

    this.target = target;

    // Fails at once when the id is absent or the view has another class.
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.llMoney, "field 'llMoney'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AdNotificationMessageContentViewHolder2 target = this.target;
    // A second unbind throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMoney = null;
    target.viewLine = null;
    target.bannerContainer = null;

    super.unbind();
  }
}
