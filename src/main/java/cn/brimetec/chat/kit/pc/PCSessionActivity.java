package cn.brimetec.chat.kit.pc;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

/**
 * The user's signed-in computer, kept in the IM user settings: whether it is signed in and whether
 * the phone stays silent meanwhile. The computer can be signed out; the file helper is the chat
 * with oneself, which both devices see.
 */
public class PCSessionActivity extends WfcBaseActivity {
    /** User-setting scope of the computer session; keys "online" and "mute", "1" for yes. */
    public static final int SETTING_SCOPE_PC = 20;

    Button kickOffPCButton;
    TextView descTextView;
    ImageView muteImageView;

    @Override
    protected int contentLayout() {
        return R.layout.pc_session_activity;
    }

    @Override
    protected void afterViews() {
        boolean online = "1".equals(ChatManager.Instance().getUserSetting(SETTING_SCOPE_PC, "online"));
        descTextView.setText(online ? "电脑已登录" : "电脑未登录");
        kickOffPCButton.setEnabled(online);
        muteImageView.setSelected("1".equals(ChatManager.Instance().getUserSetting(SETTING_SCOPE_PC, "mute")));
    }

    void kickOffPC() {
        ChatManager.Instance().setUserSetting(SETTING_SCOPE_PC, "online", "");
        finish();
    }

    void mutePhone() {
        boolean mute = !muteImageView.isSelected();
        ChatManager.Instance().setUserSetting(SETTING_SCOPE_PC, "mute", mute ? "1" : "");
        muteImageView.setSelected(mute);
    }

    void fileHelper() {
        Conversation conversation = new Conversation(Conversation.ConversationType.Single, ChatManager.Instance().getUserId(), 0);
        startActivity(ConversationActivity.buildConversationIntent(this, conversation, null, -1));
    }
}
