package cn.brimetec.chat.kit.im.module.im.vm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.remote.ChatManager;

@RunWith(RobolectricTestRunner.class)
public class PersonMessageViewModelTest {

    @Test
    public void personListHoldsSingleChatsAndServiceListGroupChatsOfLineEight() {
        ChatManager chat = ChatManager.Instance();
        chat.connect("list-me", "token");
        Conversation single = new Conversation(Conversation.ConversationType.Single, "list-peer");
        // The third constructor argument, 8, is the only thing separating this group from the work
        // group below, and only this group is expected in the custom list.
        Conversation service = new Conversation(Conversation.ConversationType.Group, "list-service", 8);
        Conversation work = new Conversation(Conversation.ConversationType.Group, "list-work");
        chat.sendMessage(single, new TextMessageContent("a"), null);
        chat.sendMessage(service, new TextMessageContent("b"), null);
        chat.sendMessage(work, new TextMessageContent("c"), null);
        // Sends finish through the main looper, so it is idled before any view model asks for
        // conversations.
        shadowOf(Looper.getMainLooper()).idle();

        Application app = RuntimeEnvironment.getApplication();
        PersonMessageViewModel person = new PersonMessageViewModel(app, null);
        CustonServiceMessageViewModel custom = new CustonServiceMessageViewModel(app, null);
        person.getConversationInfo();
        custom.getConversationInfo();
        // Both view models publish their loaded lists through the main looper, so it is idled
        // again before the LiveData values are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<ConversationInfo> persons = person.conversationListLiveData.getValue();
        // The work group appears in neither list, so each size is exactly 1. The person list keeps
        // only the single chat and the custom list keeps only the line-8 group.
        assertEquals(1, persons.size());
        assertEquals(single, persons.get(0).conversation);
        List<ConversationInfo> services = custom.conversationListLiveData.getValue();
        assertEquals(1, services.size());
        assertEquals(service, services.get(0).conversation);
    }
}
