/*
 * Renders a conference invitation from ConferenceInviteMessageContent. At bind time the host id is
 * resolved through ChatManager and the portrait is loaded with Glide. On tap it checks AVEngineKit
 * for multi-party call support.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.brimetec.chat.kit.GlideApp;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.annotation.EnableContextMenu;
import cn.brimetec.chat.kit.annotation.MessageContentType;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.wildfirechat.avenginekit.AVEngineKit;
import cn.wildfirechat.message.ConferenceInviteMessageContent;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

/**
 * Row of a conference invitation: the host's portrait, the title and the description. Joining
 * needs a multi-party call engine; without one the user is told so.
 */
@MessageContentType(ConferenceInviteMessageContent.class)
@EnableContextMenu
public class ConferenceInviteMessageContentViewHolder extends NormalMessageContentViewHolder {
    @BindView(R.id.hostPortraitImageView)
    ImageView hostPortraitImageView;
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.descTextView)
    TextView descTextView;

    public ConferenceInviteMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    @Override
    protected void onBind(UiMessage message) {
        ConferenceInviteMessageContent content = (ConferenceInviteMessageContent) message.message.content;
        // The host is looked up on every bind, and the next line reads its portrait with no null
        // check, so the lookup must return an object.
        UserInfo host = ChatManager.Instance().getUserInfo(content.getHost(), false);
        // Tied to the fragment, so the load follows the fragment's lifecycle; avatar_def shows
        // until the portrait loads.
        GlideApp.with(fragment).load(host.portrait).placeholder(R.mipmap.avatar_def).into(hostPortraitImageView);
        titleTextView.setText(content.getTitle());
        descTextView.setText(content.getDesc());
    }

    @OnClick(R.id.contentLayout)
    public void joinConference() {
        // Only the unsupported case gets a response here, a short toast.
        if (!AVEngineKit.isSupportMultiCall()) {
            Toast.makeText(fragment.getContext(), "不支持会议", Toast.LENGTH_SHORT).show();
        }
    }
}
