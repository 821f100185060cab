package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;

/**
 * Base of the rows of ordinary (sent or received) messages: the subclass shows the content in
 * onBind(UiMessage); a sent message's progress shows while it is being sent.
 */
public abstract class NormalMessageContentViewHolder extends MessageContentViewHolder {
    ProgressBar progressBar;

    public NormalMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        onBind(message);
        if (message.message.direction == MessageDirection.Send) {
            setSendStatus(message.message);
        }
    }

    protected abstract void onBind(UiMessage message);

    protected void setSendStatus(Message message) {
        if (progressBar != null) {
            progressBar.setVisibility(message.status == MessageStatus.Sending ? View.VISIBLE : View.GONE);
        }
    }
}
