/*
 * Shows an interview invitation message in a conversation, with a caption chosen in onBind by
 * whether the current user sent or received it. onBind also stores the message content and
 * conversation in fields on each bind. The binding class routes taps on the content area to
 * onUserCardClick.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.brimetec.chat.kit.R2;
import cn.brimetec.chat.kit.annotation.EnableContextMenu;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.wildfirechat.message.InterviewTextMessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.model.Conversation;

@EnableContextMenu
@MessageContentType(InterviewTextMessageContent.class)
public class InterviewMessageContentViewHolder extends NormalMessageContentViewHolder {
    /**
     * Replaced on every bind because a holder is reused across different messages in the
     * RecyclerView.
     */
    InterviewTextMessageContent interviewTextMessageContent;
    private Conversation conversation;

    @BindView(R2.id.userCardNameTextView)
    TextView nameTextView;
    @BindView(R2.id.contentLayout)
    RelativeLayout contentLayout;

    public InterviewMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    protected void onBind(UiMessage message) {
        interviewTextMessageContent = (InterviewTextMessageContent) message.message.content;
        conversation = message.message.conversation;
        // Sent messages read "you sent an interview invitation"; received ones read "sent an
        // interview invitation", with no sender name in the text itself.
        if (MessageDirection.Send == message.message.direction) {
            nameTextView.setText("您发送了面试邀请");
        } else {
            nameTextView.setText("发送了面试邀请");
        }
    }

    @OnClick({R2.id.contentLayout})
    void onUserCardClick() {
        new Bundle();
    }
}
