/*
 * Binds a FileMessageContentViewHolder to its item view. The constructor lets the parent binding
 * run first, then finds the file icon, name and size views by id and stores them in the holder. It
 * also sends debounced clicks on the imageView id to the holder's onClick. unbind clears these
 * fields and the listener, then hands off to the parent unbind.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class FileMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
  /**
   * Keeps the holder for unbind. It is nulled there, so a second unbind call throws
   * IllegalStateException.
   */
  private FileMessageContentViewHolder target;

  private View imageView;

  public FileMessageContentViewHolder_ViewBinding(final FileMessageContentViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.fileIconImageView = Utils.findRequiredViewAsType(source, R.id.fileIconImageView, "field 'fileIconImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.fileNameTextView, "field 'nameTextView'", TextView.class);
    target.sizeTextView = Utils.findRequiredViewAsType(source, R.id.fileSizeTextView, "field 'sizeTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imageView, "method 'onClick'");
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FileMessageContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileIconImageView = null;
    target.nameTextView = null;
    target.sizeTextView = null;

    // The listener is removed before the view reference is dropped, so a later click on the view
    // cannot reach the holder.
    imageView.setOnClickListener(null);
    imageView = null;

    super.unbind();
  }
}
