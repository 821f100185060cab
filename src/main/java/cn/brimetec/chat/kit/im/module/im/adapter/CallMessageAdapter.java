package cn.brimetec.chat.kit.im.module.im.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversationlist.notification.StatusNotification;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.brimetec.chat.kit.im.module.listener.AutoListener;
import cn.brimetec.chat.kit.third.utils.TimeUtils;
import cn.brimetec.chat.kit.utils.WfcTextUtils;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.notification.NotificationMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lqr.emoji.MoonUtils;
import com.umeng.analytics.MobclickAgent;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.dialog.BottomSheetDialog;
import com.cylavo.tobase.utils.glide_util.GlideUtils;

import java.util.List;

public class CallMessageAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {

    private Activity activity;
    private boolean isCloseAuto;

    private AutoListener autoListener;

    public void setAutoListener(AutoListener autoListener){
        this.autoListener = autoListener;
    }

    private List<ConversationInfo> conversationInfos;
    private List<StatusNotification> statusNotifications;

    public ImageView currentCall;

    public CallMessageAdapter(Activity activity) {
        super(R.layout.im_item_group_mesage);
        this.activity=activity;
    }

    public CallMessageAdapter(Activity activity, boolean isCloseAuto) {
        super(R.layout.im_item_group_mesage);
        this.isCloseAuto=isCloseAuto;
        this.activity=activity;
    }

    public void updateStatusNotification(List<StatusNotification> notificationList) {
        submit(notificationList, conversationInfos);

    }

    private void submit(List<StatusNotification> notificationList, List<ConversationInfo> conversationInfos) {
        this.statusNotifications = notificationList;
        this.conversationInfos = conversationInfos;
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder helper, final ConversationInfo conversationInfo ) {
        UserInfo userInfo = ChatManagerHolder.gChatManager.getUserInfo(conversationInfo.conversation.target, false);
        String conversationTitle = ChatManager.Instance().getUserDisplayName(userInfo);
        ImageView avatarImageView = helper.findView(R.id.ivAvatar);
        if (!TextUtils.isEmpty(userInfo.portrait)) {
            //加载圆角头像
            GlideUtils.loadRoundCorner(avatarImageView, userInfo.portrait, R.mipmap.icon_def_avatar);
        } else {
            GlideUtils.loadRoundCorner(avatarImageView, R.mipmap.icon_def_avatar);
        }
        helper.setText(R.id.tvClassGroupTitle, conversationTitle);

        final TextView unreadCountTextView = helper.findView(R.id.tvTipCount);
        TextView promptTextView =helper.findView(R.id.promptTextView);
        final ImageView ivDelete =helper.findView(R.id.ivDelete);
        final ImageView ivCall =helper.findView(R.id.ivCall);
        final TextView contentTextView = helper.findView(R.id.contentTextView);
        View redDotView = helper.findView(R.id.redDotView);
        ImageView statusImageView = helper.findView(R.id.statusImageView);
        ImageView ivSlient = helper.findView(R.id.ivSlient);
        CardView cvClassGroup = helper.findView(R.id.cvClassGroup);
        redDotView.setVisibility(View.GONE);
        statusImageView.setVisibility(View.GONE);
        cvClassGroup.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, "删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatManager.Instance().clearUnreadStatus(conversationInfo.conversation);
                        ChatManager.Instance().removeConversation(conversationInfo.conversation, true);
                        removeAt(helper.getAdapterPosition());
                    }
                });
                bottomSheetDialog.show();
                return true;
            }
        });

        if (conversationInfo != null) {
            if(isCloseAuto){
                ivCall.setVisibility(View.GONE);
            }
            cvClassGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(BApplication.getInstance(), "A_Chat_SingleChat");
                    Intent intent = new Intent(activity, ConversationActivity.class);
                    intent.putExtra("conversation", conversationInfo.conversation);
                    activity.startActivity(intent);
                }
            });
            helper.setText(R.id.tvClassGroupTime, TimeUtils.getMsgFormatTime((conversationInfo.timestamp)));

            ivSlient.setVisibility(conversationInfo.isSilent ? View.VISIBLE : View.GONE);
            unreadCountTextView.setVisibility(View.GONE);
            //如果免打扰
            if (conversationInfo.isSilent) {
                if (conversationInfo.unreadCount.unread > 0) {
                    unreadCountTextView.setText("");
                    unreadCountTextView.setVisibility(View.GONE);
                    redDotView.setVisibility(View.VISIBLE);
                } else {
                    unreadCountTextView.setVisibility(View.GONE);
                }
            } else {
                if (conversationInfo.unreadCount.unread > 0) {
                    unreadCountTextView.setVisibility(View.VISIBLE);
                    unreadCountTextView.setText(conversationInfo.unreadCount.unread > 99 ? "99+" : conversationInfo.unreadCount.unread + "");
                } else {
                    unreadCountTextView.setVisibility(View.GONE);
                }
            }


            if (conversationInfo.unreadCount.unreadMentionAll > 0 || conversationInfo.unreadCount.unreadMention > 0) {
                promptTextView.setText("[有人@我]");
                promptTextView.setVisibility(View.VISIBLE);
            } else {
                promptTextView.setVisibility(View.GONE);
            }
            contentTextView.setVisibility(View.VISIBLE);
            if (conversationInfo.lastMessage != null && conversationInfo.lastMessage.content != null) {
                Message msg = conversationInfo.lastMessage;
                String digest = "";
                try {
                    if (conversationInfo.conversation.type == Conversation.ConversationType.Single && msg.direction == MessageDirection.Receive
                            && !(msg.content instanceof NotificationMessageContent)) {
                        digest = ChatManager.Instance().getGroupMemberDisplayName(conversationInfo.conversation.target, conversationInfo.lastMessage.sender) + ":" + msg.digest();
                    } else {
                        digest = msg.digest();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                digest = WfcTextUtils.htmlToText(digest);
                MoonUtils.identifyFaceExpression(getContext(), contentTextView, digest, 0);
                switch (msg.status) {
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
