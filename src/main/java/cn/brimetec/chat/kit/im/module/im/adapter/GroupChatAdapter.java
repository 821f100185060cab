/*
 * Binds each GroupChatData row to a group name and a rounded group portrait, and opens
 * ConversationActivity for that row's conversation when its card is tapped. The activity is held
 * only through a WeakReference and is read back twice per tap: once to build the Intent and once
 * to start it. The Intent carries the conversation, the row's group type and the silent flag that
 * ChatManager reports at tap time.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.GroupChatData;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.brimetec.chat.kit.utils.GroupProtraitUtils;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.remote.ChatManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;

import java.lang.ref.WeakReference;

public class GroupChatAdapter extends BaseQuickAdapter<GroupChatData, BaseViewHolder> {
    private WeakReference<Activity> weakReference = null;

    public GroupChatAdapter(Activity activity) {
        super(R.layout.item_im_group_only);
        weakReference = new WeakReference<>(activity);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupChatData data) {
        ImageView ivAvatar = helper.getView(R.id.ivAvatar);
        CardView cv = ((CardView) helper.getView(R.id.cv));
        helper.setText(R.id.tvName, data.getName());
        // The portrait URL is derived from the conversation target, and the placeholder shows
        // while it loads. DiskCacheStrategy.NONE keeps this image out of Glide's disk cache.
        GlideUtils.loadRoundCorner(ivAvatar,  GroupProtraitUtils.getUrlBitmap(ivAvatar.getContext(),data.getConversation().target), R.mipmap.ic_group_cheat, DiskCacheStrategy.NONE);
        // The card is rebound on every convert, so the handler always captures the data of the row
        // it currently shows.
        RxUtils.clicks(cv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The silent state is read when the card is tapped, not when the row is bound, so
                // the extra reflects the conversation as it stands at that moment.
                ConversationInfo conversationInfo = ChatManager.Instance().getConversation(data.getConversation());
                Intent intent = new Intent((Context) weakReference.get(), ConversationActivity.class);
                intent.putExtra("conversation", data.getConversation());
                intent.putExtra("chat_type",data.getGroupType());
                intent.putExtra("CHAT_SLIENT",conversationInfo.isSilent);
                weakReference.get().startActivity(intent);
            }
        });
    }

}
