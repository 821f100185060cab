/*
 * Shows a message that carries class-group member codes as a one-line card, and opens a
 * member-selection screen inside ContainerActivity when the card is tapped. onBind stores the
 * message content and conversation in fields, and the click handler reads them back, so a tap
 * relies on onBind having run for the current message. The label depends on direction: a sent
 * message gets a fixed text, while a received one shows how many comma-separated codes it carries.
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

import cn.brimetec.chat.kit.R2;
import cn.brimetec.chat.kit.annotation.EnableContextMenu;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.im.module.bean.request.im.ImRecruitFlowRequest;
import cn.brimetec.chat.kit.im.module.im.view.ClassMenberSelectFragment;
import cn.wildfirechat.message.ClassSendTextMessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.model.Conversation;

import com.cylavo.tobase.base.ContainerActivity;

@EnableContextMenu
@MessageContentType(ClassSendTextMessageContent.class)
public class ClassSendMessageContentViewHolder extends NormalMessageContentViewHolder {
    @BindView(R2.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R2.id.userCardNameTextView)
    TextView nameTextView;
    /**
     * Filled by onBind and read by onUserCardClick to build the request.
     */
    ClassSendTextMessageContent classSendTextMessageContent;
    private Conversation conversation;


    public ClassSendMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    protected void onBind(UiMessage message) {
        classSendTextMessageContent = (ClassSendTextMessageContent) message.message.content;
        conversation = message.message.conversation;
        if (MessageDirection.Send == message.message.direction) {
            nameTextView.setText("您发送了班组成员");
        } else {

            if (!TextUtils.isEmpty(classSendTextMessageContent.getGroupUserCodes())) {

                // For example, "a,b,c" splits into three entries and the label reads "(3)".
                // String.split drops trailing empty entries, so "a,b," counts as two.
                String[] split = classSendTextMessageContent.getGroupUserCodes().split(",");
                nameTextView.setText("发送了班组成员(" + split.length + "),点击查看");
            } else {
                nameTextView.setText("发送了班组成员,点击查看");
            }

        }
    }

    @OnClick(R2.id.contentLayout)
    void onUserCardClick() {

        Bundle bundle = new Bundle();
        // Sent messages use isChecker 1 and take the leader code from the content's user code.
        // Received ones use isChecker 2, pass the conversation along, and take the leader code
        // from the conversation target.
        if (MessageDirection.Send == message.message.direction) {
            bundle.putInt("isChecker", 1);
            bundle.putString("classLeaderCode",classSendTextMessageContent.getUserCode());
        } else {
            bundle.putInt("isChecker", 2);
            bundle.putParcelable("conversation", conversation);
            bundle.putString("classLeaderCode",conversation.target);
        }

        ImRecruitFlowRequest request = new ImRecruitFlowRequest();
        request.setUserCode(classSendTextMessageContent.getUserCode());
        request.setJobCode(classSendTextMessageContent.getJobCode());
        request.setPrincipalCode(classSendTextMessageContent.getPrincipalCode());
        request.setPrincipalType(classSendTextMessageContent.getPrincipalType());
        request.setLinkId(classSendTextMessageContent.getLinkId());
        request.setStatus(classSendTextMessageContent.getStatus());
        // The group user codes travel in the request's rejection field, next to the other content
        // fields copied above.
        request.setRejection(classSendTextMessageContent.getGroupUserCodes());
        request.setGroupsCode(classSendTextMessageContent.getGroupsCode());
        request.setFristStart(false);
        bundle.putSerializable("imRecruitFlowRequest", request);
        // ContainerActivity receives the fragment's canonical class name under "fragment" and the
        // bundle under "bundle".
        Intent intent = new Intent(fragment.getContext(), ContainerActivity.class);
        intent.putExtra("fragment", ClassMenberSelectFragment.class.getCanonicalName());
        intent.putExtra("bundle", bundle);
        fragment.startActivity(intent);
    }

}
