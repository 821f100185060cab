/*
 * Finds the row's progress bar, if the layout has one, and stores it on the holder. unbind nulls
 * it and then hands on to the parent binding. Keeping its own typed target lets it write the
 * holder's package-private field.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

/**
 * Binds the optional send progress bar of a normal message row.
 */
public class NormalMessageContentViewHolder_ViewBinding extends MessageContentViewHolder_ViewBinding {
    private NormalMessageContentViewHolder target;

    public NormalMessageContentViewHolder_ViewBinding(NormalMessageContentViewHolder target, View source) {
        super(target, source);
        this.target = target;
        // findOptionalViewAsType yields null when the layout lacks R.id.progressBar, and
        // setSendStatus checks for that null.
        target.progressBar = Utils.findOptionalViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        NormalMessageContentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.progressBar = null;
        super.unbind();
    }
}
