/*
 * Renders a rectification message as a card in the conversation list and opens
 * RejectClassNoteFragment inside ContainerActivity, carrying the message's fields, when the card
 * is tapped. onBind caches the content and the conversation in fields and sets the caption.
 * onUserCardClick reads those cached values later, so it depends on an earlier bind of the same
 * holder. The message direction decides both the caption and which isChecker value and extras go
 * into the bundle.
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
import cn.wildfirechat.message.RectificationMessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.model.Conversation;

import com.cylavo.tobase.base.ContainerActivity;

@MessageContentType(RectificationMessageContent.class)
@EnableContextMenu
public class RectificationMessageContentViewHolder extends NormalMessageContentViewHolder {
    /**
     * Set on every bind and read by onUserCardClick, so a tap needs onBind to have run first.
     */
    RectificationMessageContent rectificationMessageContent;
    /**
     * Put into the click bundle only for received messages.
     */
    private Conversation conversation;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.userCardNameTextView)
    TextView nameTextView;

    public RectificationMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    protected void onBind(UiMessage message) {
        rectificationMessageContent = (RectificationMessageContent) message.message.content;
        conversation = message.message.conversation;

        // Sent messages get a fixed caption; received ones show a member count when codes are
        // present.
        if (MessageDirection.Send == message.message.direction) {
            nameTextView.setText("您发送了整改的班组成员");
        } else {
            if (!TextUtils.isEmpty(rectificationMessageContent.getGroupUserCodes())) {
                // The count is the number of comma-separated codes: "u1,u2,u3" gives 3, and
                // because String.split drops trailing empty pieces, "u1,u2," gives 2.
                String[] group = rectificationMessageContent.getGroupUserCodes().split(",");
                nameTextView.setText("发送了整改的班组成员(" + group.length + "),请查收");
            } else {
                nameTextView.setText("发送了整改的班组成员,请查收");
            }

        }

    }

    @OnClick(R.id.contentLayout)
    void onUserCardClick() {
        Bundle bundle = new Bundle();
        // Direction comes from the inherited message field, not from the cached content; sent
        // messages get isChecker 3, received ones get 4 plus the conversation.
        if (MessageDirection.Send == message.message.direction) {
            bundle.putInt("isChecker", 3);
        } else {
            bundle.putInt("isChecker", 4);
            bundle.putParcelable("conversation", conversation);
        }


        // Copies the content's fields into the request object; the group user codes go into
        // setRejection, and fristStart is always false.
        ImRecruitFlowRequest imRecruitFlowRequest = new ImRecruitFlowRequest();
        imRecruitFlowRequest.setUserCode(rectificationMessageContent.getUserCode());
        imRecruitFlowRequest.setJobCode(rectificationMessageContent.getJobCode());
        imRecruitFlowRequest.setPrincipalCode(rectificationMessageContent.getPrincipalCode());
        imRecruitFlowRequest.setPrincipalType(rectificationMessageContent.getPrincipalType());
        imRecruitFlowRequest.setLinkId(rectificationMessageContent.getLinkId());
        imRecruitFlowRequest.setStatus(rectificationMessageContent.getStatus());
        imRecruitFlowRequest.setRejection(rectificationMessageContent.getGroupUserCodes());
        imRecruitFlowRequest.setGroupsCode(rectificationMessageContent.getGroupsCode());
        imRecruitFlowRequest.setInterFlowCode(rectificationMessageContent.getInterFlowCode());
        imRecruitFlowRequest.setFristStart(false);
        bundle.putSerializable("imRecruitFlowRequest", imRecruitFlowRequest);

        // The target fragment is named by its canonical class name and receives the bundle as the
        // "bundle" extra.
        Intent intent = new Intent(fragment.getContext(), ContainerActivity.class);
        intent.putExtra("fragment", RejectClassNoteFragment.class.getCanonicalName());
        intent.putExtra("bundle", bundle);
        fragment.startActivity(intent);
    }
}
