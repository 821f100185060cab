package cn.brimetec.chat.kit.im.module.im.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.bean.SosRecordNotification;
import cn.brimetec.chat.kit.conversation.Draft;
import cn.brimetec.chat.kit.conversationlist.notification.StatusNotification;
import cn.brimetec.chat.kit.im.module.bean.SystemMessage;
import cn.brimetec.chat.kit.im.module.bean.response.im.AlarmResponse;
import cn.brimetec.chat.kit.im.module.im.adapter.node.head.tree.HeadSecondNode;
import cn.brimetec.chat.kit.im.module.listener.OnClickListener;
import cn.brimetec.chat.kit.third.utils.TimeUtils;
import cn.brimetec.chat.kit.utils.WfcTextUtils;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.notification.NotificationMessageContent;
import cn.wildfirechat.message.notification.SosRecordNotificationContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.remote.ChatManager;

import com.alibaba.fastjson.JSONObject;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lqr.emoji.MoonUtils;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.glide_util.GlideUtils;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

public class CallHomeAdapterHeader extends BaseQuickAdapter<HeadSecondNode, BaseViewHolder> {
    private OnClickListener onClickListener;
    private LinearLayout currentGuideView;
    private WeakReference<Activity> weakReference;
    public int type = 0;
    private List<ConversationInfo> conversationInfos;
    private List<StatusNotification> statusNotifications;
    private int alarmCount;
    private int systemMessage;

    public CallHomeAdapterHeader(Activity activity) {
        super(R.layout.im_item_mesage_only);
        weakReference = new WeakReference<>(activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadSecondNode mySection) {
        ImageView ivAvatar = helper.findView(R.id.ivAvatar);
        LinearLayout llContent = helper.findView(R.id.llContent);
        TextView tvTitle = helper.findView(R.id.tvTitle);
        TextView promptTextView = helper.findView(R.id.promptTextView);
        final TextView contentTextView = helper.findView(R.id.contentTextView);
        final TextView tvSystemTip = helper.findView(R.id.tvSystemTip);
        View redDotView = helper.findView(R.id.redDotView);
        ImageView statusImageView = helper.findView(R.id.statusImageView);
        CardView cvClassGroup = helper.findView(R.id.cvClassGroup);
        tvSystemTip.setVisibility(View.GONE);
        statusImageView.setVisibility(View.GONE);
        helper.itemView.setVisibility(View.VISIBLE);

        final int type= mySection.getType();
        cvClassGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onItem(type);
                    if (type==2){
                        SystemMessage customMessage = mySection.getCustomMessage();
                        if (customMessage==null){
                            contentTextView.setText("暂无通知");
                        }else {
                            mySection.setCustomMessage(null);
                            contentTextView.setText(customMessage.getMessage());
                            helper.setText(R.id.tvSystemTime, TimeUtils.getMsgFormatTime((customMessage.getDate())));
                            tvSystemTip.setVisibility(View.GONE);
                            tvSystemTip.setText("" + customMessage.getSystemUnReadCount());
                        }
                    }
                }
            }
        });

        this.type=type;
        KLog.d("headSercondProvider","type:::"+type);
        if (type == 1 || type == 3) {
            if(type == 1){
                GlideUtils.loadRoundCorner(ivAvatar, R.mipmap.im_recruit_message);
                tvTitle.setText("安全消息");
                contentTextView.setText("暂无消息");
            }else  if (type == 3) {
                GlideUtils.loadRoundCorner(ivAvatar, R.mipmap.im_service_message);
                tvTitle.setText("我的客服");
                contentTextView.setText("暂无消息");
            }
            ConversationInfo data =mySection.getConversationInfo(type);
            if (data==null){
                return;
            }
            helper.setText(R.id.tvSystemTime, TimeUtils.getMsgFormatTime((data.timestamp)));
            tvSystemTip.setVisibility(View.GONE);
            KLog.d("SecondProvider","data.unreadCount.unread:"+data.unreadCount.unread);
            //如果免打扰
            if (data.isSilent) {
                if (data.unreadCount.unread > 0) {
                    tvSystemTip.setText("");
                    tvSystemTip.setVisibility(View.GONE);
                    redDotView.setVisibility(View.VISIBLE);
                } else {
                    tvSystemTip.setVisibility(View.GONE);
                }
            } else {
                if (data.unreadCount.unread > 0) {
                    tvSystemTip.setVisibility(View.VISIBLE);
                    tvSystemTip.setText(data.unreadCount.unread > 99 ? "99+" : data.unreadCount.unread + "");
                } else {
                    tvSystemTip.setVisibility(View.GONE);
                }
            }

            // draft 未发信息
            Draft draft = Draft.fromDraftJson(data.draft);
            if (draft != null) {
                if (draft.getContent() != null) {
                    draft.getContent();
                }
                MoonUtils.identifyFaceExpression(getContext(), contentTextView, draft.getContent(), 0);
                promptTextView.setVisibility(View.VISIBLE);
                contentTextView.setVisibility(View.VISIBLE);
            } else {
                if (data.unreadCount.unreadMentionAll > 0 || data.unreadCount.unreadMention > 0) {
                    promptTextView.setText("[有人@我]");
                    promptTextView.setVisibility(View.VISIBLE);
                } else {
                    promptTextView.setVisibility(View.GONE);
                }
                contentTextView.setVisibility(View.VISIBLE);
                if (data.lastMessage != null && data.lastMessage.content != null) {
                    Message msg = data.lastMessage;
                    String digest = "";
                    try {
                        if (data.conversation.type == Conversation.ConversationType.Group && msg.direction == MessageDirection.Receive
                                && !(msg.content instanceof NotificationMessageContent)) {

                            digest = ChatManager.Instance().getGroupMemberDisplayName(data.conversation.target, data.lastMessage.sender) + ":" + msg.digest();
                        } else if (msg.content instanceof SosRecordNotificationContent) {
                            SosRecordNotificationContent sosRecordNotificationContent = (SosRecordNotificationContent) msg.content;
                            String content = sosRecordNotificationContent.formatNotification(msg);
                            SosRecordNotification sosRecordNotification = JSONObject.parseObject(content, SosRecordNotification.class);
                            String openUserName = sosRecordNotification.getOpenUserName();
                            digest = openUserName + "发起的紧急对讲录音";
                        } else {
                            digest = msg.digest();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String htmlToText = WfcTextUtils.htmlToText(digest);
                    MoonUtils.identifyFaceExpression(getContext(), contentTextView, htmlToText, 0);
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

        }else if(type==2){
            SystemMessage customMessage = mySection.getCustomMessage();
            GlideUtils.loadRoundCorner(ivAvatar, R.mipmap.im_system_message);
            tvTitle.setText("系统通知");
            if (customMessage==null){
                contentTextView.setText("暂无通知");
            }else {
                contentTextView.setText(customMessage.getMessage());
                helper.setText(R.id.tvSystemTime, TimeUtils.getMsgFormatTime(customMessage.getDate()));
                if (customMessage.getSystemUnReadCount()>0){
                    tvSystemTip.setVisibility(View.VISIBLE);
                    systemMessage = customMessage.getSystemUnReadCount();
                    tvSystemTip.setText("" + customMessage.getSystemUnReadCount());
                }else {
                    tvSystemTip.setVisibility(View.GONE);
                }
            }
        }else if(type==0){//安全预警
            AlarmResponse alarmResponse = mySection.getAlarmResponse();
            GlideUtils.loadRoundCorner(ivAvatar, R.mipmap.im_alarm_message);
            tvTitle.setText("安全报警信息");
            if (alarmResponse==null){
                contentTextView.setText("暂无警报");
            }else {
                contentTextView.setText(alarmResponse.getMessage());
                helper.setText(R.id.tvSystemTime, TimeUtils.getMsgFormatTime(new Date().getTime()));
                tvSystemTip.setVisibility(View.VISIBLE);
                alarmCount+=1;
                tvSystemTip.setText("" + alarmCount);
            }
            currentGuideView = llContent;
        }
    }

    public void showGuide() {
        if (null != currentGuideView) {
            NewbieGuide.with(weakReference.get())
                    .setLabel("guide1")
                    .setShowCounts(1)//设置显示次数
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(currentGuideView)
                            .setLayoutRes(R.layout.view_guide_message_alarm))
                    .show();
        }
    }


    public void updateStatusNotification(List<StatusNotification> notificationList) {
        submit(notificationList, conversationInfos);
    }

    private void submit(List<StatusNotification> notificationList, List<ConversationInfo> conversationInfos) {
        this.statusNotifications = notificationList;
        this.conversationInfos = conversationInfos;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
