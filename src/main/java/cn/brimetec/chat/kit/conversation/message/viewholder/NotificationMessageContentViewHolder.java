package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.conversation.ConversationFragment;

/**
 * Base of the rows of notification messages (shown centred, with no sender).
 */
public abstract class NotificationMessageContentViewHolder extends MessageContentViewHolder {

    public NotificationMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }
}
