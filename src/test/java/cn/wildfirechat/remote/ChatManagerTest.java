/*
 * Checks the in-process chat manager across users that share one instance by reconnecting under
 * different ids. Messages sent or delivered while one user is connected are read back after
 * connecting as another. The checks cover conversations, unread counts, read and delivery maps,
 * group rules and token checks on connect. Listeners registered on the shared instance stay in
 * place for later calls in the same test.
 */
package cn.wildfirechat.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.SosStartMessageContent;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.message.notification.BlackUserMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatManagerTest {
    private final ChatManager chat = ChatManager.Instance();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Conversation single(String target) {
        return new Conversation(Conversation.ConversationType.Single, target);
    }

    @Test
    public void sendingUpdatesBothConversationsTheUnreadCountAndTheListeners() {
        List<String> outcome = new ArrayList<>();
        chat.connect("send-a", "ta");
        // The callback records the order of its calls. The test expects prepare before success and
        // no failure.
        chat.sendMessage(single("send-b"), new TextMessageContent("你好"), new SendMessageCallback() {
            @Override
            public void onSuccess(long messageUid, long timestamp) {
                outcome.add("success");
            }

            @Override
            public void onFail(int errorCode) {
                outcome.add("fail");
            }

            @Override
            public void onPrepare(long messageId, long savedTime) {
                outcome.add("prepare");
            }
        });
        idle();
        assertEquals(Arrays.asList("prepare", "success"), outcome);
        ConversationInfo mine = chat.getConversation(single("send-b"));
        assertEquals(MessageStatus.Sent, mine.lastMessage.status);
        assertEquals("你好", mine.lastMessage.digest());
        // A user's own sent message never counts as unread in their conversation.
        assertEquals(0, mine.unreadCount.unread);

        chat.connect("send-b", "tb");
        List<Message> received = new ArrayList<>();
        chat.addOnReceiveMessageListener(received::addAll);
        chat.deliverMessage("send-a", single("send-b"), new TextMessageContent("在吗"));
        idle();
        ConversationInfo theirs = chat.getConversation(single("send-a"));
        // The unread count is 2 because send-b receives both "你好", sent earlier by send-a, and
        // "在吗". The listener added after the first message sees only the later one, so received
        // has size 1.
        assertEquals(2, theirs.unreadCount.unread);
        assertEquals(MessageDirection.Receive, theirs.lastMessage.direction);
        assertEquals("在吗", theirs.lastMessage.digest());
        assertEquals(1, received.size());
        assertEquals("send-a", received.get(0).sender);
        // The first message that getMessages returns for this conversation must be the one
        // reported as first unread.
        assertEquals(chat.getMessages(single("send-a"), 0, true, 10).get(0).messageId, chat.getFirstUnreadMessageId(single("send-a")));

        chat.clearUnreadStatus(single("send-a"));
        assertEquals(0, chat.getConversation(single("send-a")).unreadCount.unread);
        chat.connect("send-a", "ta");
        // Back as the sender, the read map for the chat with send-b holds send-b, which shows that
        // clearing unread status on the receiving side is visible to the sender.
        assertTrue(chat.getConversationRead(single("send-b")).containsKey("send-b"));
    }

    @Test
    public void groupMessagesReachTheOtherMembersAndTheFlagDecidesWhatIsKeptAndCounted() {
        GroupInfo group = new GroupInfo();
        group.target = "grp-1";
        group.type = 13;
        chat.setGroupInfo(group);
        chat.setGroupMembers("grp-1", Arrays.asList(new GroupMember(null, "grp-a", GroupMember.GroupMemberType.Owner),
                new GroupMember(null, "grp-b", GroupMember.GroupMemberType.Normal)));
        Conversation conversation = new Conversation(Conversation.ConversationType.Group, "grp-1");
        // These three messages are delivered before either member connects. Of them, only 2 are
        // kept and only 1 counts as unread.
        chat.deliverMessage("grp-a", conversation, new TextMessageContent("counted"));
        chat.deliverMessage("grp-a", conversation, new BlackUserMessageContent());
        chat.deliverMessage("grp-a", conversation, new SosStartMessageContent("{}"));

        chat.connect("grp-b", "tb");
        ConversationInfo info = chat.getConversation(conversation);
        assertEquals(1, info.unreadCount.unread);
        // The group type 13 set on the stored group info is exposed through the conversation info.
        assertEquals(13, info.getGroupType());
        assertEquals(2, chat.getMessages(conversation, 0, true, 10).size());
        // setGroupMembers updates the member count on the same GroupInfo object passed to
        // setGroupInfo, here to 2.
        assertEquals(2, group.memberCount);
        chat.connect("grp-a", "ta");
        // Messages the owner delivered themselves leave their own unread count at 0.
        assertEquals(0, chat.getConversation(conversation).unreadCount.unread);
        // The delivery map for the group lists the other member, grp-b, as a recipient.
        assertTrue(chat.getMessageDelivery(conversation).containsKey("grp-b"));
    }

    @Test
    public void aTokenOtherThanTheIssuedOneLeavesNobodyConnectedAndSendingFails() {
        List<Integer> statuses = new ArrayList<>();
        chat.addConnectionChangeListener(statuses::add);
        // The token must be issued through setToken before connect accepts it.
        chat.setToken("tok-a", "issued");
        assertTrue(chat.connect("tok-a", "issued"));
        // A different token fails the connect and also drops the user connected a line earlier, so
        // no user id remains.
        assertFalse(chat.connect("tok-a", "forged"));
        assertNull(chat.getUserId());

        Message message = chat.sendMessage(single("tok-b"), new TextMessageContent("x"), null);
        idle();
        // With nobody connected, the send ends in Send_Failure after the looper runs.
        assertEquals(MessageStatus.Send_Failure, message.status);
        // The connection listener first saw the successful connect and then the token rejection,
        // in that order.
        assertEquals(Arrays.asList(ChatManager.CONNECTION_STATUS_CONNECTED, ChatManager.CONNECTION_STATUS_TOKEN_INCORRECT), statuses);
    }
}
