/*
 * Drives app screens under Robolectric against a stub ApiServer and the ChatManager singleton,
 * covering the alarm monitor and its alert notifications, safety-officer rights, chat titles, the
 * SOS intercom, intercom records, the lottery, group reports and the conversation tabs. setUp
 * starts a fresh server for each test, registers two IM users, wang and li, and creates a
 * RecruitFixture for recruit-side accounts. tearDown takes down the main screen when openMain
 * opened one, and then it stops the server. Most tests first seed data by calling endpoints as a
 * user, then sign one user in, open a screen and wait with await helpers for its asynchronous
 * loads. The helpers report, project and alert build their JSON bodies by string concatenation.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import static com.cylavo.stubserver.ImUsers.await;
import static com.cylavo.stubserver.ImUsers.click;
import static com.cylavo.stubserver.ImUsers.layOut;
import static com.cylavo.stubserver.ImUsers.open;
import static com.cylavo.worker.ServerSession.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.conversation.ConversationRocordFragment;
import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.wildfirechat.message.IntercomEndMessageContent;
import cn.wildfirechat.message.IntercomStartMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.SosEndMessageContent;
import cn.wildfirechat.message.SosStartMessageContent;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import com.cylavo.stubserver.ApiServer;
import com.cylavo.stubserver.ImUsers;
import com.cylavo.stubserver.RecruitFixture;
import com.cylavo.stubserver.RecruitFixture.Person;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.worker.Screens;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.module.MainActivity2;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** My conversations, a chat's title, the SOS intercom, reports, the alarm monitor and its alerts and the lottery. */
@RunWith(RobolectricTestRunner.class)
public class ImServiceJobsTest {
    /**
     * Service path prefixes on the stub server: RECRUIT is used for programs, jobs and hiring,
     * USER for devices and alerts, and IM for the IM token and friend requests.
     */
    private static final String RECRUIT = "cili-recruit-client/cili-recruit-client/";
    private static final String USER = "cili-user-client/cili-user-client/";
    private static final String IM = "cili-im-client/cili-im-client/";
    /**
     * The server is started anew in each setUp and stopped in each tearDown, so no records carry
     * over between tests. That is why tests can reuse the same phone numbers.
     */
    private ApiServer server;
    /**
     * wang owns the groups the tests create, and li is usually their other member. Each one calls
     * endpoints under its own code and token.
     */
    private ImUsers wang;
    private ImUsers li;
    /**
     * The fixture registers Person accounts on the same server and calls endpoints as them through
     * data().
     */
    private RecruitFixture fx;
    /**
     * Only openMain assigns this, so it stays null in every test that never opens the main screen.
     */
    private ActivityController<MainActivity2> controller;

    @Before
    public void setUp() throws Exception {
        // The server starts first because the users and the fixture are created against it.
        server = ApiServer.startForApp();
        wang = new ImUsers(server, "13900000021", "老王", "甲建筑");
        li = new ImUsers(server, "13900000022", "小李", "乙劳务");
        fx = new RecruitFixture(server);
    }

    @After
    public void tearDown() {
        // The controller is null unless the test called openMain. Only a screen that was set up is
        // walked down through its lifecycle.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // The server is stopped last, after the activity has been destroyed.
        server.stop();
    }

    /**
     * The reporting user's own code is sent as principalCode with principalType 11. The values are
     * spliced into the JSON unescaped, so device ids must not contain quote characters.
     */
    private void report(ImUsers who, String device, int type) {
        who.call("bluetooth/device/alert/report", "{\"deviceId\":\"" + device + "\",\"principalCode\":\"" + who.code
                + "\",\"principalType\":11,\"reportType\":" + type + "}");
    }

    @Test
    public void theAlarmMonitorShowsTheDevicesSomeoneIsStillNear() {
        // Only HM-01 is given a bluetooth code and an address, and that address is the one the
        // monitor row is expected to show.
        wang.call("bluetooth/device/edit", "{\"bluetoothDeviceCode\":\"B-01\",\"deviceId\":\"HM-01\",\"address\":\"3号楼基坑\"}");
        // li reports on HM-01 with 10 and then 11, and wang reports on HM-02 with 10 and then 12.
        // After this sequence the test expects one listed device, HM-01, with one person under it.
        report(li, "HM-01", 10);
        report(wang, "HM-02", 10);
        report(li, "HM-01", 11);
        report(wang, "HM-02", 12);
        // wang signs in only after the reports, so the monitor loads the data above under wang's
        // session.
        wang.signIn();
        ContainerActivity monitor = open(AlarmSaferFragment.class, new Bundle());
        RecyclerView devices = monitor.findViewById(R.id.rvDevice);
        // The device list fills asynchronously, so the test waits for exactly one child before
        // reading that child's views.
        await(() -> devices.getChildCount() == 1);
        assertEquals("HM-01", ((TextView) devices.getChildAt(0).findViewById(R.id.tvDevice)).getText().toString());
        assertEquals("3号楼基坑", ((TextView) devices.getChildAt(0).findViewById(R.id.tvPosition)).getText().toString());
        // The row's nested person list must hold a single entry.
        assertEquals(1, ((RecyclerView) devices.getChildAt(0).findViewById(R.id.rvPerson)).getAdapter().getItemCount());
    }

    /** A project of the manager with a device bound at the place, and the people hired on it. */
    private void project(Person manager, String name, String device, String place, Person... hired) {
        // The program code comes back inside an object, so it is read from the data's programCode
        // field. The job code comes back as a bare string.
        String program = fx.data(manager, RECRUIT + "program/save", "{\"name\":\"" + name + "\"}").getAsJsonObject().get("programCode").getAsString();
        String job = fx.data(manager, RECRUIT + "job/save", "{\"category\":202,\"programCode\":\"" + program + "\",\"cityName\":\"杭州\"}").getAsString();
        // The job is posted before anyone applies, and every hire below uses this job's code.
        fx.data(manager, RECRUIT + "job/post/recruit/job/code", "{\"jobCode\":\"" + job + "\"}");
        for (Person p : hired) {
            // Each hired person applies to the job, and the manager hires them with the returned
            // applicant code. The loop does nothing when no one is passed.
            String applicant = fx.data(p, RECRUIT + "applicant/rightAwayPositionApplicant", "{\"jobCode\":\"" + job + "\"}").getAsString();
            fx.data(manager, RECRUIT + "hire/save", "{\"applicantCode\":\"" + applicant + "\"}");
        }
        // The device's code and its id are both set to the device argument, and the device is tied
        // to the new program. This binding is what links alerts on the device to the project's
        // people.
        fx.data(manager, USER + "bluetooth/device/edit", "{\"bluetoothDeviceCode\":\"" + device + "\",\"deviceId\":\"" + device
                + "\",\"address\":\"" + place + "\",\"programCode\":\"" + program + "\"}");
    }

    private void alert(Person worker, String device, int reportType) {
        // Unlike report, this sends the worker's userCode through the fixture with principalType
        // 10.
        fx.data(worker, USER + "bluetooth/device/alert/report", "{\"deviceId\":\"" + device + "\",\"principalCode\":\""
                + worker.userCode + "\",\"principalType\":10,\"reportType\":" + reportType + "}");
    }

    /** The officer's main screen, as the app opens it after a login (connected to IM). */
    private MainActivity2 openMain(Person officer) {
        // The officer signs in on the app side first. The IM token is then fetched from the IM
        // service and used to connect ChatManager as the officer, so IM signals reach this user.
        fx.signIn(officer);
        String imToken = fx.data(officer, IM + "im/user/token", "{\"userCode\":\"" + officer.userCode + "\"}").getAsString();
        ChatManager.Instance().connect(officer.userCode, imToken);
        // The controller is kept in the field so that tearDown can destroy the main screen.
        controller = Robolectric.buildActivity(MainActivity2.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity2.class)).setup();
        // The helper waits about half a second of wall-clock time, which lets the main screen's
        // start-up requests finish before the test acts.
        long settled = System.currentTimeMillis() + 500;
        ServerSession.await(() -> System.currentTimeMillis() > settled);
        return controller.get();
    }

    /** A helmet's alert reaches the safety officer of the device's project as a notification that opens the alarm monitor. */
    @Test
    public void anAlertIsPushedToTheProjectsSafetyOfficerAndOpensTheirMonitor() {
        Person manager = fx.register("13900002321", false, "张经理", "项目经理");
        Person officer = fx.register("13900002322", false, "王安全", "安全管理员");
        Person worker = fx.register("13900002323", false, "李木工", "工人");
        Person other = fx.register("13900002324", false, "赵经理", "项目经理");
        // The worker is hired on both projects, while the officer is hired only on the first one.
        project(manager, "滨江花园", "108position-07", "3号楼东侧", officer, worker);
        project(other, "城西工地", "108position-09", "塔吊下", worker);
        MainActivity2 main = openMain(officer);

        // The alert on the other project's device is sent first. The test then expects exactly one
        // notification, carrying the place of the officer's project.
        alert(worker, "108position-09", 10);
        alert(worker, "108position-07", 10);
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        ServerSession.await(() -> shadowOf(nm).size() == 1);
        assertEquals(1, shadowOf(nm).size());
        // "android.text" is the key under which a Notification stores its text in extras.
        assertEquals("李木工进入危险区域：3号楼东侧", shadowOf(nm).getAllNotifications().get(0).extras.getString("android.text"));
        try {
            // Sending the content intent acts like tapping the notification. A cancelled intent
            // fails the test as an AssertionError.
            shadowOf(nm).getAllNotifications().get(0).contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        // The next activity that main starts must be a ContainerActivity hosting
        // AlarmSaferFragment.
        Activity monitor = ServerSession.next(main, AlarmSaferFragment.class);
        ServerSession.await(() -> ServerSession.findText(monitor.getWindow().getDecorView(), "3号楼东侧") != null);
        assertNotNull(ServerSession.findText(monitor.getWindow().getDecorView(), "3号楼东侧"));
        assertNotNull(ServerSession.findText(monitor.getWindow().getDecorView(), "李木工"));
        // The place bound to the other project's device must not appear on the officer's monitor.
        assertNull(ServerSession.findText(monitor.getWindow().getDecorView(), "塔吊下"));
    }

    /** A worker who signs up choosing the server's post of 安全管理员 sees 安全设备管理 and gets the alerts of a project that hired them. */
    @Test
    public void aWorkerWhoSignsUpAsSafetyManagerSeesTheDevicesAndGetsTheAlerts() {
        // The officer is registered with a null post, so the post is chosen through the profile
        // form.
        Person officer = fx.register("13900002325", false, "王安全", null);
        fx.signIn(officer);
        Activity form = ServerSession.openProfileForm("王安全");
        ServerSession.clickRow(form, "职位/工种");
        // Each word is tapped on the newest dialog, so every word must be visible on the dialog
        // shown at that step. The two picks of "确定" each close one level of the picker.
        for (String word : new String[]{"房建", "确定", "安全管理员", "安全员", "确定"}) {
            ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), word);
        }
        ServerSession.clickRow(form, "所在城市");
        for (String word : new String[]{"广东省", "深圳市", "确定"}) {
            ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), word);
        }
        ServerSession.clickRow(form, "提交");
        // The test only waits for the verification prompt to show that the submission went
        // through; it does not complete that step.
        Screens.await(() -> Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下面将进行人脸及实人认证") != null);

        Person manager = fx.register("13900002321", false, "张经理", "项目经理");
        Person worker = fx.register("13900002323", false, "李木工", "工人");
        // The hiring happens after the profile was submitted, and this order matters for the
        // result the test checks.
        project(manager, "滨江花园", "108position-07", "3号楼东侧", officer, worker);
        MainActivity2 main = openMain(officer);
        // The tab is tapped by its label inside the main screen's bottom bar.
        ServerSession.clickRow(main.findViewById(com.cylavo.worker.R.id.indexFlBottomBar), "我的");
        Screens.awaitText(main, "安全设备管理");
        alert(worker, "108position-07", 10);
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        ServerSession.await(() -> shadowOf(nm).size() == 1);
        assertEquals("李木工进入危险区域：3号楼东侧", shadowOf(nm).getAllNotifications().get(0).extras.getString("android.text"));
    }

    /**
     * The group's owner adds a friend who is a safety manager as a 项目安全员 (添加安全员 →
     * the friend → 立即邀请); the list shows them and their Me tab 安全设备管理, until the owner removes them.
     */
    @Test
    public void theOwnerAddsASafetyManagerAsProjectSafetyOfficerWhoSeesTheDevicesUntilRemoved() {
        Person officer = fx.register("13900002326", false, "王安全", "安全管理员");
        // The officer sends the friend request, and wang accepts the first request in wang's list.
        // On a fresh server, that first request is the one just sent.
        fx.data(officer, IM + "friend/request/send/request", "{\"friendCode\":\"" + wang.code + "\"}");
        String request = wang.call("friend/request/query", "{}").getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("requestCode").getAsString();
        wang.call("friend/request/status", "{\"requestCode\":\"" + request + "\",\"status\":true}");
        // The group is created with an empty member list, and its code comes back as a bare
        // string.
        String group = wang.call("workchats/save", "{\"name\":\"一号楼工作群\",\"type\":11,\"workChatsUserReqDTOS\":[]}").getAsString();
        MainActivity2 main = openMain(officer);
        ServerSession.clickRow(main.findViewById(com.cylavo.worker.R.id.indexFlBottomBar), "我的");
        Screens.awaitText(main, "我的钱包");
        // Before the officer is added, the Me tab must not show the device-management row.
        assertNull(Screens.text(main.getWindow().getDecorView(), "安全设备管理"));

        // The owner's phone: the app's calls go with the owner's token (IM stays the officer's).
        BApplication.getInstance().setToken(wang.token);
        // 项目安全员 with the bundle that its code reads (no screen of the app opens it: 群资料 has no such row).
        Bundle bundle = new Bundle();
        bundle.putInt("type", 11);
        bundle.putString("groupCode", group);
        // The key is spelled exactly as the fragment reads it.
        bundle.putBoolean("isGroupOwer", true);
        // The list is opened directly with this bundle.
        Activity officers = ServerSession.open(FriendsListFragment.class, bundle);
        ServerSession.clickRow(officers, "添加安全员");
        // The add row starts the friend picker for a result. Robolectric does not launch that
        // activity, so the test captures the intent and opens it itself.
        ShadowActivity.IntentForResult add = shadowOf(officers).getNextStartedActivityForResult();
        Activity friends = ServerSession.open(add.intent);
        ServerSession.clickRow(friends, "王安全");
        ServerSession.clickRow(friends, "立即邀请(1)");
        // The test waits until the picker finishes, then hands its result code and intent back to
        // the list, as the system would.
        ServerSession.await(friends::isFinishing);
        shadowOf(officers).receiveResult(add.intent, shadowOf(friends).getResultCode(), shadowOf(friends).getResultIntent());
        ServerSession.await(() -> ServerSession.findText(officers.getWindow().getDecorView(), "王安全") != null);
        assertNotNull(ServerSession.findText(officers.getWindow().getDecorView(), "王安全"));
        // IM stays connected as the officer, so the officer's main screen picks up the new role
        // and shows the row without being reopened.
        Screens.awaitText(main, "安全设备管理");

        // wang removes the role by sending the officer with safeStaff 10. The test expects the Me
        // tab's row to disappear in response.
        wang.call("workchatsuser/add/safe/staff", "{\"workChatsCode\":\"" + group + "\",\"safeStaffList\":[{\"principalCode\":\""
                + officer.userCode + "\",\"safeStaff\":10}]}");
        ServerSession.await(() -> Screens.text(main.getWindow().getDecorView(), "安全设备管理") == null);
        assertNull(Screens.text(main.getWindow().getDecorView(), "安全设备管理"));
    }

    /** The open monitor follows the alerts and their cancels that IM signals. */
    @Test
    public void theOpenMonitorFollowsAnAlertAndItsCancel() {
        Person manager = fx.register("13900002321", false, "张经理", "项目经理");
        Person officer = fx.register("13900002322", false, "王安全", "安全管理员");
        Person worker = fx.register("13900002323", false, "李木工", "工人");
        project(manager, "滨江花园", "108position-07", "3号楼东侧", officer, worker);
        openMain(officer);
        // The monitor opens with no bundle. openMain has already connected the officer to IM,
        // which the monitor needs in order to follow alerts.
        Activity monitor = ServerSession.open(AlarmSaferFragment.class, null);
        android.view.View screen = monitor.getWindow().getDecorView();
        // At first no alert exists, so the place is absent.
        assertNull(ServerSession.findText(screen, "3号楼东侧"));

        alert(worker, "108position-07", 10);
        // the monitor reloads a second after the signal: the clock runs on
        Screens.await(() -> ServerSession.findText(screen, "3号楼东侧") != null);
        assertNotNull(ServerSession.findText(screen, "3号楼东侧"));
        // A second report, with type 12, on the same device is expected to remove the place from
        // the open monitor.
        alert(worker, "108position-07", 12);
        ServerSession.await(() -> ServerSession.findText(screen, "3号楼东侧") == null);
        assertNull(ServerSession.findText(screen, "3号楼东侧"));
    }

    /** A chat with a registered worker who never used IM is titled with the worker's name; ‹ 返回 closes it, and a group chat too. */
    @Test
    public void aChatWithAWorkerIsTitledWithTheNameOfTheirProfile() {
        Screens.signIn(server, "13900002341", "11");
        // The worker's user code is read right after that sign-in, before wang.signIn replaces the
        // session.
        String worker = AppApplication.getInstance().getUserCode();
        wang.signIn();
        // as the worker's profile page opens the chat
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra("conversation", new Conversation(Conversation.ConversationType.Single, worker, 0));
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The title comes from the worker's profile on the stub server, because this worker has no
        // IM user info.
        ServerSession.await(() -> ServerSession.findText(screen, "N2341") != null);
        assertNotNull(ServerSession.findText(screen, "N2341"));
        // The back control is found by its label and must finish the chat.
        ServerSession.clickRow(activity, "‹ 返回");
        assertTrue(activity.isFinishing());

        String group = wang.call("workchats/save", "{\"name\":\"一号楼工作群\",\"type\":11,\"workChatsUserReqDTOS\":[{\"principalCode\":\""
                + li.code + "\"}]}").getAsString();
        // The group chat is opened through the same intent builder that other screens use.
        ConversationActivity groupChat = Robolectric.buildActivity(ConversationActivity.class, ConversationActivity.buildConversationIntent(
                RuntimeEnvironment.getApplication(), new Conversation(Conversation.ConversationType.Group, group), null, -1)).setup().get();
        // The title of the group chat shows the group's name.
        ServerSession.await(() -> ServerSession.findText(groupChat.getWindow().getDecorView(), "一号楼工作群") != null);
        ServerSession.clickRow(groupChat, "‹ 返回");
        assertTrue(groupChat.isFinishing());
    }

    @Test
    public void anSosIntercomStartedInTheGroupChatReachesTheMembersAndIsClosedOnce() {
        String group = wang.call("workchats/save", "{\"name\":\"一号楼工作群\",\"type\":11,\"workChatsUserReqDTOS\":[{\"principalCode\":\""
                + li.code + "\"}]}").getAsString();
        wang.signIn();
        List<Message> got = new ArrayList<>();
        // Every batch of received messages is added to got, so its size counts the messages that
        // arrive after this point.
        ChatManager.Instance().addOnReceiveMessageListener(got::addAll);
        List<DataSource> sounds = new ArrayList<>();
        // Each sound the media player is asked to play is recorded. MediaInfo(100, 0) gives each
        // one a duration of 100 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> {
            sounds.add(sound);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        // The intercom home runs under the group chat, where the SOS is started.
        ContainerActivity home = open(CallFragment.class, null);
        Conversation conversation = new Conversation(Conversation.ConversationType.Group, group);
        // The chat screen's controller is kept so that the chat can be destroyed later in the
        // test.
        ActivityController<ConversationActivity> chatScreen = Robolectric.buildActivity(ConversationActivity.class,
                ConversationActivity.buildConversationIntent(RuntimeEnvironment.getApplication(), conversation, null, -1)).setup();
        ConversationActivity chat = chatScreen.get();
        // The user taps "+" and the SOS tile in the group chat.
        chat.findViewById(R.id.extImageView).performClick();
        // The panel's emergency intercom tile is tapped, and the start is confirmed in the dialog.
        ServerSession.clickRow(chat, "紧急对讲");
        ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The first received message is the SOS start, and its content contains the group code.
        await(() -> got.size() == 1);
        assertTrue(((SosStartMessageContent) got.get(0).content).getContent().contains(group));
        // li asks the server whether an SOS is open in the group. The room id is read from the
        // same reply.
        JsonObject status = li.call("workchats/check/in/sos/" + group, "{}").getAsJsonObject();
        assertTrue(status.get("isExist").getAsBoolean());
        // A second open while one is running is answered with this code instead of opening again.
        assertEquals("I20008", li.post("workchats/open/sos/" + group, "{}").get("code").getAsString());

        // The home asked the server: the SOS tone sounds, and the app and the open chat are in its room.
        String room = status.get("chatsroomId").getAsString();
        // The app records the room it joined in sosChannalCode. The test waits until that value
        // matches the server's room.
        await(() -> room.equals(BApplication.getInstance().sosChannalCode));
        assertEquals(room, chat.getConversationFragment().sosRoomId);
        // sound builds the same resource DataSource that the player receives, so contains()
        // compares like with like.
        assertTrue(sounds.contains(sound(R.raw.in_sos_statu_all_in_call)));
        Conversation sosRoom = new Conversation(Conversation.ConversationType.ChatRoom, room);
        // A text sent to the room arrives as the second message, which shows the app is listening
        // in that room.
        ChatManager.Instance().deliverMessage(li.code, sosRoom, new TextMessageContent("收到"));
        await(() -> got.size() == 2);

        li.call("workchats/close/sos/" + group, "{}");
        // The close sends a third message, whose content is the room id.
        await(() -> got.size() == 3);
        assertEquals(room, ((SosEndMessageContent) got.get(2).content).getContent());
        assertFalse(li.call("workchats/check/in/sos/" + group, "{}").getAsJsonObject().get("isExist").getAsBoolean());
        // A second close by wang gets the same code, so the SOS is closed only once.
        assertEquals("I20008", wang.post("workchats/close/sos/" + group, "{}").get("code").getAsString());
        // The end tone sounds and the room is left.
        await(() -> BApplication.getInstance().sosChannalCode == null);
        assertTrue(sounds.contains(sound(R.raw.quit_sos_status)));
        // The open chat clears its room id when the SOS ends.
        assertEquals(null, chat.getConversationFragment().sosRoomId);
        ChatManager.Instance().deliverMessage(li.code, sosRoom, new TextMessageContent("还在吗"));
        // The looper is idled so that any delivery would already be processed. The count staying
        // at 3 shows the room was left.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, got.size());

        // A single chat offers no SOS.
        ActivityController<ConversationActivity> single = Robolectric.buildActivity(ConversationActivity.class, ConversationActivity.buildConversationIntent(
                RuntimeEnvironment.getApplication(), new Conversation(Conversation.ConversationType.Single, li.code), null, -1)).setup();
        single.get().findViewById(R.id.extImageView).performClick();
        // click returns false because the single chat's panel has no emergency intercom tile.
        assertFalse(click(single.get().findViewById(R.id.extPanelLinearLayout), "紧急对讲"));
        single.pause().stop().destroy();

        // 小李 starts one again while the chat is closed: the alert opens the group's chat, whose
        // 资料 (the title's right control) shows the group's 群资料, as its row opens it.
        chatScreen.pause().stop().destroy();
        // li opens an SOS while the group chat is closed. The intercom home, which is still alive,
        // must start the group chat.
        li.call("workchats/open/sos/" + group, "{}");
        Intent[] alert = {null};
        // The one-element array lets the lambda store the intent it finds while await polls.
        await(() -> (alert[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(ConversationActivity.class.getName(), alert[0].getComponent().getClassName());
        ConversationActivity sosChat = Robolectric.buildActivity(ConversationActivity.class, alert[0]).setup().get();
        // The title's right control opens the group info screen.
        sosChat.findViewById(R.id.ivRight).performClick();
        Activity info = ServerSession.next(sosChat, GroupChatInfoFragment.class);
        await(() -> findText(info.getWindow().getDecorView(), "一号楼工作群") != null);
        assertNotNull(findText(info.getWindow().getDecorView(), "一号楼工作群"));
        // The info screen's header counts two members, wang and li.
        assertNotNull(findText(info.getWindow().getDecorView(), "群资料(2)"));
        assertNotNull(findText(info.findViewById(R.id.rv), "小李"));
    }

    @Test
    public void theRecordOfAGroupsIntercomShowsItsEndedTalksOnly() {
        String group = wang.call("workchats/save", "{\"name\":\"二号楼工作群\",\"type\":11,\"workChatsUserReqDTOS\":[{\"principalCode\":\""
                + li.code + "\"}]}").getAsString();
        wang.signIn();
        Conversation conversation = new Conversation(Conversation.ConversationType.Group, group);
        // The group gets an intercom start, its end and a plain text message, all from li.
        ChatManager.Instance().deliverMessage(li.code, conversation, new IntercomStartMessageContent("li-talk"));
        ChatManager.Instance().deliverMessage(li.code, conversation, new IntercomEndMessageContent("li-talk"));
        ChatManager.Instance().deliverMessage(li.code, conversation, new TextMessageContent("听到了吗"));
        // The deliveries are processed before the record screen opens, so it loads all three.
        shadowOf(Looper.getMainLooper()).idle();
        Bundle bundle = new Bundle();
        bundle.putParcelable("conversation", conversation);
        RecyclerView list = open(ConversationRocordFragment.class, bundle).findViewById(R.id.msgRecyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        // layOut lays out the list, so getChildAt(0) returns a row.
        layOut(list);
        // Of the three messages, only the end of the talk appears in the record.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("[对讲结束]", ((TextView) list.getChildAt(0).findViewById(R.id.contentTextView)).getText().toString());
    }

    private static DataSource sound(int raw) {
        // An android.resource URI built from the package name and the numeric resource id.
        return DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                android.net.Uri.parse("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + raw));
    }

    private JsonObject cash(ImUsers who, String period, int count) throws Exception {
        // The lottery is called with a plain GET. The user's code, the period and the sequence
        // count go in the query string.
        URL url = new URL(server.url() + "ILottery/cashLottery?userId=" + who.code + "&period=" + period + "&sequence=" + count);
        // The whole body is read as UTF-8 and parsed as JSON. try-with-resources closes the stream
        // even when parsing fails.
        try (InputStream in = url.openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void theFirstOpenersOfAPeriodWinAndEachOpensItOnce() throws Exception {
        // wang opens the period first, so wang wins with a bonus above zero.
        JsonObject first = cash(wang, "20261217-1", 1);
        assertTrue(first.getAsJsonObject("data").get("isWon").getAsBoolean());
        assertTrue(Double.parseDouble(first.getAsJsonObject("data").get("cashBonus").getAsString()) > 0);
        // li opens the same period second and does not win.
        assertFalse(cash(li, "20261217-1", 1).getAsJsonObject("data").get("isWon").getAsBoolean());
        // wang's repeat open of the same period is refused, and isSucceed is false.
        assertFalse(cash(wang, "20261217-1", 1).get("isSucceed").getAsBoolean());
        // li opens first in a new period, so li wins there.
        assertTrue(cash(li, "20261217-2", 1).getAsJsonObject("data").get("isWon").getAsBoolean());
    }

    @Test
    public void aGroupIsReportedWithTheTypeReasonAndDetailsEntered() {
        String group = wang.call("workchats/save", "{\"name\":\"一号楼工作群\",\"type\":11,\"workChatsUserReqDTOS\":[{\"principalCode\":\""
                + li.code + "\"}]}").getAsString();
        li.signIn();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 6);
        bundle.putString("chatCode", group);
        bundle.putInt("chatType", 13);
        // The report screen is opened as li with the group's code and the type values the screen
        // reads from the bundle.
        ContainerActivity report = open(PostReviewFragment.class, bundle);
        ServerSession.clickRow(report, "举报类型");
        // The type picker opens asynchronously, so the test waits for the dialog before tapping in
        // it.
        await(() -> ShadowDialog.getLatestDialog() != null);
        ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "骚扰广告");
        assertEquals("骚扰广告", ((TextView) report.findViewById(R.id.tvReportType)).getText().toString());
        ((TextView) report.findViewById(R.id.etReportSeason)).setText("发广告");
        ((TextView) report.findViewById(R.id.etInput)).setText("群里反复发贷款广告");
        ServerSession.clickRow(report, "提交");
        // The screen finishes once the server has accepted the report.
        await(report::isFinishing);

        JsonObject filter = new JsonObject();
        filter.addProperty("toChatsCode", group);
        // The stored report is found by the group code it targets. The first match is checked.
        JsonObject stored = server.records("report", "reportCode").find(filter).get(0);
        assertEquals("群里反复发贷款广告", stored.get("content").getAsString());
        assertEquals("发广告", stored.get("reason").getAsString());
        // The reporter recorded is li, the signed-in user.
        assertEquals(li.code, stored.get("fromEmployerCode").getAsString());
    }

    @Test
    public void myConversationsShowTheUnreadCountOpenAndAreDeleted() {
        Conversation toWang = new Conversation(Conversation.ConversationType.Single, wang.code);
        // Two messages from li to wang give wang's chat with li an unread count of two.
        ChatManager.Instance().deliverMessage(li.code, toWang, new TextMessageContent("明天开工"));
        ChatManager.Instance().deliverMessage(li.code, toWang, new TextMessageContent("七点集合"));
        wang.signIn();
        // The intercom home's "消息" tab lists them.
        ContainerActivity list = open(CallFragment.class, new Bundle());
        ServerSession.clickRow(list, "消息");
        // Three seconds of looper time let the "消息" tab load its list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        CallFragment home = (CallFragment) list.getSupportFragmentManager().getFragments().get(0);
        // The tab's list is found inside the PersonMessageFragment among the child fragments of
        // the fragment returned by home.get().
        RecyclerView rv = home.get().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonMessageFragment).findFirst().get().getView().findViewById(R.id.rv);
        await(() -> rv.getChildCount() == 1);
        View row = rv.getChildAt(0);
        assertEquals("小李", ((TextView) row.findViewById(R.id.tvClassGroupTitle)).getText().toString());
        // The badge shows one unread for each of the two messages.
        assertEquals("2", ((TextView) row.findViewById(R.id.tvTipCount)).getText().toString());

        ServerSession.clickRow(rv, "小李");
        // Tapping the row starts a chat whose conversation target is li.
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals(li.code, ((Conversation) chat.getParcelableExtra("conversation")).target);
        longPress(row.findViewById(R.id.cvClassGroup));
        // A long press must not also start the chat. It only opens the sheet.
        assertNull(shadowOf(list).getNextStartedActivity());
        ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        // Deleting removes the conversation from ChatManager as well as from the list.
        assertTrue(ChatManager.Instance().getConversationList(List.of(Conversation.ConversationType.Single), List.of(0)).isEmpty());
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void theCustomerServiceTabListsTheServiceChatsWithTheirUnreadCountAndOpensOne() {
        String chat = wang.call("workchats/save", "{\"name\":\"客服会话\",\"type\":11,\"workChatsUserReqDTOS\":[{\"principalCode\":\""
                + li.code + "\"}]}").getAsString();
        // The service chat is a group conversation created with 8 as its third argument, and both
        // messages are delivered into it.
        Conversation service = new Conversation(Conversation.ConversationType.Group, chat, 8);
        ChatManager.Instance().deliverMessage(li.code, service, new TextMessageContent("安全帽坏了"));
        ChatManager.Instance().deliverMessage(li.code, service, new TextMessageContent("怎么换"));
        wang.signIn();
        ContainerActivity home = open(CallFragment.class, new Bundle());
        // This taps the "客服" tab, which lists service chats.
        ServerSession.clickRow(home, "客服");
        CallFragment call = (CallFragment) home.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rv = call.get().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CustomServiceMessageFragment).findFirst().get().getView().findViewById(R.id.rv);
        await(() -> rv.getChildCount() == 1);
        View row = rv.getChildAt(0);
        assertEquals("客服会话", ((TextView) row.findViewById(R.id.tvClassGroupTitle)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.tvTipCount)).getText().toString());

        ServerSession.clickRow(rv, "客服会话");
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(service, opened.getParcelableExtra("conversation"));
        // The opened chat is given a chat_type extra of 16.
        assertEquals(16, opened.getIntExtra("chat_type", 0));

        // The user holds the card and lifts the finger: only the sheet with 删除 shows, then deletes.
        longPress(row.findViewById(R.id.cvClassGroup));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        // The looper is idled so the delete reaches the adapter before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rv.getAdapter().getItemCount());
        // The list is laid out again, so stale rows drop off after the delete.
        layOut(rv);
        assertEquals(0, rv.getChildCount());
    }

    /** The user holds a finger on the view past the long-press time, then lifts it. */
    private static void longPress(View v) {
        // Both touches land on the view's centre, so the view treats them as a single gesture.
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The looper runs 200 ms past the system long-press timeout, so the pending long-press
        // callback fires while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        // The up event keeps the same down time, so it closes the same gesture.
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // A final idle runs whatever the up event posted, such as showing the sheet.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
