/*
 * Runs the recruiting flow against RecruitFixture's stub server. A boss and a worker are
 * registered, the boss saves a project, a job, a posting and a talk, and the worker applies. A
 * hire notice tied to that talk is then delivered into the worker's chat and accepted from its
 * card in ConversationActivity, and the test checks the card, the worker's works list and the
 * chat's stored messages. The second test reads the rejection record of a talk saved with a
 * rejection string. Each test gets its own fixture, which is stopped after it.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.stubserver.RecruitFixture;
import com.cylavo.stubserver.RecruitFixture.Person;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cylavo.worker.ServerSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.message.model.UiMessage;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.wildfirechat.message.HireTextMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.MessageDirection;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

/** A recruiter's hire notice in chat, which the worker accepts from its card. */
@RunWith(RobolectricTestRunner.class)
public class HireMessageContentViewHolderTest {
    /**
     * Path prefix shared by every recruiting call below.
     */
    private static final String RECRUIT = "cili-recruit-client/cili-recruit-client/";
    private final RecruitFixture fx;

    /**
     * JUnit builds a new instance for each test, so every test starts with a new fixture; tearDown
     * stops it.
     */
    public HireMessageContentViewHolderTest() throws Exception {
        fx = new RecruitFixture();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    @Test
    public void acceptingTheHireNoticeMovesTheTalkOnAndAnswersInChat() {
        // The boss is registered with true and the worker with false; the last arguments give
        // their names and roles.
        Person boss = fx.register("13900000031", true, "王老板", null);
        Person worker = fx.register("13900000032", false, "李木工", "工人");
        // data returns only the answer's data part; the saved project's programCode links the job
        // to it.
        String program = fx.data(boss, RECRUIT + "program/save", "{\"name\":\"滨江花园\"}").getAsJsonObject().get("programCode").getAsString();
        // Here the data part is the new jobCode itself, read as a string.
        String job = fx.data(boss, RECRUIT + "job/save", "{\"category\":202,\"programCode\":\"" + program + "\",\"cityId\":\"330100\"}").getAsString();
        fx.data(boss, RECRUIT + "job/post/recruit/job/code", "{\"jobCode\":\"" + job + "\"}");
        // The applicant code returned here ties the talk and the notice to this application.
        String applicant = fx.data(worker, RECRUIT + "applicant/rightAwayPositionApplicant", "{\"jobCode\":\"" + job + "\"}").getAsString();
        // The talk is saved with status "107", the same status the notice below carries.
        JsonObject talk = fx.data(boss, RECRUIT + "inter/flow/save", "{\"jobCode\":\"" + job + "\",\"userCode\":\"" + worker.userCode
                + "\",\"principalCode\":\"" + boss.code() + "\",\"applicantCode\":\"" + applicant + "\",\"status\":\"107\"}").getAsJsonObject();
        // From here on the stub server's calls are made as the worker, the one who accepts.
        fx.signIn(worker);
        ChatManager chat = ChatManager.Instance();
        chat.connect(worker.userCode, "token");
        HireTextMessageContent notice = new HireTextMessageContent(null, job, "107", boss.code(), "11", worker.userCode, null, null);
        // The notice carries the saved talk's code and the applicant code, so accepting it acts on
        // this talk.
        notice.setInterFlowCode(talk.get("interFlowCode").getAsString());
        notice.setApplicantCode(applicant);
        notice.setPosition("滨江花园点工");
        notice.setProjectName("滨江花园");
        Conversation withBoss = new Conversation(Conversation.ConversationType.Single, boss.code());
        // Delivered from the boss to the worker's own id; on the worker's side it appears in the
        // conversation with the boss.
        chat.deliverMessage(boss.code(), new Conversation(Conversation.ConversationType.Single, worker.userCode), notice);

        Intent intent = ConversationActivity.buildConversationIntent(RuntimeEnvironment.getApplication(), withBoss, null, -1);
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.msgRecyclerView);
        // The RecyclerView binds no holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        HireMessageContentViewHolder card = (HireMessageContentViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("滨江花园点工", card.tvJobDesc.getText().toString());
        // the card reused a moment for an answered notice, as a scrolled list does, then for this one again
        Message answered = new Message();
        answered.conversation = withBoss;
        answered.sender = boss.code();
        answered.direction = MessageDirection.Receive;
        answered.content = new HireTextMessageContent(null, job, "110", boss.code(), "11", worker.userCode, null, null);
        UiMessage invite = card.message;
        // Rebinding with the answered notice, then with the original, checks that the card's state
        // follows the message it is bound to last.
        card.onBind(new UiMessage(answered), 0);
        card.onBind(invite, 0);
        ServerSession.clickRow(card.itemView, "接受");
        // The confirm dialog can appear only after the app's own calls return, so the test waits
        // for it.
        RecruitFixture.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("滨江花园", ((TextView) confirm.findViewById(R.id.tvProjectDesc)).getText().toString());
        // Accepting takes a second tap, in the dialog.
        ServerSession.clickRow(confirm.getWindow().getDecorView(), "同意协议并确认录用");
        RecruitFixture.await(() -> "已接受".contentEquals(card.tvHireStatus.getText()));

        assertEquals("已接受", card.tvHireStatus.getText().toString());
        // The accepted job is the first entry in the worker's works list on the server.
        assertEquals(job, fx.data(worker, RECRUIT + "hire/query/works", "{}").getAsJsonObject().getAsJsonArray("list").get(0)
                .getAsJsonObject().getAsJsonObject("jobRespDTO").get("jobCode").getAsString());
        List<Message> sent = chat.getMessages(withBoss, 0, true, 10);
        // Only two messages: the received notice, whose stored status now reads "111", and the
        // reply that accepting sent, with "109".
        assertEquals(2, sent.size());
        assertEquals("109", ((HireTextMessageContent) sent.get(1).content).getStatus());
        assertEquals("111", ((HireTextMessageContent) sent.get(0).content).getStatus());
    }

    /**
     * Saves a talk for a team leader with a rejection string and reads back its rejection record,
     * which pairs each rejected member with the member replacing them.
     */
    @Test
    public void theRejectionRecordPairsEachRejectedMemberWithTheOneReplacingThem() {
        Person boss = fx.register("13900000033", true, "王老板", null);
        Person leader = fx.register("13900000034", false, "张班长", "班组长");
        Person first = fx.register("13900000035", false, "赵瓦工", "工人");
        Person second = fx.register("13900000036", false, "钱木工", "工人");
        // Pairs are separated by commas, and each pair is rejected-replacing: "first-second" means
        // first was replaced by second, while "second-null" gives second no replacement. The
        // string ends with a comma.
        String talk = fx.data(boss, RECRUIT + "inter/flow/save", "{\"userCode\":\"" + leader.userCode + "\",\"principalCode\":\"" + boss.code()
                + "\",\"status\":\"102\",\"remark\":\"证书不全\",\"rejection\":\"" + first.userCode + "-" + second.userCode + "," + second.userCode + "-null,\"}")
                .getAsJsonObject().get("interFlowCode").getAsString();

        JsonObject record = fx.data(leader, RECRUIT + "inter/flow/rejection/record", "{\"interFlowCode\":\"" + talk + "\"}").getAsJsonObject();
        assertEquals("证书不全", record.get("remark").getAsString());
        JsonArray rows = record.getAsJsonArray("rejectionList");
        // In a row, "lastrejection" holds the member rejected and "rejection" holds the member
        // replacing them.
        assertEquals("赵瓦工", rows.get(0).getAsJsonObject().getAsJsonObject("lastrejection").get("name").getAsString());
        assertEquals("钱木工", rows.get(0).getAsJsonObject().getAsJsonObject("rejection").get("name").getAsString());
        // The pair ending in "null" gives a JSON null rather than a person.
        assertTrue(rows.get(1).getAsJsonObject().get("rejection").isJsonNull());
        // post returns the whole answer, so an unknown talk code can be checked by the code field
        // it returns.
        assertEquals("S10004", fx.post(leader, RECRUIT + "inter/flow/rejection/record", "{\"interFlowCode\":\"none\"}").get("code").getAsString());
    }
}
