/*
 * Renders conversations as cards. Each card shows the group's avatar and name, the time, an unread
 * badge or dot, an @-mention prompt, and a digest of the last message with its send status. Group
 * details are fetched from ChatManager by the conversation target on each bind. Tapping a card
 * opens ConversationActivity for that conversation with chat type 16. A long press offers a delete
 * sheet that clears unread state, removes the conversation and drops the row.
 * updateStatusNotification stores the given notifications together with the current conversation
 * list and redraws all rows.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversationlist.notification.StatusNotification;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.brimetec.chat.kit.third.utils.TimeUtils;
import cn.brimetec.chat.kit.utils.WfcTextUtils;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.notification.NotificationMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.remote.ChatManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lqr.emoji.MoonUtils;
import com.umeng.analytics.MobclickAgent;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.dialog.BottomSheetDialog;
import com.cylavo.tobase.utils.glide_util.GlideUtils;

import java.util.List;

public class CustomServiceMessageAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {

    private List<StatusNotification> statusNotifications;

    private List<ConversationInfo> conversationInfos;

    /**
     * This Activity hosts the delete sheet and starts the chat screen.
     */
    private Activity activity;


    public CustomServiceMessageAdapter(Activity activity) {
        super(R.layout.im_item_custom_service_mesage);

        this.activity = activity;
    }

    public void updateStatusNotification(List<StatusNotification> statusNotifications) {
        submit(statusNotifications, conversationInfos);
    }

    /**
     * Both lists are replaced together, then every row is redrawn.
     */
    private void submit(List<StatusNotification> statusNotifications, List<ConversationInfo> conversationInfos) {
        this.statusNotifications = statusNotifications;
        this.conversationInfos = conversationInfos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationInfo conversationInfo) {

        // The group is looked up on every bind by the conversation's target id, and its portrait
        // and name fill the card header.
        GroupInfo groupInfo = ChatManager.Instance().getGroupInfo(conversationInfo.conversation.target, false);
        ImageView ivAvatar = helper.findView(R.id.ivAvatar);
        GlideUtils.loadCircle(ivAvatar, groupInfo.portrait);
        helper.setText(R.id.tvClassGroupTitle, groupInfo.name);

        TextView unreadCountTextView = helper.findView(R.id.tvTipCount);
        TextView promptTextView = helper.findView(R.id.promptTextView);
        ImageView tvDelete = helper.findView(R.id.ivDelete);

        TextView contentTextView = helper.findView(R.id.contentTextView);
        View redDotView = helper.findView(R.id.redDotView);
        ImageView statusImageView = helper.findView(R.id.statusImageView);

        CardView cardView = helper.findView(R.id.cvClassGroup);


        // The dot and the status icon are hidden first so a recycled card does not keep them. The
        // branches below turn them on only when needed.
        redDotView.setVisibility(View.GONE);
        statusImageView.setVisibility(View.GONE);

        cardView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final BottomSheetDialog dialog = new BottomSheetDialog(activity, "删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unread state is cleared before the conversation is removed. The row is
                        // then taken out of the data at its current position.
                        ChatManager.Instance().clearUnreadStatus(conversationInfo.conversation);
                        ChatManager.Instance().removeConversation(conversationInfo.conversation, true);
                        removeAt(helper.getAdapterPosition());
                    }
                });
                dialog.show();
                // The long press is consumed, so lifting the finger does not also open the chat.
                return true;
            }
        });
        if (conversationInfo != null) {
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An analytics event is logged before the chat screen opens.
                    MobclickAgent.onEvent(BApplication.getInstance(), "A_Chat_SingleChat");
                    Intent intent = new Intent(activity, ConversationActivity.class);
                    intent.putExtra("conversation", conversationInfo.conversation);
                    intent.putExtra("chat_type",16);
                    activity.startActivity(intent);
                }
            });
            helper.setText(R.id.tvClassGroupTime, TimeUtils.getMsgFormatTime(conversationInfo.timestamp));
            // The badge starts hidden, and only the non-muted branch with unread messages shows
            // it.
            unreadCountTextView.setVisibility(View.GONE);
            // A muted conversation never shows a count, only the red dot while unread messages
            // exist.
            if (conversationInfo.isSilent) {
                if (conversationInfo.unreadCount.unread > 0) {
                    unreadCountTextView.setText("");
                    unreadCountTextView.setVisibility(View.GONE);
                    redDotView.setVisibility(View.VISIBLE);
                } else {
                    unreadCountTextView.setVisibility(View.GONE);
                }
            } else
                if (conversationInfo.unreadCount.unread > 0) {
                    unreadCountTextView.setVisibility(View.VISIBLE);
                    // Counts above 99 collapse to "99+". For example, 150 shows "99+" and 42 shows
                    // "42".
                    unreadCountTextView.setText(conversationInfo.unreadCount.unread > 99 ? "99+" : conversationInfo.unreadCount.unread + "");
                } else {
                    unreadCountTextView.setVisibility(View.GONE);
                }

            // Either an @all mention or a direct mention among the unread messages shows the
            // prompt.
            boolean showMentionPrompt = conversationInfo.unreadCount.unreadMentionAll > 0 || conversationInfo.unreadCount.unreadMention > 0;
            if (showMentionPrompt) {
                promptTextView.setText("[有人@我]");
                promptTextView.setVisibility(View.VISIBLE);
            } else {
                promptTextView.setVisibility(View.GONE);
            }
            contentTextView.setVisibility(View.VISIBLE);

            // Without a last message or its content, the digest and status icon are left
            // untouched.
            if (conversationInfo.lastMessage != null && conversationInfo.lastMessage.content != null) {
                Message message = conversationInfo.lastMessage;
                String messageDigest = "";
                try {
                    // In a group, a received message that is not a notification gets the sender's
                    // display name in that group as a prefix, as in "name:digest". Every other
                    // case shows the bare digest.
                    if (conversationInfo.conversation.type == Conversation.ConversationType.Group
                            && message.direction == MessageDirection.Receive
                            && !(message.content instanceof NotificationMessageContent)) {
                        messageDigest = ChatManager.Instance().getGroupMemberDisplayName(conversationInfo.conversation.target, conversationInfo.lastMessage.sender) + ":" + message.digest();

                    } else {
                        messageDigest = message.digest();
                    }

                } catch (Exception e) {
                    // On an exception the digest stays empty, so the row shows blank content and
                    // the bind goes on.
                    e.printStackTrace();
                }
                // The digest is turned from HTML into plain text, then passed to the emoji helper,
                // which renders it into the content view.
                String htmlText = WfcTextUtils.htmlToText(messageDigest);
                MoonUtils.identifyFaceExpression(getContext(), contentTextView,htmlText , 0);
                // Only sending and failed messages show an icon. Any other status hides it.
                switch (message.status) {
                    case Sending:
                        statusImageView.setVisibility(View.VISIBLE);
                        statusImageView.setImageResource(R.mipmap.ic_sending);
                        break;
                    case Send_Failure:
                        statusImageView.setVisibility(View.VISIBLE);
                        statusImageView.setImageResource(R.mipmap.img_error);
                        break;
                    default:
                        statusImageView.setVisibility(View.GONE);
                        break;
                }
            }
        }


    }

}
