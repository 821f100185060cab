package com.cylavo.worker.module.me.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.brimetec.chat.kit.conversation.forward.ForwardActivity;
import cn.wildfirechat.message.ImageMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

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

        Activity card = ServerSession.open(MeQrFragment.class, new Bundle());
        ServerSession.clickRow(card, "分享");
        ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我的朋友");
        Intent forward = shadowOf(card).getNextStartedActivity();
        assertEquals(ForwardActivity.class.getName(), forward.getComponent().getClassName());
        Activity pick = Robolectric.buildActivity(ForwardActivity.class, forward).setup().get();
        ServerSession.idle();
        ServerSession.clickRow(pick, "老李");
        ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送");
        ServerSession.idle();
        List<Message> sent = chat.getMessages(new Conversation(Conversation.ConversationType.Single, "qr-friend"), 0, true, 10);
        assertTrue(sent.get(sent.size() - 1).content instanceof ImageMessageContent);
        assertTrue(((ImageMessageContent) sent.get(sent.size() - 1).content).getThumbnail() != null);
    }
}
