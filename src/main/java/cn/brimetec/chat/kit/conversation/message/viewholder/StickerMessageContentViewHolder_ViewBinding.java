/*
 * Extends the normal-row binding with the sticker's image view: the parent binds the progress bar
 * first, then imageView is looked up and stored on the holder. findRequiredViewAsType throws if
 * the layout has no such view. unbind clears imageView before handing on to the parent.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class StickerMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
    private StickerMessageContentViewHolder target;

    public StickerMessageContentViewHolder_ViewBinding(StickerMessageContentViewHolder target, View source) {
        super(target, source);
        this.target = target;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        StickerMessageContentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imageView = null;
        super.unbind();
    }
}
