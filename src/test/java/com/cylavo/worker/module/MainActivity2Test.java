/*
 * Tests MainActivity2 against RecruitFixture's server, using the tabs, start dialogs, scanned
 * codes, check-ins, server pushes and the non-member prompt. setUp builds a manager, a worker and
 * a project, hires the worker through the recruit API, signs the worker in and stores the user
 * info and storage prefix in AppApplication. Each test opens the screen with open(), then waits
 * with RecruitFixture.await or settle() until the asynchronous answers have arrived. tearDown
 * destroys the screen and stops the fixture, so each test starts from its own server.
 */
package com.cylavo.worker.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import cn.brimetec.chat.kit.im.module.im.ConversationActivity;
import cn.brimetec.chat.kit.im.module.im.view.AddressBookFragment;
import cn.brimetec.chat.kit.im.module.im.view.PersonInfoFragment;
import cn.brimetec.chat.kit.im.module.im.view.SystemMessageFragment;
import cn.wildfirechat.message.WorkStatusMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

import com.cylavo.stubserver.RecruitFixture;
import com.cylavo.stubserver.RecruitFixture.Person;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.toface.FaceActivity;
import com.cylavo.worker.R;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.Injection;
import com.cylavo.worker.dialog.ActivityDialog;
import com.cylavo.worker.dialog.KeepLiveSettingDialogFragment;
import com.cylavo.worker.module.me.view.AttendanceFragment;
import com.cylavo.worker.module.me.view.MeFragment2;
import com.cylavo.worker.module.me.view.MemberCentreFragment;
import com.cylavo.worker.module.start.view.StartActivity;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen as the start opens it for a signed-in worker hired on a project, with
 * the replacement server: its tabs and start dialogs, the routes of a scanned code, the site
 * check-in (face check, fee), the pushes the server sends and the non-member prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
    /**
     * Path prefixes of the user, recruit and IM services, joined with the endpoint names in the
     * calls below.
     */
    private static final String USER = "cili-user-client/cili-user-client/";
    private static final String RECRUIT = "cili-recruit-client/cili-recruit-client/";
    private static final String IM = "cili-im-client/cili-im-client/";
    private RecruitFixture fx;
    private Person manager;
    private Person worker;
    /**
     * Project code returned by program/save, used in later requests, check-in codes and attendance
     * filters.
     */
    private String program;
    /**
     * Kept in a field so tearDown can destroy whatever screen open() built.
     */
    private ActivityController<MainActivity2> controller;

    @Before
    public void setUp() throws Exception {
        fx = new RecruitFixture();
        manager = fx.register("13900000031", false, "张经理", "项目经理");
        worker = fx.register("13900000032", false, "李木工", "工人");
        program = fx.data(manager, RECRUIT + "program/save", "{\"name\":\"滨江花园\"}").getAsJsonObject().get("programCode").getAsString();
        // The job is tied to the project through programCode, and the job code comes back as a
        // plain string.
        String job = fx.data(manager, RECRUIT + "job/save", "{\"category\":202,\"programCode\":\"" + program + "\",\"cityName\":\"杭州\"}").getAsString();
        fx.data(manager, RECRUIT + "job/post/recruit/job/code", "{\"jobCode\":\"" + job + "\"}");
        // The worker applies to the posted job, and the applicant code the server answers with is
        // what the manager hires next.
        String applicant = fx.data(worker, RECRUIT + "applicant/rightAwayPositionApplicant", "{\"jobCode\":\"" + job + "\"}").getAsString();
        fx.data(manager, RECRUIT + "hire/save", "{\"applicantCode\":\"" + applicant + "\"}");
        // the worker as the app keeps a verified worker's session
        fx.signIn(worker);
        AppApplication app = AppApplication.getInstance();
        // blockingFirst waits for the repository's first answer, so the user detail is present
        // before it is changed and saved.
        CUserInfo info = Injection.provideUserRepository().getCUserDetail("{}").blockingFirst().getData();
        info.setAuthStatus(11);
        info.setAvatar("http://avatar/li.jpg");
        // Saves the edited detail as the app's user info with user type "10".
        app.saveUserInfo("10", info);
        // The prefix saved here is what the face check-in test expects at the start of the stored
        // photo's address.
        app.setQiniuPrefix(fx.data(worker, USER + "qiniu/get/prefix", "{}").getAsString());
    }

    @After
    public void tearDown() {
        // JUnit makes a new instance for each test, so controller stays null if open() never got
        // as far as building the screen.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        fx.stop();
    }

    /** MainActivity2 as the start opens it, with its first calls answered. */
    private MainActivity2 open() {
        // setup() takes the screen through create, start, resume and visible, as a launch from the
        // start screen would.
        controller = Robolectric.buildActivity(MainActivity2.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity2.class)).setup();
        settle();
        return controller.get();
    }

    /** Lets the app and the server run for half a second. */
    private static void settle() {
        long end = System.currentTimeMillis() + 500;
        // await is given a condition that becomes true only after the 500 ms have passed, so it
        // simply lets queued work and server answers run until then.
        RecruitFixture.await(() -> System.currentTimeMillis() > end);
    }

    private static Dialog dialogWith(String text) {
        // The shown-dialog list also keeps dialogs that have since been dismissed, so only those
        // still showing are searched for the text.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && RecruitFixture.find(d.getWindow().getDecorView(), text) != null) {
                return d;
            }
        }
        // null when no dialog that is still showing contains the text, which lets callers use it
        // as an await condition.
        return null;
    }

    private List<JsonObject> attendance() {
        JsonObject f = new JsonObject();
        f.addProperty("programCode", program);
        f.addProperty("principalCode", worker.userCode);
        // Attendance records on the fixture's server for this project and this worker, keyed by
        // attendCode; empty until a check-in is stored.
        return fx.server.records("attendance", "attendCode").find(f);
    }

    private String checkInCode() {
        // The check-in code carries the project code as its second dash-separated field, after a
        // fixed prefix.
        return "87868452545654685-" + program + "-滨江花园-1";
    }

    @Test
    public void theMainScreenOpensItsTabsAndItsStartDialogs() {
        // Brand and release are set before open() so they are already in place when the screen
        // starts.
        ShadowBuild.setBrand("HUAWEI");
        ShadowBuild.setVersionRelease("10");
        MainActivity2 main = open();
        // the update the server's version file offers, the latest activity, the keep-alive guide of this phone
        // (three answers of the server, each in its own time)
        RecruitFixture.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && main.getSupportFragmentManager().findFragmentByTag("MainActivity") != null
                && main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof KeepLiveSettingDialogFragment));
        assertEquals("是否升级到2.1.0版本？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("MainActivity") instanceof ActivityDialog);
        // Finds the keep-alive guide by type among the fragment manager's fragments, since the
        // test looks it up by type rather than by tag.
        boolean keepAlive = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            keepAlive |= f instanceof KeepLiveSettingDialogFragment;
        }
        assertTrue(keepAlive);

        // the bottom bar's tabs, tapped by their words
        ViewPager pager = main.findViewById(R.id.viewPager);
        View tabs = main.findViewById(R.id.indexFlBottomBar);
        // clickRow taps the bottom-bar entry holding that word, and the pager's current page
        // should then hold the fragment for that tab.
        ServerSession.clickRow(tabs, "通讯录");
        // Only the type of the adapter's item at the current page is checked.
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof AddressBookFragment);
        ServerSession.clickRow(tabs, "我的");
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof MeFragment2);
        // After the 我的 tab is chosen, its selected-state view must be visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.llMeSelect).getVisibility());
        ServerSession.clickRow(tabs, "对讲");
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof cn.brimetec.chat.kit.im.module.im.view.CallFragment);
    }

    @Test
    public void theMainScreenRecreatedByTheSystemOpensItsAddressBook() {
        open();
        // recreate destroys the screen and builds a new one from its saved state, and
        // controller.get then returns the new instance.
        controller.recreate();
        settle();
        MainActivity2 main = controller.get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        ServerSession.clickRow(main.findViewById(R.id.indexFlBottomBar), "通讯录");
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof AddressBookFragment);
    }

    @Test
    public void aLoginOnAnotherDeviceIsPushedAndEndsTheSession() {
        MainActivity2 main = open();
        fx.post(null, USER + "sms/send", "{\"phone\":\"13900000032\"}");
        String code = fx.server.accounts.lastSmsCode("13900000032");
        // A second login with the texted code stands for the same account signing in elsewhere,
        // and the server then pushes the notice to the open screen.
        fx.data(null, USER + "user/v2/login", "{\"phone\":\"13900000032\",\"password\":\"" + code + "\",\"loginType\":\"11\",\"type\":\"11\"}");
        RecruitFixture.await(() -> dialogWith("其他设备登录，令牌失效，请重新登录！") != null);
        Dialog notice = dialogWith("其他设备登录，令牌失效，请重新登录！");
        assertNotNull(notice);
        // The token is already empty while the notice is still showing, before its 确定 is tapped.
        assertEquals("", AppApplication.getInstance().getToken());
        ServerSession.clickRow(notice.getWindow().getDecorView(), "确定");
        settle();
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Tapping 确定 finishes the main screen and starts StartActivity.
        assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void aNonMembersAttendanceRecordsLeadToTheMemberCentreUntilPaid() throws Exception {
        // A record is saved before the screen opens so that the records screen has a row for today
        // once membership is paid.
        fx.data(worker, "cili-attendance-client/cili-attendance-client/attendance/record/save", "{\"programCode\":\"" + program + "\"}");
        MainActivity2 main = open();
        ((ViewPager2) main.findViewById(R.id.viewPager2)).setCurrentItem(1, false); // the quick-function grid
        ServerSession.clickRow(main, "考勤记录");
        // The same records intent is opened twice, once before and once after membership is paid.
        Intent records = ServerSession.nextIntent(main, AttendanceFragment.class);
        ServerSession.open(records);
        RecruitFixture.await(() -> dialogWith("非会员用户，无法使用该功能，请开通会员") != null);
        // Tapping 确定 on the non-member prompt should start the member centre.
        ServerSession.clickRow(dialogWith("非会员用户，无法使用该功能，请开通会员").getWindow().getDecorView(), "确定");
        ServerSession.nextIntent(main, MemberCentreFragment.class);

        fx.payMembership(worker);
        // After payMembership, the same intent opens a records screen that shows today's date
        // instead of the prompt.
        Activity paid = ServerSession.open(records);
        RecruitFixture.await(() -> RecruitFixture.find(paid.getWindow().getDecorView(), com.cylavo.worker.utils.TimeUtils.getCurrentDay()) != null);
        assertNotNull(RecruitFixture.find(paid.getWindow().getDecorView(), com.cylavo.worker.utils.TimeUtils.getCurrentDay()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, on the default 320dp screen
    public void aPushedFriendRequestAndSystemMessageReachTheirTargets() throws Exception {
        MainActivity2 main = open();
        View badge = main.findViewById(R.id.tvNewApplyTip);
        // The friend-request counter in SPUtils starts at 0 and goes up by one for each pushed
        // request.
        assertEquals(0, SPUtils.getInstance().getInt("NOTIFY_FRIEND_APPLY", 0));
        fx.data(manager, IM + "friend/request/send/request", "{\"friendCode\":\"" + worker.userCode + "\",\"reason\":\"我是张经理\"}");
        RecruitFixture.await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(1, SPUtils.getInstance().getInt("NOTIFY_FRIEND_APPLY", 0));
        // the bottom bar's 通讯录 shows a dot right of its word
        View dot = main.findViewById(R.id.tvCallAddressTip);
        TextView word = ServerSession.findText(main.findViewById(R.id.flOperateCall), "通讯录");
        int[] at = new int[2];
        int[] wordAt = new int[2];
        dot.getLocationInWindow(at);
        word.getLocationInWindow(wordAt);
        assertEquals(View.VISIBLE, dot.getVisibility());
        // Equal width and height keep the dot square.
        assertEquals(dot.getWidth(), dot.getHeight());
        // The dot's left edge must be at or beyond the word's left edge plus the word's measured
        // width, so the dot sits to the right of 通讯录 and does not cover it.
        assertTrue(at[0] >= wordAt[0] + word.getPaint().measureText("通讯录"));

        // a system message comes as a notification; its tap opens the system messages
        fx.server.messages.send(worker.userCode, "录用通知", "您已被录用");
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        RecruitFixture.await(() -> shadowOf(nm).size() == 1);
        // android.title is the title extra of a notification, so it carries the title of the
        // pushed message.
        assertEquals("录用通知", shadowOf(nm).getAllNotifications().get(0).extras.getString("android.title"));
        // Sending the notification's content intent is the same as the user tapping it.
        shadowOf(nm).getAllNotifications().get(0).contentIntent.send();
        settle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemMessageFragment.class.getCanonicalName(), opened.getStringExtra(ContainerActivity.FRAGMENT));
        // a friend request pushed after it leaves the notification's tap as it was
        fx.data(fx.register("13900000033", false, "王工", "工人"), IM + "friend/request/send/request", "{\"friendCode\":\"" + worker.userCode + "\",\"reason\":\"我是王工\"}");
        RecruitFixture.await(() -> SPUtils.getInstance().getInt("NOTIFY_FRIEND_APPLY", 0) == 2);
        assertEquals(2, SPUtils.getInstance().getInt("NOTIFY_FRIEND_APPLY", 0));
        // The first notification is sent again after the count reaches 2, and it must still open
        // the system messages.
        shadowOf(nm).getAllNotifications().get(0).contentIntent.send();
        settle();
        assertEquals(SystemMessageFragment.class.getCanonicalName(), shadowOf(main).getNextStartedActivity().getStringExtra(ContainerActivity.FRAGMENT));
    }

    @Test
    public void scannedCardsAndInvitesLeadWhereTheCodeSendsThem() {
        MainActivity2 main = open();
        // A friend-register code with in= set to the manager's user code opens that user's card.
        LiveEventBus.get("ScanQr").post("https://h5share.worker-app.example:8346/#/pages/friendRegister/register?in=" + manager.userCode);
        settle();
        Intent card = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonInfoFragment.class.getCanonicalName(), card.getStringExtra(ContainerActivity.FRAGMENT));
        // The card is a ContainerActivity hosting PersonInfoFragment, and its bundle carries the
        // scanned user code.
        assertEquals(manager.userCode, card.getBundleExtra(ContainerActivity.BUNDLE).getString("userCode"));

        // a team's invite (type 11): the worker joins it on the server and its chat opens
        String team = fx.data(manager, IM + "groups/save", "{\"name\":\"木工班\",\"type\":11}").getAsString();
        LiveEventBus.get("ScanQr").post("https://h5share.worker-app.example:8346/#/pages/register/register?in=" + manager.userCode + "&gc=" + team + "&type=11");
        Intent[] chat = {null};
        // The assignment inside the condition keeps the intent that ended the wait, because the
        // started intent can be taken from the shadow only once.
        RecruitFixture.await(() -> (chat[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(ConversationActivity.class.getName(), chat[0].getComponent().getClassName());
        // The chat opened is the group conversation whose target is the team's code.
        assertEquals(team, ((Conversation) chat[0].getParcelableExtra("conversation")).target);
        // The worker's member query on the new group is expected to answer code "0".
        assertEquals("0", fx.post(worker, IM + "groups/member/query", "{\"groupsCode\":\"" + team + "\"}").get("code").getAsString());
    }

    /** The server's work status signal turns the home's status button to 工作中, and so it stays when the worker comes back. */
    @Test
    public void aWorkStatusSignalStaysOnTheHomesStatusButton() {
        // The chat connection is made with a token from the IM service before the screen opens, so
        // the delivered status message has a session to arrive in.
        ChatManager.Instance().connect(worker.userCode, fx.data(worker, IM + "im/user/token", "{\"userCode\":\"" + worker.userCode + "\"}").getAsString());
        open();
        // HomeFragment4 is hosted in its own ContainerActivity, named by the FRAGMENT extra.
        ActivityController<ContainerActivity> homeScreen = Robolectric.buildActivity(ContainerActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, com.cylavo.worker.module.home.view.HomeFragment4.class.getCanonicalName())).setup();
        View home = homeScreen.get().getWindow().getDecorView();
        settle();
        // Before the signal arrives, the status button reads 可接单.
        assertNotNull(RecruitFixture.find(home, "可接单"));
        WorkStatusMessageContent working = new WorkStatusMessageContent();
        working.extra = "11";
        // A single-conversation message from admin whose extra is "11" must turn the button to
        // 工作中.
        ChatManager.Instance().deliverMessage("admin", new Conversation(Conversation.ConversationType.Single, worker.userCode), working);
        RecruitFixture.await(() -> RecruitFixture.find(home, "工作中") != null);
        // Pausing, stopping and restarting the home screen stands for leaving it and coming back,
        // and the status must not fall back.
        homeScreen.pause().stop().restart().start().resume();
        settle();
        assertNotNull(RecruitFixture.find(home, "工作中"));
    }

    @Test
    public void theHomeScreensScanReachesTheMainScreen() {
        MainActivity2 main = open();
        // The camera permission is granted first so that the scan request starts the scanner
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ContainerActivity home = Robolectric.buildActivity(ContainerActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, com.cylavo.worker.module.home.view.HomeFragment4.class.getCanonicalName())).setup().get();
        settle();
        // Posting the integer 206 on the RxBus makes the home screen start ScanQRCodeActivity for
        // a result, as the next lines check.
        com.cylavo.tobase.bus.RxBus.getDefault().post(206);
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(cn.brimetec.chat.kit.im.module.im.view.ScanQRCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner's answer carries the code text in SCAN_RESULT, which the home screen passes
        // on to the main screen.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT",
                "https://h5share.worker-app.example:8346/#/pages/friendRegister/register?in=" + manager.userCode));
        settle();
        Intent card = null;
        // Reads every intent the main screen started and keeps the last one that hosts
        // PersonInfoFragment, since other intents may come before it.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            card = PersonInfoFragment.class.getCanonicalName().equals(i.getStringExtra(ContainerActivity.FRAGMENT)) ? i : card;
        }
        assertNotNull(card);
    }

    @Test
    public void aFaceCheckedCheckInIsStoredWithItsPhoto() {
        // Turning on openFace for the project makes a check-in ask for a face check first.
        fx.data(manager, RECRUIT + "program/edit", "{\"programCode\":\"" + program + "\",\"openFace\":11}");
        MainActivity2 main = open();
        LiveEventBus.get("ScanQr").post(checkInCode());
        ShadowActivity.IntentForResult[] face = {null};
        RecruitFixture.await(() -> (face[0] = shadowOf(main).getNextStartedActivityForResult()) != null);
        assertEquals(FaceActivity.class.getName(), face[0].intent.getComponent().getClassName());
        // The face check is started for a result with request code 120, the code the answer below
        // comes back with.
        assertEquals(120, face[0].requestCode);
        String[] qr = face[0].intent.getStringArrayExtra("qrData");
        // The first element of qrData is the project code taken from the scanned check-in code.
        assertEquals(program, qr[0]);
        // Nothing is stored before the face check answers.
        assertTrue(attendance().isEmpty());

        // FaceActivity's answer for a face that passed
        shadowOf(main).receiveResult(face[0].intent, Activity.RESULT_OK, new Intent().putExtra("face", true)
                .putExtra("qrData", qr).putExtra("dataByte", new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3}));
        RecruitFixture.await(() -> !attendance().isEmpty());
        assertEquals(1, attendance().size());
        String picture = attendance().get(0).get("attendPicture").getAsString();
        // The stored photo address must begin with the storage prefix saved in setUp, so the photo
        // was uploaded before the record was saved.
        assertTrue(picture, picture.startsWith(AppApplication.getInstance().getQiniuPrefix()));
    }

    @Test
    public void aChargedCheckInCreatesAnUnpaidOrderAndStoresNoAttendanceUntilPaid() throws Exception {
        // Sets a check-in fee on the project, so a scan asks for payment before anything is
        // stored.
        fx.server.shell.chargeCheckIn(program);
        // the Alipay app is there to take the order; the served SDK can't pay it here
        ServerSession.installAlipay();

        open();
        LiveEventBus.get("ScanQr").post(checkInCode());
        RecruitFixture.await(() -> dialogWith("平台考勤打卡费用") != null);
        Dialog pay = dialogWith("平台考勤打卡费用");
        assertNotNull(pay);
        RecyclerView ways = pay.findViewById(R.id.rv);
        // The fee dialog offers two ways to pay.
        assertEquals(2, ways.getAdapter().getItemCount());
        ServerSession.clickRow(pay.getWindow().getDecorView(), "支付宝");
        // Choosing 支付宝 creates an order on the server even though it cannot be paid in this test.
        RecruitFixture.await(() -> !fx.server.wallet.orders(worker.userCode).isEmpty());
        JsonObject order = fx.server.wallet.orders(worker.userCode).get(0);
        assertEquals("ATTEND01", order.get("productCode").getAsString());
        assertEquals("unpaid", order.get("payStatus").getAsString());
        // The order's bizParam carries the project code, tying the fee to this check-in.
        assertTrue(order.get("bizParam").getAsString().contains(program));
        // While the order is unpaid, no attendance is stored.
        assertTrue(attendance().isEmpty());

        // once the payment service says the fee is paid, that day's check-in goes through
        fx.server.wallet.paid(order.get("billCode").getAsString());
        // After the order is marked paid, scanning the same code again stores exactly one record.
        LiveEventBus.get("ScanQr").post(checkInCode());
        RecruitFixture.await(() -> !attendance().isEmpty());
        assertEquals(1, attendance().size());
    }
}
