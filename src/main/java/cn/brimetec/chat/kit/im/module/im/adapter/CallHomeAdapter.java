package cn.brimetec.chat.kit.im.module.im.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.bean.SosRecordNotification;
import cn.brimetec.chat.kit.conversationlist.notification.StatusNotification;
import cn.brimetec.chat.kit.im.module.RemoveListener;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.brimetec.chat.kit.im.module.listener.AutoListener;
import cn.brimetec.chat.kit.third.utils.TimeUtils;
import cn.brimetec.chat.kit.utils.WfcTextUtils;
import cn.wildfirechat.message.IntercomStartMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.notification.NotificationMessageContent;
import cn.wildfirechat.message.notification.SosRecordNotificationContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.remote.ChatManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lqr.emoji.MoonUtils;
import com.umeng.analytics.MobclickAgent;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.dialog.BottomSheetDialog;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Section list. Header rows show a String title. Normal rows show one ConversationInfo with its
 * call state, unread badge, mention hint and last-message digest.
 */
public class CallHomeAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {
    private WeakReference<Activity> weakReference;

    private List<ConversationInfo> conversationInfos;

    private List<StatusNotification> statusNotifications;

    private RemoveListener removeListener;

    private AutoListener autoListener;

    public ImageView currentCall;

    /**
     * The first layout is for header rows and the second for normal rows. The Activity is held
     * weakly so the adapter does not keep it alive.
     */
    public CallHomeAdapter(List<MySection> listSection, Activity activity) {
        super(R.layout.im_view_call_head, listSection);
        setNormalLayout(R.layout.im_item_group_mesage_only);
        this.weakReference = new WeakReference<>(activity);
    }

    public void setRemoveListener(RemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    /**
     * Keeps the current conversation list and redraws every row.
     */
    public void updateStatusNotification(List<StatusNotification> statusNotifications) {
        submit(statusNotifications, this.conversationInfos);
    }

    private void submit(List<StatusNotification> statusNotifications, List<ConversationInfo> conversationInfos) {
        this.statusNotifications = statusNotifications;
        this.conversationInfos = conversationInfos;
        notifyDataSetChanged();
    }


    @Override
    protected void convertHeader(BaseViewHolder helper, MySection item) {
        // A header whose object is not a String keeps whatever text the recycled view had.
        if (item.getObject() instanceof String) {
            helper.setText(R.id.tvHead, (String) item.getObject());
        }
    }

    public void setAutoListener(AutoListener autoListener) {
        this.autoListener = autoListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {

        ImageView ivAvatar = helper.findView(R.id.ivAvatar);
        TextView tvTipCount = helper.findView(R.id.tvTipCount);
        TextView promptTextView = helper.findView(R.id.promptTextView);
        TextView contentTextView = helper.findView(R.id.contentTextView);
        ImageView ivDelete = helper.findView(R.id.ivDelete);
        ImageView ivCall = helper.findView(R.id.ivCall);
        View redDotView = helper.findView(R.id.redDotView);
        ImageView statusImageView = helper.findView(R.id.statusImageView);
        ImageView ivSlient = helper.findView(R.id.ivSlient);

        CardView cvClassGroup = helper.findView(R.id.cvClassGroup);

        if (item.getObject() instanceof ConversationInfo) {
            ConversationInfo id = (ConversationInfo) item.getObject();
            GroupInfo groupInfo = ChatManager.Instance().getGroupInfo(id.conversation.target, false);
            // The "[对讲中]" prefix appears only when the last message starts an intercom and the
            // conversation is not flagged isError.
            if (id.lastMessage != null && id.lastMessage.content instanceof IntercomStartMessageContent) {
                if (id.isError) {
                    helper.setText(R.id.tvClassGroupTitle, groupInfo.name);
                } else {
                    helper.setText(R.id.tvClassGroupTitle, "[对讲中]" + groupInfo.name);
                }
            } else {
                helper.setText(R.id.tvClassGroupTitle, groupInfo.name);
            }
            String anCode = BApplication.getInstance().getAutoCode();
            // The icon is active only for the conversation matching the current auto code while
            // its status is 10, and that ImageView is kept in currentCall. Rows are recycled, so
            // every branch must set both the icon and the Boolean tag.
            if (!TextUtils.isEmpty(anCode) && id.conversation.target.equals(anCode)) {
                //对讲中
                if (BApplication.getInstance().getAutoCodeStatus() == 10) {
                    ivCall.setImageResource(R.mipmap.ic_call_call);
                    ivCall.setTag(true);
                    currentCall = ivCall;
                } else {
                    ivCall.setImageResource(R.mipmap.ic_call_call_2);
                    ivCall.setTag(false);
                }
            } else {
                ivCall.setImageResource(R.mipmap.ic_call_call_2);
                ivCall.setTag(false);
            }
            ivCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (autoListener != null) {
                        MobclickAgent.onEvent(BApplication.getInstance(), "A_Chat_DropFresh");
                    }
                }
            });
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion is confirmed through a bottom sheet. Unread status is cleared
                    // before the conversation is removed, then removeListener is notified.
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(weakReference.get(), "删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChatManager.Instance().clearUnreadStatus(id.conversation);
                            ChatManager.Instance().removeConversation(id.conversation, true);
                            // Uses the holder's position at click time, not at bind time.
                            notifyItemRemoved(helper.getAdapterPosition());
                            if (removeListener != null) {
                                removeListener.onRemove();
                            }
                        }
                    });
                    bottomSheetDialog.show();
                }
            });
            // Resets views a recycled row may have shown. The status icon reappears below only for
            // Sending or Send_Failure.
            redDotView.setVisibility(View.GONE);
            statusImageView.setVisibility(View.GONE);
            helper.itemView.setVisibility(View.VISIBLE);
            cvClassGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(BApplication.getInstance(), "A_Chat_GroupChat");
                    Intent intent = new Intent((Context) weakReference.get(), ConversationActivity.class);
                    intent.putExtra("conversation", id.conversation);
                    // Extras: the conversation, its group type as "chat_type", and the mute flag
                    // as "CHAT_SLIENT".
                    intent.putExtra("chat_type", id.getGroupType());
                    //接入slient
                    intent.putExtra("CHAT_SLIENT", id.isSilent);
                    weakReference.get().startActivity(intent);
                }
            });

            helper.setText(R.id.tvClassGroupTime, TimeUtils.getMsgFormatTime(id.timestamp));
            // Muted conversations never show a number, only a red dot when unread > 0.
            int visibility = id.isSilent ? View.VISIBLE : View.GONE;
            ivSlient.setVisibility(visibility);
            tvTipCount.setVisibility(View.GONE);
            if (id.isSilent) {
                if (id.unreadCount.unread > 0) {
                    tvTipCount.setText("");
                    tvTipCount.setVisibility(View.GONE);
                    redDotView.setVisibility(View.VISIBLE);
                } else {
                    tvTipCount.setVisibility(View.GONE);
                }
            } else {
                if (id.unreadCount.unread > 0) {
                    tvTipCount.setVisibility(View.VISIBLE);
                    // The count is capped: 42 shows "42" and 100 shows "99+".
                    tvTipCount.setText(id.unreadCount.unread > 99 ? "99+" : "" + id.unreadCount.unread);
                } else {
                    tvTipCount.setVisibility(View.GONE);
                }
            }

            // Either a personal @ or an @all shows "[有人@我]".
            if (id.unreadCount.unreadMentionAll > 0 || id.unreadCount.unreadMention > 0) {
                promptTextView.setText("[有人@我]");
                promptTextView.setVisibility(View.VISIBLE);
            } else {
                promptTextView.setVisibility(View.GONE);
            }
            contentTextView.setVisibility(View.VISIBLE);
            if (null != id.lastMessage && null != id.lastMessage.content) {
                Message lastMsg = id.lastMessage;
                String digest = "";
                // A received, non-notification group message shows "sender display name:digest".
                // An SOS record notification shows the opener's name, parsed from its formatted
                // JSON, plus fixed text. Any other message shows its plain digest.
                try {
                    digest = id.conversation.type == Conversation.ConversationType.Group
                            && lastMsg.direction == MessageDirection.Receive
                            && !(lastMsg.content instanceof NotificationMessageContent) ?
                            (ChatManager.Instance().getGroupMemberDisplayName(id.conversation.target, id.lastMessage.sender)
                                    + ":" + lastMsg.digest())
                            : (lastMsg.content instanceof SosRecordNotificationContent ? JSONObject.parseObject(((SosRecordNotificationContent) lastMsg.content).formatNotification(lastMsg), SosRecordNotification.class).getOpenUserName() + "发起的紧急对讲录音" : lastMsg.digest());
                } catch (Exception e) {
                    // On any failure the digest stays "", so the row shows empty text instead of
                    // crashing the list.
                    e.printStackTrace();
                }
                // HTML is reduced to text first, then emoji codes are rendered into the TextView.
                digest = WfcTextUtils.htmlToText(digest);
                MoonUtils.identifyFaceExpression(getContext(), contentTextView, digest, 0);
                switch (lastMsg.status) {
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
                }
            }
        }
    }

}
