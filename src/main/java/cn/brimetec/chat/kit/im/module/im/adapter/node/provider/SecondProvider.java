package cn.brimetec.chat.kit.im.module.im.adapter.node.provider;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.brimetec.chat.kit.im.module.im.adapter.node.tree.SecondNode;
import cn.brimetec.chat.kit.third.utils.TimeUtils;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.remote.ChatManager;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;

/**
 * Conversation rows (SecondNode) of CallHomeAdapter2: group name, time, unread count and the last
 * message; a tap opens the conversation.
 */
public class SecondProvider extends BaseNodeProvider {
    private final WeakReference<Activity> weakReference;

    public SecondProvider(Activity activity) {
        this.weakReference = new WeakReference<>(activity);
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.im_item_group_mesage_only;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
        ConversationInfo info = ((SecondNode) data).getConversationInfo();
        GroupInfo groupInfo = ChatManager.Instance().getGroupInfo(info.conversation.target, false);
        helper.setText(R.id.tvClassGroupTitle, groupInfo != null ? groupInfo.name : info.conversation.target);
        helper.setText(R.id.tvClassGroupTime, TimeUtils.getMsgFormatTime(info.timestamp));
        int unread = info.unreadCount.unread;
        helper.setText(R.id.tvTipCount, unread > 99 ? "99+" : "" + unread);
        helper.setGone(R.id.tvTipCount, unread <= 0);
        helper.setText(R.id.contentTextView, info.lastMessage != null && info.lastMessage.content != null ? info.lastMessage.digest() : "");
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        Activity activity = weakReference.get();
        if (activity == null) {
            return;
        }
        ConversationInfo info = ((SecondNode) data).getConversationInfo();
        Intent intent = new Intent(activity, ConversationActivity.class);
        intent.putExtra("conversation", info.conversation);
        intent.putExtra("chat_type", info.getGroupType());
        activity.startActivity(intent);
    }
}
