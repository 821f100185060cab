package com.cylavo.worker.module.me.view;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import cn.wildfirechat.message.ImageMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.cylavo.worker.ServerSession;
import com.cylavo.worker.module.MainScreenTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J41 under the start's graphics mode: the QR card, drawn for real, is shared to a friend's chat as a picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCardNativeGraphicsTest {
    private ServerSession s;

    @Before
    public void setUp() throws Exception {
        s = new ServerSession().signIn("13900002351");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void theQrCardIsSharedToAFriendsChat() {
        String me = s.user.getUserCode();
        ChatManager chat = ChatManager.Instance();
        chat.connect(me, s.repo.getImToken("{\"userCode\":\"" + me + "\"}").blockingFirst().getData());
        chat.setUserInfo(new UserInfo("qr-friend", "老李", null));
        chat.deliverMessage("qr-friend", new Conversation(Conversation.ConversationType.Single, me), new TextMessageContent("你好"));

        Message sent = MainScreenTest.shareToFriend(ServerSession.open(MeQrFragment.class, new Bundle()));
        assertTrue(sent.content instanceof ImageMessageContent);
        assertTrue(((ImageMessageContent) sent.content).getThumbnail() != null);
    }
}
