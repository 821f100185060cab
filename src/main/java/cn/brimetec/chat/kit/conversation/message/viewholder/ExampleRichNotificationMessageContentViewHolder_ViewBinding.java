/*
 * Connects the sticker image view to the holder's imageView field and sends debounced taps on it
 * to the holder's onClick. It extends the base MessageContentViewHolder binding instead of the
 * normal-message one. unbind clears the field, detaches the listener and then calls the parent's
 * unbind.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class ExampleRichNotificationMessageContentViewHolder_ViewBinding extends MessageContentViewHolder_ViewBinding {
  private ExampleRichNotificationMessageContentViewHolder target;

  /**
   * The same view as imageView, kept here so the listener can be removed after that field is
   * cleared.
   */
  private View view7f0b00aa;

  public ExampleRichNotificationMessageContentViewHolder_ViewBinding(
      final ExampleRichNotificationMessageContentViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.stickerImageView, "field 'imageView' and method 'onClick'");
    // A single lookup serves both the field and the click handler, so the image view must exist
    // and must be an ImageView.
    target.imageView = Utils.castView(view, R.id.stickerImageView, "field 'imageView'", ImageView.class);
    view7f0b00aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExampleRichNotificationMessageContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    view7f0b00aa.setOnClickListener(null);
    view7f0b00aa = null;

    super.unbind();
  }
}
