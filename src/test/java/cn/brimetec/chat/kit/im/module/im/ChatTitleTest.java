package cn.brimetec.chat.kit.im.module.im;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import cn.wildfirechat.model.Conversation;

import com.cylavo.stubserver.ApiServer;
import com.cylavo.stubserver.ImUsers;
import com.cylavo.worker.Screens;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J27, J64: a chat with a registered worker who never used IM is titled with the worker's name. */
@RunWith(RobolectricTestRunner.class)
public class ChatTitleTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
    }

    @After
    public void tearDown() {
        AppApplication.getInstance().setToken("");
        server.stop();
    }

    @Test
    public void aChatWithAWorkerIsTitledWithTheNameOfTheirProfile() {
        Screens.signIn(server, "13900002341", "11");
        String worker = AppApplication.getInstance().getUserCode();
        new ImUsers(server, "13900002342", "王老板", "甲建筑").signIn();
        // as the worker's profile page opens the chat
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra("conversation", new Conversation(Conversation.ConversationType.Single, worker, 0));
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        View screen = activity.getWindow().getDecorView();
        ServerSession.await(() -> ServerSession.findText(screen, "N2341") != null);
        assertNotNull(ServerSession.findText(screen, "N2341"));
    }
}
