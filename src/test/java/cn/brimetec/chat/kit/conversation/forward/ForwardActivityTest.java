/*
 * Forwards a message through ForwardActivity to a group picked from its list. Group info and
 * members are set up first. A delivered text gives the group a conversation, so it has one message
 * before forwarding. Tapping the group opens a confirm dialog, and tapping "发送" there sends the
 * image into the group and finishes the activity.
 */
package cn.brimetec.chat.kit.conversation.forward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cylavo.worker.ServerSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import cn.wildfirechat.message.ImageMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.remote.ChatManager;

@RunWith(RobolectricTestRunner.class)
public class ForwardActivityTest {

    /** The QR card picture, as MeQrFragment hands it to ForwardActivity, goes to the picked group. */
    @Test
    public void forwardsTheMessageOfItsIntentToThePickedGroup() {
        ChatManager chat = ChatManager.Instance();
        GroupInfo group = new GroupInfo();
        group.target = "fa-grp";
        group.name = "钢筋班";
        chat.setGroupInfo(group);
        // The connected user "fa-me" is a member, so it can send to the group.
        chat.setGroupMembers("fa-grp", Arrays.asList(new GroupMember(null, "fa-me", GroupMember.GroupMemberType.Owner),
                new GroupMember(null, "fa-other", GroupMember.GroupMemberType.Normal)));
        chat.connect("fa-me", "token");
        Conversation target = new Conversation(Conversation.ConversationType.Group, "fa-grp");
        // A message from another member gives the group a stored conversation; stored counts start
        // at one.
        chat.deliverMessage("fa-other", target, new TextMessageContent("开工"));

        Message message = new Message();
        message.content = new ImageMessageContent("/sdcard/qrTemp.jpg");
        // ForwardActivity reads the message to forward from the "message" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForwardActivity.class).putExtra("message", message);
        ForwardActivity activity = Robolectric.buildActivity(ForwardActivity.class, intent).setup().get();
        // Lets the activity's list load before its rows are searched.
        shadowOf(Looper.getMainLooper()).idle();
        ServerSession.clickRow(activity, "钢筋班");
        // The confirmation is a separate dialog, so its row is found in that dialog's own window.
        ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送");

        List<Message> stored = chat.getMessages(target, 0, true, 10);
        // The earlier text plus the forwarded image; the image comes last and its sender is the
        // connected user.
        assertEquals(2, stored.size());
        assertEquals("fa-me", stored.get(1).sender);
        assertTrue(stored.get(1).content instanceof ImageMessageContent);
        // Finishing after the send is part of what is checked.
        assertTrue(activity.isFinishing());
    }
}
