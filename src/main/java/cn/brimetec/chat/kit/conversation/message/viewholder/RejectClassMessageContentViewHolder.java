/*
 * Shows a RejectClassTextMessageContent message as a tappable card and opens
 * RejectClassNoteFragment in ContainerActivity when it is tapped. Its flow matches the
 * rectification holder. onBind caches the message content and the conversation and picks a caption
 * by direction, and onUserCardClick builds an ImRecruitFlowRequest from the cached content. The
 * two holders differ only in the caption text and in the isChecker values put into the bundle.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.annotation.EnableContextMenu;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.im.module.bean.request.im.ImRecruitFlowRequest;
import cn.brimetec.chat.kit.im.module.im.view.RejectClassNoteFragment;
import cn.wildfirechat.message.RejectClassTextMessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.model.Conversation;

import com.cylavo.tobase.base.ContainerActivity;

@MessageContentType(RejectClassTextMessageContent.class)
@EnableContextMenu
public class RejectClassMessageContentViewHolder extends NormalMessageContentViewHolder {
    /**
     * Written by each onBind and read on click, so a tap must come after a bind.
     */
    RejectClassTextMessageContent rejectClassTextMessageContent;
    /**
     * Passed on only when the message was received.
     */
    private Conversation conversation;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.userCardNameTextView)
    TextView nameTextView;

    public RejectClassMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    protected void onBind(UiMessage message) {
        rejectClassTextMessageContent = (RejectClassTextMessageContent) message.message.content;
        conversation = message.message.conversation;

        if (MessageDirection.Send == message.message.direction) {
            nameTextView.setText("您发送了驳回的班组成员");
        } else {
            // Null and empty codes both fall back to a caption with no count, because
            // TextUtils.isEmpty treats them alike.
            if (!TextUtils.isEmpty(rejectClassTextMessageContent.getGroupUserCodes())) {
                // "a,b" yields 2 and a caption with (2); a lone "," passes the empty check but
                // splits to zero elements, giving (0).
                String[] group = rejectClassTextMessageContent.getGroupUserCodes().split(",");
                nameTextView.setText("发送了驳回的班组成员(" + group.length + "),部分成员不符合要求");
            } else {
                nameTextView.setText("发送了驳回的班组成员,部分成员不符合要求");
            }
        }
    }

    @OnClick(R.id.contentLayout)
    void onUserCardClick() {
        Bundle bundle = new Bundle();
        // Sent messages use isChecker 1, and received ones use 2 together with the conversation;
        // the rectification holder uses 3 and 4 for the same two cases.
        if (MessageDirection.Send == message.message.direction) {
            bundle.putInt("isChecker", 1);

        } else {
            bundle.putInt("isChecker",2);
            bundle.putParcelable("conversation",conversation);
        }

        // This is the same field copy as the rectification holder, with the group codes going into
        // setRejection and fristStart set to false.
        ImRecruitFlowRequest imRecruitFlowRequest = new ImRecruitFlowRequest();
        imRecruitFlowRequest.setUserCode(rejectClassTextMessageContent.getUserCode());
        imRecruitFlowRequest.setJobCode(rejectClassTextMessageContent.getJobCode());
        imRecruitFlowRequest.setPrincipalCode(rejectClassTextMessageContent.getPrincipalCode());
        imRecruitFlowRequest.setPrincipalType(rejectClassTextMessageContent.getPrincipalType());
        imRecruitFlowRequest.setLinkId(rejectClassTextMessageContent.getLinkId());
        imRecruitFlowRequest.setStatus(rejectClassTextMessageContent.getStatus());
        imRecruitFlowRequest.setRejection(rejectClassTextMessageContent.getGroupUserCodes());
        imRecruitFlowRequest.setGroupsCode(rejectClassTextMessageContent.getGroupsCode());
        imRecruitFlowRequest.setInterFlowCode(rejectClassTextMessageContent.getInterFlowCode());
        imRecruitFlowRequest.setFristStart(false);
        bundle.putSerializable("imRecruitFlowRequest", imRecruitFlowRequest);

        // ContainerActivity receives the fragment's canonical name and the bundle as extras.
        Intent intent = new Intent(fragment.getContext(), ContainerActivity.class);
        intent.putExtra("fragment", RejectClassNoteFragment.class.getCanonicalName());
        intent.putExtra("bundle", bundle);
        fragment.startActivity(intent);
    }
}
