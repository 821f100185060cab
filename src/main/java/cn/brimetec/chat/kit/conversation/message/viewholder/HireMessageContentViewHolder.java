/*
 * Renders a hire message card and lets the receiving side reject or accept it. onBind picks the
 * title, icon and footer from the message direction and its status string, then fills in the
 * position and project name. Rejecting posts a flow request over HTTP; when the response arrives
 * it sends a follow-up message through messageViewModel and rewrites the stored original.
 * Accepting only posts this holder and its data on the acceptHire event bus channel, and success
 * switches the card to accepted. onBind sets hireTextMessageContent and conversation, and both
 * click handlers read them, so clicks act on the message bound last.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.annotation.EnableContextMenu;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.bean.ImHireAllInfo;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.im.module.bean.request.im.ImRecruitFlowRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.ImRecruitFlowResponse;
import cn.wildfirechat.message.HireTextMessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.SendMessageCallback;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.listener.HttpResultListenerU;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;

@EnableContextMenu
@MessageContentType(HireTextMessageContent.class)
public class HireMessageContentViewHolder extends NormalMessageContentViewHolder {

    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.userCardNameTextView)
    TextView nameTextView;
    @BindView(R.id.userCardPortraitImageView)
    ImageView ivIcon;
    @BindView(R.id.tvReject)
    TextView tvReject;
    @BindView(R.id.tvAccept)
    TextView tvAccept;
    @BindView(R.id.tvJobDesc)
    TextView tvJobDesc;
    @BindView(R.id.tvProjectDesc)
    TextView tvProjectDesc;
    @BindView(R.id.llOperate)
    LinearLayout llOperate;
    @BindView(R.id.tvHireStatus)
    TextView tvHireStatus;
    /**
     * Content of the message bound last. It is public and travels inside the acceptHire event, and
     * rejectClick and success change its status in place.
     */
    public HireTextMessageContent hireTextMessageContent;
    private Conversation conversation;

    public HireMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    protected void onBind(UiMessage message) {
        // The cast assumes this holder only receives HireTextMessageContent; any other content
        // type would throw ClassCastException here.
        HireTextMessageContent hireTextMessageContent = (HireTextMessageContent) message.message.content;
        this.hireTextMessageContent = hireTextMessageContent;
        conversation = message.message.conversation;
        KLog.d("hire--1-------" + hireTextMessageContent.getStatus() + ",," + message.message.direction);
        // 发送 邀请
        if (MessageDirection.Send == message.message.direction) {
            // Status 107 sets only the title and leaves the icon as it was; a status outside 107
            // to 111 leaves both unchanged. The literal is on the left, so a null status never
            // throws.
            if ("107".equals(hireTextMessageContent.getStatus())) {
                KLog.d("hire---------107");
                nameTextView.setText("您发送了录用通知");
            } else if ("108".equals(hireTextMessageContent.getStatus())) {
                KLog.d("hire---------108");
                nameTextView.setText("拒绝录用");
                ivIcon.setImageResource(R.mipmap.ic_im_reject_hire);
            } else if ("109".equals(hireTextMessageContent.getStatus())) {
                KLog.d("hire---------109");
                nameTextView.setText("接受录用");
                ivIcon.setImageResource(R.mipmap.ic_im_accept_hire);
            } else if ("110".equals(hireTextMessageContent.getStatus())) {
                KLog.d("hire---------110");
                nameTextView.setText("拒绝录用");
                ivIcon.setImageResource(R.mipmap.ic_im_reject_hire);
            } else if ("111".equals(hireTextMessageContent.getStatus())) {
                KLog.d("hire---------110");
                nameTextView.setText("接受录用");
                ivIcon.setImageResource(R.mipmap.ic_im_accept_hire);
            }


        } else {// 接受 邀请
            // On the receiving side, 108 and 109 also swap the title and icon, while 110 and 111
            // only switch the footer. Any other value, including null, shows the buttons and hides
            // the status label.
            if ("108".equals(hireTextMessageContent.getStatus())) {
                KLog.d("hire---------108-revice");
                nameTextView.setText("拒绝录用");
                ivIcon.setImageResource(R.mipmap.im_hire_reject);
                llOperate.setVisibility(View.GONE);
                tvHireStatus.setVisibility(View.VISIBLE);
                tvHireStatus.setText("已拒绝");
                tvHireStatus.setTextColor(contentLayout.getResources().getColor(R.color.red0));

            } else if ("109".equals(hireTextMessageContent.getStatus())) {
                KLog.d("hire---------109-revice");
                nameTextView.setText("接受录用");
                ivIcon.setImageResource(R.mipmap.im_hire_success);
                llOperate.setVisibility(View.GONE);
                tvHireStatus.setVisibility(View.VISIBLE);
                tvHireStatus.setText("已接受");
                tvHireStatus.setTextColor(contentLayout.getResources().getColor(R.color.green));

            } else if ("110".equals(hireTextMessageContent.getStatus())) {
                KLog.d("hire---------110-revice");
                llOperate.setVisibility(View.GONE);
                tvHireStatus.setVisibility(View.VISIBLE);
                tvHireStatus.setText("已拒绝");
                tvHireStatus.setTextColor(contentLayout.getResources().getColor(R.color.red0));
            } else if ("111".equals(hireTextMessageContent.getStatus())) {
                KLog.d("hire---------111-revice");
                llOperate.setVisibility(View.GONE);
                tvHireStatus.setVisibility(View.VISIBLE);
                tvHireStatus.setText("已接受");
                tvHireStatus.setTextColor(contentLayout.getResources().getColor(R.color.green));
            } else {
                llOperate.setVisibility(View.VISIBLE);
                tvHireStatus.setVisibility(View.GONE);
            }
        }

        // Runs for both directions and every status.
        tvJobDesc.setText(hireTextMessageContent.getPosition());
        tvProjectDesc.setText(hireTextMessageContent.getProjectName());
    }


    /**
     * 拒绝录用
     */
    @OnClick(R.id.tvReject)
    void rejectClick() {
        // Copied into finals so the asynchronous callbacks keep this message even if the holder is
        // rebound to another row before the response arrives.
        final HireTextMessageContent content = hireTextMessageContent;
        final Conversation conv = conversation;
        final UiMessage uiMessage = message;

        // Copies the identifying codes from the bound content and asks the server for status 108
        // with fristStart false.
        ImRecruitFlowRequest request = new ImRecruitFlowRequest();
        request.setUserCode(hireTextMessageContent.getUserCode());
        request.setLinkId(hireTextMessageContent.getLinkId());
        request.setInterFlowCode(hireTextMessageContent.getInterFlowCode());
        request.setStatus("108");
        request.setPrincipalCode(hireTextMessageContent.getPrincipalCode());
        request.setPrincipalType(hireTextMessageContent.getPrincipalType());
        request.setJobCode(hireTextMessageContent.getJobCode());
        request.setApplicantCode(hireTextMessageContent.getApplicantCode());
        request.setFristStart(false);

        OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(),
                "https://gateway.example:8102/cili-recruit-client/cili-recruit-client/inter/flow/save",
                request.toString(), new HttpResultListenerU<ImRecruitFlowResponse>() {

                    @Override
                    public void get(BaseResponse<ImRecruitFlowResponse> response) {


                        // Sets 108 on the shared content object and stores a deep clone in the
                        // UiMessage. The list copy therefore stays at 108 when content is changed
                        // again to 110 below.
                        content.setStatus("108");
                        uiMessage.message.content = content.deepClone();

                        // Sends the 108 content as a new message into the conversation captured at
                        // click time.
                        messageViewModel.sendMessage(conv, content, new SendMessageCallback() {
                            @Override
                            public void onSuccess(long messageUid, long timestamp) {
                                KLog.d("hire---------", "已拒绝");
                                // The views are updated only if the holder still shows the same
                                // UiMessage; after recycling, these views may belong to another
                                // row.
                                if (message == uiMessage) {
                                    llOperate.setVisibility(View.GONE);
                                    tvHireStatus.setVisibility(View.VISIBLE);
                                    tvHireStatus.setText("已拒绝");
                                    tvHireStatus.setTextColor(contentLayout.getResources().getColor(R.color.red0));
                                }

                                // After a successful send, the original received message is saved
                                // with status 110, which onBind shows on the receiving side as the
                                // red rejected footer.
                                content.setStatus("110");
                                ChatManager.Instance().updateMessage(uiMessage.message.messageId, content);
                            }

                            @Override
                            public void onFail(int errorCode) {
                                // On failure only a toast is shown; the stored message is not
                                // rewritten here.
                                ToastUtils.showShort("发送失败");
                            }

                            @Override
                            public void onPrepare(long messageUid, long timestamp) {
                                KLog.d("HireMessageContentViewHolder", "onPrepare");
                            }
                        });
                    }


                });
    }

    /**
     * Switches the footer to the green accepted label and saves status 111 into the stored
     * message. It uses the current binding's fields, so it acts on whichever message the holder
     * shows when it is called.
     */
    public void success() {
        llOperate.setVisibility(View.GONE);
        tvHireStatus.setVisibility(View.VISIBLE);
        tvHireStatus.setText("已接受");
        tvHireStatus.setTextColor(contentLayout.getResources().getColor(R.color.green));

        hireTextMessageContent.setStatus("111");
        ChatManager.Instance().updateMessage(message.message.messageId, hireTextMessageContent);
    }

    /**
     * 接受录用
     */
    @OnClick(R.id.tvAccept)
    void acceptClick() {

        // Packs the conversation, this holder and the content into one event. acceptClick itself
        // sends no request and changes no view.
        ImHireAllInfo info = new ImHireAllInfo();
        info.setConversation(conversation);
        info.setHolder(this);
        info.setHireTextMessageContent(hireTextMessageContent);

        LiveEventBus.get("acceptHire", ImHireAllInfo.class).post(info);
    }

}
