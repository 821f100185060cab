/*
 * Checks that every custom message content type survives delivery. Each content is built with its
 * fields or its extra and delivered to a connected receiver, and the received copies are collected
 * by a listener. Each pair is then compared by class, extra and encoded payload, and a few fields
 * are read back through getters. A separate test checks that a hire content's deep clone keeps the
 * status it had when cloned.
 */
package cn.wildfirechat.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductMessageContentTest {

    /**
     * The helper sets the public extra field and returns the same object, so contents with no
     * constructor fields can be built inside the list literal.
     */
    private static <T extends MessageContent> T withExtra(T content, String extra) {
        content.extra = extra;
        return content;
    }

    @Test
    public void productTypesRoundTripThroughThePayload() {
        HireTextMessageContent hire = new HireTextMessageContent("l1", "j1", "107", "p1", "2", "u1", "a,b", "g1");
        hire.setProjectName("工地一");
        hire.setPosition("钢筋工");
        hire.setInterFlowCode("f1");
        hire.setApplicantCode("ap1");
        ClassSendTextMessageContent team = new ClassSendTextMessageContent("l2", "j2", "105", "p2", "1", "u2", "c,d", "g2");
        InterviewTextMessageContent interview = new InterviewTextMessageContent("l3", "j3", "104", "p3", "1", "u3", "e", "g3");
        interview.setInterFlowCode("f3");
        // The list holds 17 contents. The indexes read below rely on this order: 0 hire, 1 team, 3
        // intercom slice, 8 SOS end, 10 name.
        List<MessageContent> sent = Arrays.asList(hire, team, interview,
                new IntercomMessageContent("path-1", new byte[]{1, 2, 3}),
                new IntercomStartMessageContent("path-1"), new IntercomEndMessageContent("path-1"),
                new SosStartMessageContent("{\"workchatsCode\":\"w1\",\"startTime\":\"1\",\"expireTime\":\"60\"}"),
                new SosCutMessageContent("{\"workchatsCode\":\"w2\"}"), new SosEndMessageContent("room-1"),
                withExtra(new AvatarMessageContent(), "http://img/a.png"), withExtra(new NameMessageContent(), "李四"),
                withExtra(new SaferMessageContent(), "11"), withExtra(new SaferToTipMessageContent(), "请认证"),
                withExtra(new WorkStatusMessageContent(), "11"), withExtra(new AttendancePayMessageContent(), "ok"),
                withExtra(new AlarmSaferMessageContent(), "d1"), withExtra(new AlarmSaferCancelMessageContent(), "d1"));

        ChatManager chat = ChatManager.Instance();
        chat.connect("rt-receiver", "token");
        List<Message> received = new ArrayList<>();
        // The listener appends each batch in arrival order, so received index i matches sent index
        // i after the looper idles.
        chat.addOnReceiveMessageListener(received::addAll);
        for (MessageContent content : sent) {
            chat.deliverMessage("rt-sender", new Conversation(Conversation.ConversationType.Single, "rt-receiver"), content);
        }
        shadowOf(Looper.getMainLooper()).idle();

        // Equal sizes show that no content type is dropped or merged on delivery.
        assertEquals(sent.size(), received.size());
        for (int i = 0; i < sent.size(); i++) {
            MessageContent before = sent.get(i);
            MessageContent after = received.get(i).content;
            // The received content must be a separate object, so the comparisons below test
            // decoding, not a shared reference.
            assertNotSame(before, after);
            assertEquals(before.getClass(), after.getClass());
            assertEquals(before.extra, after.extra);
            // Comparing the re-encoded text and binary payloads covers every field each type
            // writes, without naming the fields type by type.
            MessagePayload a = before.encode();
            MessagePayload b = after.encode();
            assertEquals(a.content, b.content);
            assertArrayEquals(a.binaryContent, b.binaryContent);
        }
        HireTextMessageContent hireBack = (HireTextMessageContent) received.get(0).content;
        // Fields set through setters after construction, such as project name, position, flow code
        // and applicant code, must come back too, not only the constructor arguments.
        assertEquals(Arrays.asList("l1", "j1", "107", "p1", "2", "u1", "f1", "工地一", "钢筋工", "ap1"),
                Arrays.asList(hireBack.getLinkId(), hireBack.getJobCode(), hireBack.getStatus(), hireBack.getPrincipalCode(),
                        hireBack.getPrincipalType(), hireBack.getUserCode(), hireBack.getInterFlowCode(),
                        hireBack.getProjectName(), hireBack.getPosition(), hireBack.getApplicantCode()));
        ClassSendTextMessageContent teamBack = (ClassSendTextMessageContent) received.get(1).content;
        assertEquals(Arrays.asList("c,d", "g2", "u2"), Arrays.asList(teamBack.getGroupUserCodes(), teamBack.getGroupsCode(), teamBack.getUserCode()));
        IntercomMessageContent slice = (IntercomMessageContent) received.get(3).content;
        assertEquals("path-1", slice.getIndexPath());
        // The slice bytes travel in the binary part of the payload and must arrive byte for byte.
        assertArrayEquals(new byte[]{1, 2, 3}, slice.getSliceBytes());
        assertEquals("room-1", ((SosEndMessageContent) received.get(8).content).getContent());
        assertEquals("李四", received.get(10).content.extra);
    }

    @Test
    public void hireCloneKeepsTheStatusItWasTakenAt() {
        // The clone is taken at status 108. The original then moves to 110, and the clone must
        // still read 108.
        HireTextMessageContent hire = new HireTextMessageContent("l", "j", "107", "p", "1", "u", null, null);
        hire.setStatus("108");
        HireTextMessageContent clone = hire.deepClone();
        hire.setStatus("110");

        assertEquals("108", clone.getStatus());
        assertEquals("u", clone.getUserCode());
    }
}
