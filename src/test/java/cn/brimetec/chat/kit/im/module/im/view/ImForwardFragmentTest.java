/*
 * Checks under Robolectric that ImForwardFragment, hosted in ContainerActivity with a sent
 * page-link card in its bundle, forwards that card to the single chat the user picks. The test
 * seeds the ChatManager singleton with a peer and one message from them so the picker has a row.
 * It then taps that row and confirms in the dialog. Finally it reads the peer's chat back and
 * checks the stored copy and that the screen closes.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;


import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.worker.ServerSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.PageLinkTextMessageContent;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.model.link.page.JobInfo;
import cn.wildfirechat.remote.ChatManager;

@RunWith(RobolectricTestRunner.class)
public class ImForwardFragmentTest {

    /** A posting card, as DetailInfoPublishFragment hands it on, reaches the picked chat. */
    @Test
    public void forwardsTheCardToThePickedConversation() {
        ChatManager chat = ChatManager.Instance();
        chat.setUserInfo(new UserInfo("fw-peer", "老李", null));
        // The test connects as the sending user before delivering, so the incoming message is
        // stored in this user's conversation list and the picker can list the peer.
        chat.connect("fw-me", "token");
        // The test expects this message to be stored in the chat with the peer, so that chat holds
        // two messages after the forward and the forwarded card sits at index 1.
        chat.deliverMessage("fw-peer", new Conversation(Conversation.ConversationType.Single, "fw-me"), new TextMessageContent("你好"));

        Message card = new Message();
        card.direction = MessageDirection.Send;
        card.status = MessageStatus.Sent;
        card.sender = "fw-me";
        PageLinkTextMessageContent content = new PageLinkTextMessageContent();
        content.setContent("张三招聘钢筋工");
        JobInfo jobInfo = new JobInfo();
        jobInfo.setJobCode("J100");
        content.setJobInfo(jobInfo);
        card.content = content;
        Bundle bundle = new Bundle();
        // The fragment reads the card from the bundle under the key "message".
        bundle.putParcelable("message", card);
        // ContainerActivity is given the fragment's canonical class name and the bundle, and it
        // hosts that fragment with those arguments.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, ImForwardFragment.class.getCanonicalName())
                .putExtra(ContainerActivity.BUNDLE, bundle);

        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // Idling the main looper lets the conversation list load before its rows are tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // The row is found by the display name set on the peer's UserInfo.
        ServerSession.clickRow(activity, "老李");
        // Tapping the row opens a confirmation dialog, and the forward is sent from that dialog.
        ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送");

        List<Message> stored = chat.getMessages(new Conversation(Conversation.ConversationType.Single, "fw-peer"), 0, true, 10);
        assertEquals(2, stored.size());
        PageLinkTextMessageContent sent = (PageLinkTextMessageContent) stored.get(1).content;
        // The forwarded copy's text gains a prefix in front of the original text, while its
        // JobInfo keeps the job code.
        assertEquals("[链接]张三招聘钢筋工", sent.getContent());
        assertEquals("J100", sent.getJobInfo().getJobCode());
        // After the send, the forward screen finishes itself.
        assertTrue(activity.isFinishing());
    }
}
