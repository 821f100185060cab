/*
 * Robolectric tests that drive the intercom tab against an ApiServer started fresh for each test
 * and against the process-wide ChatManager instance. Each test first sets up its state: a token,
 * groups, members or a granted permission. It then calls open(), which hosts the fragment and
 * keeps the controller that tearDown winds down before stopping the server. Actions are given as
 * view clicks, RxBus posts or ChatManager deliveries. Results are read back from views, bus
 * subscribers, ChatManager and, through call(), the server's own JSON endpoints. waitFor bridges
 * the asynchronous work by polling while it drains the main looper.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.brimetec.chat.kit.R;
import cn.wildfirechat.message.IntercomEndMessageContent;
import cn.wildfirechat.message.IntercomMessageContent;
import cn.wildfirechat.message.IntercomStartMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnSendMessageListener;

import com.cylavo.stubserver.ApiServer;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.worker.ServerSession;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.google.gson.JsonParser;
import com.kyleduo.switchbutton.SwitchButton;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The intercom tab (CallFragment, the first page of the main screen) shows the
 * intercom home with its group list and "+" menu, switches auto-listen of a group on the server,
 * and has the quick-function grid as the page pulled down above it.
 */
@RunWith(RobolectricTestRunner.class)
public class CallFragmentTest {
    /**
     * One client serves every call() of a test instance, and it sends its requests straight to the
     * ApiServer.
     */
    private final OkHttpClient http = new OkHttpClient();
    private ApiServer server;
    /**
     * Only open() sets this field; tearDown relies on it, and every test in this class calls
     * open().
     */
    private ActivityController<ContainerActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The server is started anew for each test, but the ChatManager singleton is not reset,
        // which is why the group list may hold other tests' chats.
        server = ApiServer.startForApp();
        // A zero interval lets signIn ask for an SMS code even right after an earlier request.
        server.accounts.smsIntervalMs = 0;
    }

    @After
    public void tearDown() {
        // The activity is taken down through pause, stop and destroy before the server stops.
        controller.pause().stop().destroy();
        server.stop();
    }

    private ContainerActivity open() {
        // MainActivity2 shows it as the first page of its pager; here a ContainerActivity hosts it.
        controller = Robolectric.buildActivity(ContainerActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, CallFragment.class.getCanonicalName())).setup();
        // setup() returns with the activity resumed, but work the fragment posts to the main
        // thread runs only once Robolectric's paused main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void theGroupListSwitchesAutoListenOnTheServer() throws Exception {
        // The same token is handed to the app and kept for call(), so the test reads the setting
        // the fragment stored under this account.
        String token = signIn("13800000031");
        BApplication.getInstance().setToken(token);
        ChatManager chat = ChatManager.Instance();
        // The IM session is a separate login: the token is first registered for the user id, then
        // connect signs in with it.
        chat.setToken("U00000001", "im-token");
        chat.connect("U00000001", "im-token");
        GroupInfo group = new GroupInfo();
        group.target = "G-site-1";
        group.name = "一号楼班组";
        chat.setGroupInfo(group);
        // Each group gets one sent text, which its row later shows in contentTextView; the null is
        // the send callback.
        chat.sendMessage(new Conversation(Conversation.ConversationType.Group, "G-site-1"), new TextMessageContent("大家好"), null);
        GroupInfo other = new GroupInfo();
        other.target = "G-site-2";
        other.name = "二号楼班组";
        chat.setGroupInfo(other);
        chat.sendMessage(new Conversation(Conversation.ConversationType.Group, "G-site-2"), new TextMessageContent("收到"), null);

        ContainerActivity activity = open();
        assertEquals("群组", ((TextView) activity.findViewById(R.id.tvTabGroup)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.srv);
        // Other tests' chats may stand in the list too: the two groups' rows are found by their names.
        waitFor(() -> row(list, "一号楼班组") != null && row(list, "二号楼班组") != null);
        View row = row(list, "一号楼班组");
        View row2 = row(list, "二号楼班组");
        assertEquals("一号楼班组", ((TextView) row.findViewById(R.id.tvClassGroupTitle)).getText().toString());
        assertEquals("大家好", ((TextView) row.findViewById(R.id.contentTextView)).getText().toString());

        // Switching the first row on must make that group the auto-listen target both in
        // BApplication and on the server, which then reports status 10 with its code.
        SwitchButton sw = row.findViewById(R.id.sw);
        sw.performClick();
        waitFor(sw::isChecked);
        assertEquals("G-site-1", BApplication.getInstance().getAutoCode());
        JsonObject setting = call("user/autolisten/his/autolisten/obj", token).getAsJsonObject("data");
        assertEquals("G-site-1", setting.get("targetCode").getAsString());
        assertEquals(10, setting.get("status").getAsInt());
        assertEquals(R.mipmap.ic_call_call, picture(row));

        // 对讲 on the other group moves auto-listen there: its row shows 对讲中 at once, the first 对讲.
        SwitchButton sw2 = row2.findViewById(R.id.sw);
        // The tap is on ivCall, not on sw2; the first row's switch and picture fall back because
        // the single auto-listen target has moved.
        row2.findViewById(R.id.ivCall).performClick();
        waitFor(sw2::isChecked);
        assertEquals(R.mipmap.ic_call_call, picture(row2));
        assertEquals(R.mipmap.ic_call_call_2, picture(row));
        assertFalse(sw.isChecked());

        // 对讲中 again turns it off.
        row2.findViewById(R.id.ivCall).performClick();
        waitFor(() -> !sw2.isChecked());
        assertEquals(R.mipmap.ic_call_call_2, picture(row2));
        // With auto-listen off there is no target: the server reports a JSON null targetCode and
        // status 11.
        setting = call("user/autolisten/his/autolisten/obj", token).getAsJsonObject("data");
        assertTrue(setting.get("targetCode").isJsonNull());
        assertEquals(11, setting.get("status").getAsInt());
    }

    @Test
    public void talkInTheListenedGroupReachesTheOtherMemberAndTheirTalkIsPlayed() throws Exception {
        // Two user ids share one group, and the ChatManager singleton switches between them by
        // connect, so both tokens are registered before connecting as this user.
        String me = "U-talk-1";
        String mate = "U-talk-2";
        Conversation group = new Conversation(Conversation.ConversationType.Group, "G-talk-1");
        ChatManager chat = ChatManager.Instance();
        chat.setToken(mate, "mate-token");
        chat.setToken(me, "im-token");
        chat.connect(me, "im-token");
        chat.setGroupMembers(group.target, Arrays.asList(new GroupMember(group.target, me, GroupMember.GroupMemberType.Normal),
                new GroupMember(group.target, mate, GroupMember.GroupMemberType.Normal)));
        // Auto-listen is set straight in BApplication rather than through the server, so the talk
        // key has this group to send into.
        BApplication.getInstance().setAutoListenerSetting(group.target, 13, 10);
        // RECORD_AUDIO is granted in the shadow application before open(), so recording can start
        // when the key goes down.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        ServerSession.microphone();
        // The listener adds from the sending thread while waitFor streams the list; a
        // copy-on-write list lets both happen without a ConcurrentModificationException.
        List<Message> sent = new CopyOnWriteArrayList<>();
        chat.addSendMessageListener(new OnSendMessageListener() {
            @Override
            public void onSendPrepare(Message message) {
            }

            @Override
            public void onSendSuccess(Message message) {
                // Only this group's messages are kept, so sends into other conversations cannot
                // satisfy the waits.
                if (group.equals(message.conversation)) {
                    sent.add(message);
                }
            }

            @Override
            public void onSendFail(Message message, int errorCode) {
            }
        });
        open();

        // The talk key down (200) and up (201), as the intercom home hears them.
        RxBus.getDefault().post(200);
        waitFor(() -> sent.stream().anyMatch(m -> m.content instanceof IntercomMessageContent));
        RxBus.getDefault().post(201);
        waitFor(() -> sent.stream().anyMatch(m -> m.content instanceof IntercomEndMessageContent));
        // The slices stay in send order, and their bytes are replayed below as the mate's talk,
        // which gives the playback check a known input.
        List<IntercomMessageContent> slices = new ArrayList<>();
        sent.stream().filter(m -> m.content instanceof IntercomMessageContent).forEach(m -> slices.add((IntercomMessageContent) m.content));
        assertTrue(slices.get(0).getSliceBytes().length > 0);
        // Delivery is tracked per receiver, so the mate's id must appear among those this group's
        // messages reached.
        assertTrue(chat.getMessageDelivery(group).containsKey(mate));

        // The other member talks back; the talk is decoded and written to the speaker.
        AtomicInteger played = new AtomicInteger();
        // The listener counts the bytes written to any AudioTrack; it is removed afterwards so
        // that later writes are not counted.
        ShadowAudioTrack.OnAudioDataWrittenListener speaker = (track, data, format) -> played.addAndGet(data.length);
        ShadowAudioTrack.addAudioDataListener(speaker);
        // The mate's talk has its own key, mate-talk, and is framed by start and end messages just
        // as this user's talk is.
        chat.deliverMessage(mate, group, new IntercomStartMessageContent("mate-talk"));
        for (IntercomMessageContent slice : slices) {
            chat.deliverMessage(mate, group, new IntercomMessageContent("mate-talk", slice.getSliceBytes()));
        }
        chat.deliverMessage(mate, group, new IntercomEndMessageContent("mate-talk"));
        // Each 32-byte AMR frame gives 160 samples of two bytes.
        waitFor(() -> played.get() >= slices.stream().mapToInt(slice -> slice.getSliceBytes().length / 32 * 320).sum());
        ShadowAudioTrack.removeAudioDataListener(speaker);

        // The other member's device holds this user's talk, start and end under the slices' key.
        String key = slices.get(0).getIndexPath();
        // Reading as the mate needs the IM session switched to the mate, and it is switched
        // straight back so that the test ends connected as this user.
        chat.connect(mate, "mate-token");
        List<Message> heard = chat.getMessages(group, 0, true, 20);
        chat.connect(me, "im-token");
        // The mate's own deliveries sit in the same conversation, so only this user's messages are
        // kept: those sent by the key presses.
        heard.removeIf(m -> !me.equals(m.sender));
        assertTrue(heard.stream().anyMatch(m -> m.content instanceof IntercomStartMessageContent && key.equals(((IntercomStartMessageContent) m.content).getIndexPath())));
        assertTrue(heard.stream().anyMatch(m -> m.content instanceof IntercomEndMessageContent && key.equals(((IntercomEndMessageContent) m.content).getIndexPath())));
    }

    @Test
    public void theQuickFunctionGridIsPulledDownAboveTheHome() {
        ContainerActivity activity = open();
        ViewPager2 pager = activity.findViewById(R.id.viewPager2);
        assertEquals(2, pager.getAdapter().getItemCount());
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The ContainerActivity's first fragment is the CallFragment, and the pager's pages are
        // its child fragments.
        Fragment call = activity.getSupportFragmentManager().getFragments().get(0);
        // ViewPager2's FragmentStateAdapter tags each page with "f" plus its item id, which by
        // default is the position, so "f1" is the second page.
        Fragment ceil = call.getChildFragmentManager().findFragmentByTag("f1");
        assertTrue(ceil instanceof ImCeilFragment);
        RecyclerView grid = ceil.getView().findViewById(R.id.rv);
        assertTrue(grid.getChildCount() > 0);

        // An entry asks the main screen, through the bus, to open its screen.
        List<Bundle> posted = new ArrayList<>();
        // The subscription is made before the tap and disposed right after it, so the size check
        // sees only what the tap posted.
        Disposable d = RxBus.getDefault().toObservable(Bundle.class).subscribe(posted::add);
        ServerSession.clickRow(grid, ((TextView) grid.getChildAt(0).findViewById(R.id.nameTV)).getText().toString());
        d.dispose();
        assertEquals(1, posted.size());
        // The Bundle names the screen to open by class name in its "activity" entry.
        assertTrue(posted.get(0).getString("activity").startsWith("com.cylavo.worker.module"));
    }

    @Test
    public void thePlusMenuOpensAddFriendAndNewRequests() {
        ContainerActivity activity = open();
        String[] screens = {AddFriendsFragment.class.getCanonicalName(), NewApplyFragment.class.getCanonicalName()};
        String[] words = {"添加好友", "新的申请"};
        // Each round taps "+" again and takes the newest popup, so each entry is chosen from its
        // own menu; the started activity's FRAGMENT extra tells which screen opens.
        for (int i = 0; i < screens.length; i++) {
            ServerSession.clickRow(activity, "+");
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ServerSession.clickRow(menu.getContentView(), words[i]);
            assertEquals(screens[i], shadowOf(activity).getNextStartedActivity().getStringExtra(ContainerActivity.FRAGMENT));
        }
    }

    @Test
    public void aCodeScannedFromThePlusMenuGoesToTheMainScreen() {
        // The camera permission is granted before open(), so the scan entry can start
        // ScanQRCodeActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ContainerActivity activity = open();
        ServerSession.clickRow(activity, "+");
        ServerSession.clickRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "扫一扫");
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ScanQRCodeActivity.class.getName(), scan.getComponent().getClassName());

        // MainActivity2 takes scanned codes from the "ScanQr" bus.
        List<Object> posted = new ArrayList<>();
        Observer<Object> observer = posted::add;
        // observeForever needs no lifecycle owner, so the observer has to be removed by hand once
        // the result has arrived.
        LiveEventBus.get("ScanQr").observeForever(observer);
        // The scanner's answer comes back as its SCAN_RESULT extra, and idling runs the bus
        // delivery.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "87868452545654685-P1"));
        shadowOf(Looper.getMainLooper()).idle();
        LiveEventBus.get("ScanQr").removeObserver(observer);
        assertEquals(java.util.Collections.singletonList("87868452545654685-P1"), posted);
    }

    /**
     * Only rows currently laid out as children are searched; when none shows the name the method
     * returns null, and waitFor keeps polling.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ServerSession.findText(list.getChildAt(i), name) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The 对讲 picture of a group row: ic_call_call (对讲中) or ic_call_call_2 (对讲). */
    private static int picture(View row) {
        // Reads the resource id the ImageView's drawable was created from, so a row's state is
        // compared by resource rather than by pixels.
        return shadowOf(((android.widget.ImageView) row.findViewById(R.id.ivCall)).getDrawable()).getCreatedFromResId();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 50 ms for up to 20 seconds and idles the main looper each round, so results
        // posted to the UI thread are applied; the final assert checks once more, so a timeout
        // fails the test instead of returning quietly.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Goes through the server's sign-in path: it asks for an SMS code, logs in with the code the
     * server last issued to this phone, then registers, and returns data.token from the register
     * response.
     */
    private String signIn(String phone) throws Exception {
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
     * Sends an empty JSON body, for endpoints that are read with the token alone.
     */
    private JsonObject call(String path, String token) throws Exception {
        return call(path, new JsonObject(), token);
    }

    private JsonObject call(String path, JsonObject body, String token) throws Exception {
        // Every endpoint is called as a JSON POST under the cili-im-client/ prefix of the server
        // URL.
        Request.Builder b = new Request.Builder().url(server.url() + "cili-im-client/" + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")));
        // Without a token no token header is sent, as with signIn's calls.
        if (token != null) {
            b.header("token", token);
        }
        // try-with-resources closes the response; the body is parsed as a single JSON object, so a
        // reply that is not an object throws.
        try (Response r = http.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }
}
