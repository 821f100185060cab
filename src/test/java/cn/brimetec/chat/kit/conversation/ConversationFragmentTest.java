/*
 * Runs a ConversationFragment on its own in a bare activity under Robolectric, with ChatManager
 * connected as "conv-me". The test types text and taps "发送", then checks that the input is cleared
 * and that one sent message is in both the fragment and the chat store. It then delivers two
 * incoming messages, only one of them from this conversation's peer, and checks that only that one
 * joins the list.
 */
package cn.brimetec.chat.kit.conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.cylavo.worker.ServerSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

@RunWith(RobolectricTestRunner.class)
public class ConversationFragmentTest {

    private static Conversation single(String target) {
        return new Conversation(Conversation.ConversationType.Single, target);
    }

    @Test
    public void typedTextIsSentAndRepliesOfThisConversationOnlyJoinTheList() {
        ChatManager chat = ChatManager.Instance();
        // The identity connected here becomes the sender of what the fragment sends, and the
        // address of the messages delivered below.
        chat.connect("conv-me", "token");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConversationFragment fragment = new ConversationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment must already be attached through commitNow before it is given its
        // conversation, because the lookup below reads its view.
        fragment.setupConversation(single("conv-peer"), "Peer", -1, null);

        EditText input = fragment.getView().findViewById(R.id.editText);
        input.setText("你好");
        ServerSession.clickRow(fragment.getView(), "发送");

        // An empty input shows that the send went through the fragment's own send path, which
        // clears the box.
        assertEquals("", input.getText().toString());
        List<UiMessage> messages = fragment.getMessages();
        assertEquals(1, messages.size());
        assertEquals(MessageDirection.Send, messages.get(0).message.direction);
        assertEquals("你好", ((TextMessageContent) messages.get(0).message.content).getContent());
        // The store has its own copy of the message: one stored message in the peer conversation.
        assertEquals(1, chat.getMessages(single("conv-peer"), 0, true, 10).size());

        chat.deliverMessage("conv-peer", single("conv-me"), new TextMessageContent("收到"));
        chat.deliverMessage("conv-other", single("conv-me"), new TextMessageContent("别的"));
        // Runs the queued main-thread callbacks, so the fragment receives the delivered messages
        // before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Two, not three: the message from "conv-other" belongs to another conversation and is
        // left out.
        assertEquals(2, fragment.getMessages().size());
        assertEquals(MessageDirection.Receive, fragment.getMessages().get(1).message.direction);
        assertEquals("收到", fragment.getMessages().get(1).message.content.digest(fragment.getMessages().get(1).message));
    }
}
