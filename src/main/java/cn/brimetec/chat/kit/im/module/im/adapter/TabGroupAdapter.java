package cn.brimetec.chat.kit.im.module.im.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.brimetec.chat.kit.im.module.listener.AutoListener;
import cn.brimetec.chat.kit.third.utils.TimeUtils;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.remote.ChatManager;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.BApplication;
import com.kyleduo.switchbutton.SwitchButton;

import java.lang.ref.WeakReference;

/**
 * The group intercom list: one row per group conversation with its name, unread count, last
 * message and time, and an auto-listen switch. The switch that is on is the group that the user
 * listens to (BApplication's auto code with status 10); it is kept in swCurrentCall. A tap on the
 * switch or on the call button hands the row's switch to the AutoListener, which opens or closes
 * auto-listen on the server; a tap on the row opens the conversation.
 */
public class TabGroupAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {
    private final WeakReference<Activity> weakReference;
    private AutoListener autoListener;
    public SwitchButton swCurrentCall;

    public TabGroupAdapter(Activity activity) {
        super(R.layout.item_im_group_list);
        this.weakReference = new WeakReference<>(activity);
    }

    public void setAutoListener(AutoListener autoListener) {
        this.autoListener = autoListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationInfo item) {
        GroupInfo groupInfo = ChatManager.Instance().getGroupInfo(item.conversation.target, false);
        String name = groupInfo != null ? groupInfo.name : item.conversation.target;
        helper.setText(R.id.tvClassGroupTitle, name);
        helper.setText(R.id.tvClassGroupTime, TimeUtils.getMsgFormatTime(item.timestamp));
        int unread = item.unreadCount.unread;
        helper.setText(R.id.tvTipCount, unread > 99 ? "99+" : "" + unread);
        helper.setGone(R.id.tvTipCount, unread <= 0 || item.isSilent);
        helper.setText(R.id.contentTextView, item.lastMessage != null && item.lastMessage.content != null ? item.lastMessage.digest() : "");

        SwitchButton sw = helper.getView(R.id.sw);
        String autoCode = BApplication.getInstance().getAutoCode();
        boolean listening = !TextUtils.isEmpty(autoCode) && autoCode.equals(item.conversation.target)
                && BApplication.getInstance().getAutoCodeStatus() == 10;
        // The tag carries the state the listener reads; rows are recycled, so both are set here.
        sw.setCheckedNoEvent(listening);
        sw.setTag(listening);
        if (listening) {
            swCurrentCall = sw;
        } else if (swCurrentCall == sw) {
            swCurrentCall = null;
        }
        helper.setImageResource(R.id.ivCall, listening ? R.mipmap.ic_call_call : R.mipmap.ic_call_call_2);
        // The picture (对讲中 / 对讲) follows the switch, which the listener sets from the server's answer.
        sw.setOnCheckedChangeListener((b, on) -> helper.setImageResource(R.id.ivCall, on ? R.mipmap.ic_call_call : R.mipmap.ic_call_call_2));
        View.OnClickListener toggle = v -> {
            // The switch shows the server's answer, not the tap: the listener sets it.
            sw.setChecked((boolean) sw.getTag());
            if (autoListener != null) {
                autoListener.onItem(item.conversation.target, item.getGroupType(), sw, name);
            }
        };
        sw.setOnClickListener(toggle);
        helper.getView(R.id.ivCall).setOnClickListener(toggle);
        helper.getView(R.id.cvClassGroup).setOnClickListener(v -> {
            Activity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            Intent intent = new Intent(activity, ConversationActivity.class);
            intent.putExtra("conversation", item.conversation);
            intent.putExtra("chat_type", item.getGroupType());
            intent.putExtra("CHAT_SLIENT", item.isSilent);
            activity.startActivity(intent);
        });
    }

    /**
     * Moves the row at from to to (a group with a new message goes to the top).
     */
    public void move(int from, int to) {
        getData().add(to, getData().remove(from));
        notifyItemMoved(from + getHeaderLayoutCount(), to + getHeaderLayoutCount());
        notifyItemChanged(to + getHeaderLayoutCount());
    }

    /**
     * Shows once where auto-listen is switched on, over the first row's switch.
     */
    public void showGuide() {
        if (getRecyclerView() == null || getRecyclerView().getChildCount() == 0 || weakReference.get() == null) {
            return;
        }
        View sw = getRecyclerView().getChildAt(0).findViewById(R.id.sw);
        if (sw != null) {
            NewbieGuide.with(weakReference.get())
                    .setLabel("guideAutoListen")
                    .setShowCounts(1)
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(sw)
                            .setLayoutRes(R.layout.view_guide_auto_listen))
                    .show();
        }
    }
}
