/*
 * Opens group red envelopes from their chat rows against an ApiServer started for each test.
 * chatWithEnvelopes has 小李 create a group with 老王, signs 老王 in and delivers envelope
 * notifications, then lays out the list. open taps a row and advances the main looper's clock only
 * while no OkGo HTTP call is pending. The first test wins a draw and then gets a refusal for a
 * second envelope of the same period. The second test holds every request until the looper's clock
 * has run 10 seconds, then checks that the late answer is still shown as a win.
 */
package cn.brimetec.chat.kit.im.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.ConversationFragment;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.wildfirechat.message.notification.GroupRedBagNotificationContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import com.cylavo.stubserver.ApiServer;
import com.cylavo.stubserver.ImUsers;
import com.cylavo.worker.ServerSession;
import com.lzy.okgo.OkGo;

import java.time.Duration;
import java.util.concurrent.CompletableFuture;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The red envelope of a group chat opened from its row, the ad waited for and the draw shown. */
@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeLotteryTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test, so users and draws from one test do not reach the next.
        server = ApiServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the envelope row's "点击领取" and runs the ad and countdown, never past an unanswered draw. */
    private static Dialog open(ConversationFragment chat, RecyclerView list, int row) throws InterruptedException {
        ServerSession.clickRow(list.findViewHolderForAdapterPosition(row).itemView, "点击领取");
        // The envelope dialog is a child DialogFragment of the chat, found by its "MainActivity"
        // tag.
        Dialog dialog = ((DialogFragment) chat.getChildFragmentManager().findFragmentByTag("MainActivity")).getDialog();
        Dispatcher http = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Sixty 100 ms steps give 6 seconds of looper time, more than the 3 advertSeconds in each
        // envelope's extra.
        for (int step = 0; step < 60; ) {
            // The clock moves only when no call is running or queued. Otherwise the thread sleeps
            // for 5 ms and lets the answer arrive first, so the countdown never runs out before
            // the draw has been answered.
            if (http.runningCallsCount() + http.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                step++;
            } else {
                Thread.sleep(5);
            }
        }
        return dialog;
    }

    /** 老王's group chat with 小李, who has sent the envelopes of the draw, opened and laid out. */
    private ConversationFragment chatWithEnvelopes(String periods, int count) {
        ImUsers wang = new ImUsers(server, "13900000031", "老王", "甲建筑");
        ImUsers li = new ImUsers(server, "13900000032", "小李", "乙劳务");
        // The group creator 小李 names 老王 as a member; the call's data is the new group id.
        String group = li.call("workchats/save", "{\"name\":\"二号楼工作群\",\"type\":11,\"workChatsUserReqDTOS\":[{\"principalCode\":\""
                + wang.code + "\"}]}").getAsString();
        // 老王 is signed in last, so the chat below is seen as his.
        wang.signIn();
        Conversation conversation = new Conversation(Conversation.ConversationType.Group, group);
        for (int i = 0; i < count; i++) {
            GroupRedBagNotificationContent bag = new GroupRedBagNotificationContent();
            bag.groupId = group;
            // All envelopes of a call share one period, which is what makes a second open of the
            // same period a repeat.
            bag.extra = "{\"periods\":\"" + periods + "\",\"sequence\":1,\"advertSeconds\":3}";
            ChatManager.Instance().deliverMessage(li.code, conversation, bag);
        }
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class,
                ConversationActivity.buildConversationIntent(RuntimeEnvironment.getApplication(), conversation, null, -1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ConversationFragment chat = activity.getConversationFragment();
        RecyclerView list = chat.getView().findViewById(R.id.msgRecyclerView);
        // Scrolling to the last row, together with a 4000-pixel-tall layout, binds the envelope
        // rows at the end of the list.
        list.scrollToPosition(chat.getMessages().size() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return chat;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void theFirstOpenWinsTheDrawAndASecondOpenOfThePeriodIsRefused() throws Exception {
        ConversationFragment chat = chatWithEnvelopes("20261217-9", 2);
        RecyclerView list = chat.getView().findViewById(R.id.msgRecyclerView);
        // With two envelopes, the first is second from the end and the other follows it.
        int first = chat.getMessages().size() - 2;
        TextView firstTip = list.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.tvBagTip2);
        assertEquals("点击领取", firstTip.getText().toString());

        Dialog won = open(chat, list, first);
        assertEquals("恭喜", text(won, R.id.tvTitle));
        String desc = text(won, R.id.tvTitleDesc);
        assertTrue(desc, desc.matches("您获得\\d+\\.\\d\\d元红包"));
        // Cuts the 3 characters of "您获得" and the 3 of "元红包": "您获得1.25元红包" gives 1.25.
        assertTrue(Double.parseDouble(desc.substring(3, desc.length() - 3)) > 0);
        won.findViewById(R.id.ivClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the won dialog marks its row as opened.
        assertEquals("已领取", firstTip.getText().toString());

        // the same draw's envelope again: the server answers that this person has opened the period
        Dialog refused = open(chat, list, first + 1);
        // A refused draw leaves the dialog's title and amount empty.
        assertEquals("", text(refused, R.id.tvTitle));
        assertEquals("", text(refused, R.id.tvTitleDesc));
        refused.findViewById(R.id.ivClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The refused row keeps its unopened tip.
        assertEquals("点击领取", ((TextView) list.findViewHolderForAdapterPosition(first + 1).itemView.findViewById(R.id.tvBagTip2)).getText().toString());
        // The rows' ads have loaded: their "广告加载中..." is gone, the ad in its place.
        assertNull(ServerSession.findText(list.findViewHolderForAdapterPosition(first).itemView, "广告加载中..."));
    }

    @Test
    public void aDrawAnsweredAfterTheCountdownIsShownAsTheWin() throws Exception {
        ConversationFragment chat = chatWithEnvelopes("20261218-1", 1);
        RecyclerView list = chat.getView().findViewById(R.id.msgRecyclerView);
        // On a slow network the draw's answer arrives only after the ad's countdown has run out.
        CompletableFuture<Void> slow = new CompletableFuture<>();
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        // Every request blocks on the future until it is completed, on OkHttp's thread and not the
        // main one.
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            slow.join();
            return chain.proceed(chain.request());
        }).build());
        Dialog dialog;
        try {
            ServerSession.clickRow(list.findViewHolderForAdapterPosition(chat.getMessages().size() - 1).itemView, "点击领取");
            dialog = ((DialogFragment) chat.getChildFragmentManager().findFragmentByTag("MainActivity")).getDialog();
            // Ten seconds of looper time run out the countdown while the draw is still unanswered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        } finally {
            // Completed in finally so the blocked calls are released and the original client put
            // back even if a step above throws.
            slow.complete(null);
            OkGo.getInstance().setOkHttpClient(client);
        }
        // The answer arrives after the countdown, so the test waits for the title instead of
        // reading it at once.
        ServerSession.await(() -> "恭喜".equals(text(dialog, R.id.tvTitle)));
        assertEquals("恭喜", text(dialog, R.id.tvTitle));
        String desc = text(dialog, R.id.tvTitleDesc);
        assertTrue(desc, desc.matches("您获得\\d+\\.\\d\\d元红包"));
    }
}
