/*
 * Checks the blacklist path from the privacy settings screen. A row tap opens the blacklist
 * activity, where a user id is added and shown by its display name. A message from that sender is
 * then dropped. Tapping the listed row removes the sender, and the next message from them is
 * stored again.
 */
package cn.brimetec.chat.kit.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.settings.blacklist.BlacklistListActivity;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.cylavo.worker.ServerSession;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {

    @Test
    public void aSenderBlockedThroughTheBlacklistScreenNoLongerReachesTheUser() {
        ChatManager chat = ChatManager.Instance();
        // The stored user info supplies the name the blacklist row shows later, instead of the raw
        // id.
        chat.setUserInfo(new UserInfo("ps-spam", "推销员", null));
        chat.connect("ps-me", "token");
        Conversation toMe = new Conversation(Conversation.ConversationType.Single, "ps-me");
        Conversation withSpam = new Conversation(Conversation.ConversationType.Single, "ps-spam");

        PrivacySettingActivity privacy = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        // The row is found by its visible label, and the only effect checked is the next started
        // activity.
        ServerSession.clickRow(privacy, "黑名单");
        Intent opened = shadowOf(privacy).getNextStartedActivity();
        assertEquals(BlacklistListActivity.class.getName(), opened.getComponent().getClassName());

        // The intent captured from the settings screen is reused, so the blacklist activity starts
        // with whatever extras the settings screen put in it.
        BlacklistListActivity blacklist = Robolectric.buildActivity(BlacklistListActivity.class, opened).setup().get();
        ((EditText) blacklist.findViewById(R.id.userIdEditText)).setText("ps-spam");
        ServerSession.clickRow(blacklist, "加入黑名单");
        ListView list = blacklist.findViewById(R.id.blacklistListView);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("推销员", list.getAdapter().getItem(0));

        // The message is addressed to the user's own id. After idling, the conversation with the
        // blocked sender holds 0 messages, which shows the blacklist filters incoming delivery.
        chat.deliverMessage("ps-spam", toMe, new TextMessageContent("优惠"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, chat.getMessages(withSpam, 0, true, 10).size());

        // Tapping the row unblocks: the next message arrives.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Tapping the only row both unblocks the sender and empties the list.
        assertEquals(0, list.getAdapter().getCount());
        chat.deliverMessage("ps-spam", toMe, new TextMessageContent("再问"));
        // No looper idle comes before this read, so the test expects the unblocked message to be
        // stored as soon as deliverMessage returns.
        assertEquals("再问", ((TextMessageContent) chat.getMessages(withSpam, 0, true, 10).get(0).content).getContent());
    }
}
