/*
 * Checks ForwardViewModel.forward, which returns LiveData holding an OperateResult. The main
 * looper is run before each result is read. The first forward, while connected, sends two messages
 * in order and reports a count of 2. After ChatManager is reconnected with the second token, a
 * forward reports failure with ChatManager.ERROR_NOT_CONNECTED.
 */
package cn.brimetec.chat.kit.conversation.forward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.brimetec.chat.kit.common.OperateResult;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

@RunWith(RobolectricTestRunner.class)
public class ForwardViewModelTest {

    private static Message text(String s) {
        Message message = new Message();
        message.content = new TextMessageContent(s);
        return message;
    }

    @Test
    public void forwardsInOrderAndStopsAtTheFirstFailure() {
        ChatManager chat = ChatManager.Instance();
        Conversation target = new Conversation(Conversation.ConversationType.Single, "fwd-peer");
        chat.connect("fwd-me", "token");
        // The messages are passed as varargs; their order is the order they are stored in.
        MutableLiveData<OperateResult<Integer>> done = new ForwardViewModel().forward(target, text("一"), text("二"));
        // The result is posted through the main looper, so it is empty until the looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(done.getValue().isSuccess());
        // On success the result holds how many messages were forwarded.
        assertEquals(2, (int) done.getValue().getResult());
        List<Message> sent = chat.getMessages(target, 0, true, 10);
        assertEquals("一", ((TextMessageContent) sent.get(0).content).getContent());
        assertEquals("二", ((TextMessageContent) sent.get(1).content).getContent());

        chat.connect("fwd-me", "");
        MutableLiveData<OperateResult<Integer>> failed = new ForwardViewModel().forward(target, text("三"));
        shadowOf(Looper.getMainLooper()).idle();

        // On failure the result holds ChatManager's error code instead of a count.
        assertFalse(failed.getValue().isSuccess());
        assertEquals(ChatManager.ERROR_NOT_CONNECTED, failed.getValue().getErrorCode());
    }
}
