/*
 * Connects the conference invite holder's host portrait, title and description views to its
 * fields, and makes a debounced tap on the content layout call joinConference. The parent binding
 * runs first in the constructor and last in unbind, so the parent's fields are set before these
 * and cleared after them.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class ConferenceInviteMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
    private cn.brimetec.chat.kit.conversation.message.viewholder.ConferenceInviteMessageContentViewHolder target;

    private View view7f0b00b7;

    public ConferenceInviteMessageContentViewHolder_ViewBinding(final cn.brimetec.chat.kit.conversation.message.viewholder.ConferenceInviteMessageContentViewHolder target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.hostPortraitImageView = Utils.findRequiredViewAsType(source, R.id.hostPortraitImageView, "field 'hostPortraitImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
        target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", TextView.class);
        // The content layout is bound only for its click and is not kept in a holder field.
        // joinConference receives no view, so the tapped view is dropped.
        view = Utils.findRequiredView(source, R.id.contentLayout, "method 'joinConference'");
        view7f0b00b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.joinConference();
            }
        });
    }

    @Override
    public void unbind() {
        cn.brimetec.chat.kit.conversation.message.viewholder.ConferenceInviteMessageContentViewHolder target = this.target;
        // A repeated unbind throws because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hostPortraitImageView = null;
        target.titleTextView = null;
        target.descTextView = null;

        // The listener is removed through the saved view, since no holder field refers to this
        // layout.
        view7f0b00b7.setOnClickListener(null);
        view7f0b00b7 = null;

        super.unbind();
    }
}
