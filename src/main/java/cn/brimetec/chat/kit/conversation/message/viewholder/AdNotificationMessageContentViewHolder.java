/*
 * Binds the list row for two group notifications: a red bag, drawn as a claimable card above an ad
 * banner, and a winner record, drawn as one text line. For a red bag, the JSON in the content's
 * extra is parsed into an OpenMoney. Any claim code held in ChatManager's messageHashMapAd is
 * merged into that extra and saved. The card is then drawn as claimed, expired or claimable.
 * Claiming goes through a dialog whose dismiss callback switches the card to its claimed look in
 * place.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.bean.OpenMoney;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.im.module.bean.RedWinnerRecord;
import cn.brimetec.chat.kit.im.module.dialog.AdRedMomeyNotificationDialog;
import cn.brimetec.chat.kit.im.module.dialog.AdRedMoneyDialogListener;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.message.notification.GroupRedBagNotificationContent;
import cn.wildfirechat.message.notification.GroupRedWinnerRecordNotificationContent;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.remote.ChatManager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.cylavo.tobase.utils.AdManager;
import com.cylavo.tobase.utils.KLog;

/**
 * Registered for both notification content classes, so onBind must branch on the runtime type of
 * the content.
 */
@MessageContentType(value = {GroupRedWinnerRecordNotificationContent.class, GroupRedBagNotificationContent.class})
public class AdNotificationMessageContentViewHolder extends NotificationMessageContentViewHolder {

    private static final String TAG = AdNotificationMessageContentViewHolder.class.getSimpleName();


    // llMoney is the tappable card; it gets a click listener only in the claimable state and loses
    // it in the other red-bag states.
    @BindView(R.id.llMoney)
    LinearLayout llMoney;
    @BindView(R.id.tvBagTip)
    TextView tvBagTip;
    @BindView(R.id.tvBagTip2)
    TextView tvBagTip2;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.ivRedBag)
    ImageView ivRedBag;
    @BindView(R.id.tvNotification)
    TextView tvNotification;
    @BindView(R.id.llRedContainer)
    LinearLayout llRedContainer;
    @BindView(R.id.llRedBagBg)
    LinearLayout llRedBagBg;
    @BindView(R.id.banner_container)
    FrameLayout bannerContainer;
    @BindView(R.id.tvLoad)
    TextView tvLoad;

    public AdNotificationMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }


    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        onBind(message);
    }

    // Only delegates to the base class; nothing here resets card or banner views, so each onBind
    // must set every view it relies on.
    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
    }

    protected void onBind(UiMessage message) {
        if (message.message.content instanceof GroupRedBagNotificationContent) {
            llRedContainer.setVisibility(View.VISIBLE);
            tvNotification.setVisibility(View.GONE);
            // Any exception from parsing or the lookups below is logged and swallowed, leaving the
            // card in whatever partial state it had reached.
            try {
                OpenMoney openMoney = GsonUtils.fromJson(message.message.content.extra, OpenMoney.class);
                // A null parse result skips every card update and the ad load, while the red
                // container stays visible.
                if (openMoney != null) {
                    // The map is keyed by getPeriods() + getSequence(); a non-empty value is the
                    // code recorded for this bag's claim.
                    String isJoin = ChatManager.Instance().messageHashMapAd.get(openMoney.getPeriods() + openMoney.getSequence());
                    // The contains check keeps the code from being inserted twice when the same
                    // message is bound again.
                    if (!TextUtils.isEmpty(isJoin) && !message.message.content.extra.contains("groupCode")) {
                        // Inserts the pair right after the first character: an extra of
                        // {"periods":3} with code G1 becomes {"groupCode":"G1","periods":3}.
                        String str = new StringBuffer().append(message.message.content.extra).insert(1, "\"groupCode\":\"" + isJoin + "\",").toString();
                        message.message.content.extra = str;
                        // Marks the message read and saves the rewritten content, so later binds
                        // read the code straight from extra and skip this branch.
                        ChatManager.Instance().updateMessageNoLisener(message.message.messageId, MessageStatus.Readed);
                        ChatManager.Instance().updateMessageContentNoListener(message.message.messageId, message.message.content);
                        KLog.d("88888888888d", "isJoin1:" + ChatManager.Instance().messageHashMapAd);
                        // Updates the parsed copy as well, so the state check below already sees
                        // the claim on this bind.
                        openMoney.setGroupCode(isJoin);
                    }
                    // Requested before the state is chosen, so claimed, expired and claimable bags
                    // all get a banner.
                    loadAd();
                    // A non-empty group code counts as claimed and takes priority over expiry.
                    if (!TextUtils.isEmpty(openMoney.getGroupCode())) {
                        llMoney.setOnClickListener(null);
                        if (openMoney.getGroupCode().equals(message.message.conversation.target)) {//本群红包
                            tvBagTip2.setText("已领取");
                        } else {
                            GroupInfo info = ChatManager.Instance().getGroupInfo(openMoney.getGroupCode(), false);
                            tvBagTip2.setText("已在" + info.name + "领取");
                        }
                        ivRedBag.setImageResource(R.mipmap.icon_red_money_bag_open);
                        llRedBagBg.setBackgroundResource(R.mipmap.icon_red_money_bg_open);
                    } else if (openMoney.isTimeOut(System.currentTimeMillis())) {//过期了
                        llMoney.setOnClickListener(null);
                        tvBagTip2.setText("已过期");
                        ivRedBag.setImageResource(R.mipmap.icon_red_money_bag);
                        llRedBagBg.setBackgroundResource(R.mipmap.icon_red_money_bg_open);
                    } else {
                        tvBagTip2.setText("点击领取");
                        ivRedBag.setImageResource(R.mipmap.icon_red_money_bag);
                        llRedBagBg.setBackgroundResource(R.mipmap.icon_red_money_bg);
                        // Sets this conversation as the group code on the parsed object handed to
                        // the dialog; the message extra is not changed here.
                        openMoney.setGroupCode(message.message.conversation.target);
                        llMoney.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AdRedMomeyNotificationDialog dialog = new AdRedMomeyNotificationDialog(openMoney, new AdRedMoneyDialogListener() {
                                    @Override
                                    public void onDismiss(String isJoin) {
                                        android.util.Log.d("88888888888d", "isJoin:" + isJoin);
                                        if (!TextUtils.isEmpty(isJoin)) {
                                            openMoney.setGroupCode(isJoin);
                                            tvBagTip2.setText("已领取");
                                            ivRedBag.setImageResource(R.mipmap.icon_red_money_bag_open);
                                            llRedBagBg.setBackgroundResource(R.mipmap.icon_red_money_bg_open);
                                            llMoney.setOnClickListener(null);
                                        }
                                    }
                                }, message.message);
                                dialog.show(fragment.getChildFragmentManager(), "MainActivity");
                            }
                        });
                    }
                }
            } catch (Exception e) {
                KLog.e("AdManager", e.getMessage());
                e.printStackTrace();
            }

        } else if (message.message.content instanceof GroupRedWinnerRecordNotificationContent) {
            // Parses the winner record with fastjson; a null record leaves tvNotification
            // untouched.
            RedWinnerRecord record = JSONObject.parseObject(((GroupRedWinnerRecordNotificationContent) message.message.content).extra, RedWinnerRecord.class);
            llRedContainer.setVisibility(View.GONE);
            if (record != null) {
                tvNotification.setVisibility(View.VISIBLE);
                KLog.d(TAG, "----------------2------------------------message:" + message.message.content.extra);
                tvNotification.setText(record.getAwardMsg());
            }
        }

    }

    // Shows the loading text, then lets AdManager load a banner into bannerContainer for this
    // fragment.
    private void loadAd() {
        tvLoad.setText("广告加载中...");
        AdManager.getInstance().load(fragment, bannerContainer);
    }


    // Returns true for every message and tag.
    @Override
    public boolean contextMenuItemFilter(UiMessage message, String tag) {
        return true;
    }
}
