package cn.brimetec.chat.kit.im.module.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    @Test
    public void opensTheConversationFromItsIntentAndSendsWhatIsTyped() {
        ChatManager chat = ChatManager.Instance();
        chat.setUserInfo(new UserInfo("ca-peer", "老王", null));
        chat.connect("ca-me", "token");
        Conversation conversation = new Conversation(Conversation.ConversationType.Single, "ca-peer");
        chat.deliverMessage("ca-peer", new Conversation(Conversation.ConversationType.Single, "ca-me"), new TextMessageContent("在吗"));
        Intent intent = ConversationActivity.buildConversationIntent(RuntimeEnvironment.getApplication(), conversation, null, -1);

        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ConversationFragment fragment = activity.getConversationFragment();
        assertEquals(1, fragment.getMessages().size());

        EditText input = fragment.getView().findViewById(R.id.editText);
        input.setText("在");
        fragment.getView().findViewById(R.id.sendButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, fragment.getMessages().size());
        assertEquals("在", ((TextMessageContent) fragment.getMessages().get(1).message.content).getContent());
        assertEquals(2, chat.getMessages(conversation, 0, true, 10).size());
    }
}
