/*
 * Runs the system messages screen against a local stub API server that is started fresh for each
 * test. signIn and call reach the server over HTTP to create accounts and read results, while
 * server.messages seeds the messages. The screen loads on background threads, so the tests poll,
 * sleeping and idling the main looper until the list fills or the server's state changes. One test
 * checks which user's messages are shown, their order, their unread marks and their later read
 * status. The other checks that an empty second page leaves a full first page in place.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.R;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.cylavo.stubserver.ApiServer;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.worker.ServerSession;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The system messages screen, opened in a ContainerActivity as MainActivity2 and the push
 * receiver open it, shows the messages the server holds for the signed-in user, newest first and
 * unread marked, and then has the server mark them read.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageFragmentTest {
    /**
     * One client for the test's own direct requests to the stub server. The app under test makes
     * its own calls.
     */
    private final OkHttpClient http = new OkHttpClient();
    private ApiServer server;
    private ActivityController<ContainerActivity> controller;

    @Before
    public void setUp() throws Exception {
        // A new server per test restarts account numbering, which is why each test can name its
        // user ids ahead of time.
        server = ApiServer.startForApp();
        // The first test signs 13800000021 in twice, which needs a second SMS code without a wait
        // between them.
        server.accounts.smsIntervalMs = 0;
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void showsTheUsersMessagesAndMarksThemRead() throws Exception {
        // The server numbers the accounts in the order they register.
        String other = "U00000001";
        // Signing in this phone first makes it U00000001, so the next account is U00000002.
        signIn("13800000021");
        String me = "U00000002";
        String token = signIn("13800000022");
        // The app's own requests now carry me's token, so the screen loads me's messages.
        BApplication.getInstance().setToken(token);
        server.messages.send(me, "实名认证", "您的实名认证已通过");
        server.messages.send(other, "别人的通知", "不属于当前用户");
        // Sent last, so it should head a newest-first list.
        server.messages.send(me, "应聘结果", "您已被录用");

        // As startContainerActivity(SystemMessageFragment.class.getCanonicalName()) opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, SystemMessageFragment.class.getCanonicalName());
        controller = Robolectric.buildActivity(ContainerActivity.class, intent).setup();
        RecyclerView rv = controller.get().findViewById(R.id.rv);
        // Loading is asynchronous, so the loop sleeps, idles the main looper so response callbacks
        // run, then measures and lays out the list at 480 by 800 so child views exist. It gives up
        // after 20 seconds.
        long end = System.currentTimeMillis() + 20_000;
        while (rv.getChildCount() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 800);
        }
        // Two items, not three: the message sent to the other user must not appear.
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = rv.getChildAt(0);
        assertEquals("应聘结果", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("您已被录用", ((TextView) first.findViewById(R.id.contentTextView)).getText().toString());
        // The newest message still shows as unread when it is first drawn.
        assertEquals(View.VISIBLE, first.findViewById(R.id.redDotView).getVisibility());
        assertEquals("实名认证", ((TextView) rv.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());

        // Once shown, the messages are read on the server; the other user's stays unread.
        JsonArray mine = null;
        end = System.currentTimeMillis() + 20_000;
        // Polls the server with me's token until the first listed message reads as 1, idling the
        // main looper so the app's mark-read request can go out.
        while (System.currentTimeMillis() < end) {
            mine = call("sys/msg/query", new JsonObject(), token).getAsJsonObject("data").getAsJsonArray("list");
            if (mine.get(0).getAsJsonObject().get("readStatus").getAsInt() == 1) {
                break;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the deadline passed first, these checks fail on the messages still unread.
        assertEquals(2, mine.size());
        for (int i = 0; i < mine.size(); i++) {
            assertEquals(1, mine.get(i).getAsJsonObject().get("readStatus").getAsInt());
        }
        // Signing the other phone in again gives a fresh token for that user's own list.
        JsonArray theirs = call("sys/msg/query", new JsonObject(), signIn("13800000021")).getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(0, theirs.get(0).getAsJsonObject().get("readStatus").getAsInt());
    }

    /** A full first page stays shown when the page after it comes back empty. */
    @Test
    public void aFullPageStaysWhenTheNextPageIsEmpty() throws Exception {
        String me = "U00000001";
        BApplication.getInstance().setToken(signIn("13800000023"));
        // Exactly one page's worth, so the first load fills a page and the second page has
        // nothing.
        for (int i = 0; i < Common.PAGE_SIZE; i++) {
            server.messages.send(me, "通知" + i, "内容" + i);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, SystemMessageFragment.class.getCanonicalName());
        controller = Robolectric.buildActivity(ContainerActivity.class, intent).setup();
        RecyclerView rv = controller.get().findViewById(R.id.rv);
        SystemMessageFragment.SystemMessageAdapter adapter = (SystemMessageFragment.SystemMessageAdapter) rv.getAdapter();
        ServerSession.await(() -> adapter.getData().size() == Common.PAGE_SIZE);
        // Scrolling to the end asks for page 2, which holds nothing.
        adapter.getLoadMoreModule().loadMoreToLoading();
        ServerSession.await(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
        // An empty page 2 neither adds items nor replaces the first page.
        assertEquals(Common.PAGE_SIZE.intValue(), adapter.getData().size());
        assertTrue(rv.isShown());
    }

    /** Registers (or signs in) the phone with an SMS code, as the app does; returns the token. */
    private String signIn(String phone) throws Exception {
        // Sends an SMS code and logs in with it as the password. The login response is discarded,
        // and the token comes from the register call that follows.
        JsonObject p = new JsonObject();
        p.addProperty("phone", phone);
        call("user/sms/send", p, null);
        JsonObject login = p.deepCopy();
        login.addProperty("password", server.accounts.lastSmsCode(phone));
        login.addProperty("loginType", "11");
        call("user/v2/login", login, null);
        JsonObject register = p.deepCopy();
        register.addProperty("type", "11");
        register.addProperty("userType", "10");
        return call("user/v2/register", register, null).getAsJsonObject("data").get("token").getAsString();
    }

    /**
     * Posts the JSON body to the path under the client prefix and adds the token header only when
     * one is given. The response is closed after its body is parsed as a JSON object.
     */
    private JsonObject call(String path, JsonObject body, String token) throws Exception {
        Request.Builder b = new Request.Builder().url(server.url() + "cili-im-client/" + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")));
        if (token != null) {
            b.header("token", token);
        }
        try (Response r = http.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }
}
