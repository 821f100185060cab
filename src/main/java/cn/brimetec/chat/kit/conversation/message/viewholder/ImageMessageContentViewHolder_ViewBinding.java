/*
 * Binds the bubble of an ImageMessageContentViewHolder. The constructor finds the view with id
 * imageView, checks that it is a BubbleImageView, stores it and sends debounced clicks to preview.
 * unbind clears the field and the listener, then runs the parent unbind, and it throws if the
 * bindings are already cleared.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.widget.BubbleImageView;

public class ImageMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
  private ImageMessageContentViewHolder target;

  /**
   * Same view as target.imageView, kept here so its listener can be removed after the holder's
   * field is cleared.
   */
  private View imageView;

  public ImageMessageContentViewHolder_ViewBinding(final ImageMessageContentViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'preview'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", BubbleImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preview();
      }
    });
  }

  @Override
  public void unbind() {
    ImageMessageContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    imageView.setOnClickListener(null);
    imageView = null;

    super.unbind();
  }
}
