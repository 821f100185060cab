/*
 * Shows an invitation message that asks the user to send their team members. onBind picks the
 * caption by message direction and keeps the message content and conversation in fields for later
 * clicks. The binding class sends taps on the content area to onUserCardClick, which acts only on
 * received messages. If the current user is a CUserInfo whose getLeader() is true, it copies the
 * content's codes into a request and opens ClassMenberSelectFragment inside ContainerActivity; any
 * other user gets a toast instead.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.content.Intent;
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
import cn.brimetec.chat.kit.im.module.bean.request.im.ImRecruitFlowRequest;
import cn.brimetec.chat.kit.im.module.im.view.ClassMenberSelectFragment;
import cn.wildfirechat.message.InterviewClassSendTextMessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.model.Conversation;

import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.utils.ToastUtils;

@EnableContextMenu
@MessageContentType(InterviewClassSendTextMessageContent.class)
public class InterviewClassSendMessageContentViewHolder extends NormalMessageContentViewHolder {

    /**
     * Replaced on every bind because the RecyclerView reuses a holder for different messages;
     * onUserCardClick reads whatever the last bind stored here.
     */
    InterviewClassSendTextMessageContent interviewClassSendTextMessageContent;
    private Conversation conversation;

    @BindView(R2.id.userCardNameTextView)
    TextView nameTextView;
    @BindView(R2.id.contentLayout)
    RelativeLayout contentLayout;

    public InterviewClassSendMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    protected void onBind(UiMessage message) {
        // Kept so the click handler can hand the same conversation to the member-selection screen.
        conversation = message.message.conversation;
        interviewClassSendTextMessageContent = (InterviewClassSendTextMessageContent) message.message.content;
        // A sent message reads "invite the other side to send their team members"; a received one
        // reads "invites you to send your team members, tap to view".
        if (MessageDirection.Send == message.message.direction) {
            nameTextView.setText("邀请对方发送班组成员");
        } else {
            nameTextView.setText("邀请您发送您的班组成员,点击查看");
        }
    }

    @OnClick({R2.id.contentLayout})
    void onUserCardClick() {
        // Taps on sent messages do nothing, so only the receiver can respond to the invitation.
        if (MessageDirection.Receive == message.message.direction) {
            // The instanceof test guards the cast below; a user of any other info type gets the
            // same "you are not the team leader, cannot view" toast as a non-leader.
            if (BApplication.getInstance().getUserInfo() instanceof CUserInfo) {
                CUserInfo cUserInfo = (CUserInfo) BApplication.getInstance().getUserInfo();

                if (cUserInfo.getLeader()) {
                    // The bundle carries the conversation, the current leader's own user code as
                    // classLeaderCode, and the request built below.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("conversation", conversation);
                    bundle.putString("classLeaderCode",cUserInfo.getUserCode());
                    // Each identifier from the received content is copied onto the request so the
                    // next screen works on the same recruit flow, with FristStart set to false.
                    ImRecruitFlowRequest imRecruitFlowRequest = new ImRecruitFlowRequest();
                    imRecruitFlowRequest.setUserCode(interviewClassSendTextMessageContent.getUserCode());
                    imRecruitFlowRequest.setJobCode(interviewClassSendTextMessageContent.getJobCode());
                    imRecruitFlowRequest.setPrincipalCode(interviewClassSendTextMessageContent.getPrincipalCode());
                    imRecruitFlowRequest.setPrincipalType(interviewClassSendTextMessageContent.getPrincipalType());
                    imRecruitFlowRequest.setLinkId(interviewClassSendTextMessageContent.getLinkId());
                    imRecruitFlowRequest.setStatus(interviewClassSendTextMessageContent.getStatus());
                    imRecruitFlowRequest.setFristStart(false);
                    bundle.putSerializable("imRecruitFlowRequest",imRecruitFlowRequest);
                    // ContainerActivity is told which fragment to host by its canonical class name
                    // under the "fragment" extra, with the bundle under "bundle".
                    Intent intent = new Intent(fragment.getContext(), ContainerActivity.class);
                    intent.putExtra("fragment", ClassMenberSelectFragment.class.getCanonicalName());
                    intent.putExtra("bundle",bundle);
                    fragment.startActivity(intent);
                } else {
                    ToastUtils.showShort("您不是带班不能查看");
                }
            } else {
                ToastUtils.showShort("您不是带班不能查看");
            }
        }

    }
}
