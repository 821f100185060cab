/*
 * Launches the app from the manifest's launcher entry, with a fresh ApiServer for each test and
 * the app's session cleared before and after it. Screens are followed by taking each started
 * intent and building that activity from it with Robolectric. await keeps idling the main looper
 * between short real sleeps, because the server answers on its own threads. The "isFirst"
 * preference decides the path: true shows the consent dialog and then the guide, and false goes to
 * the login, or to MainActivity2 when a saved session passes the server's check. A last test pages
 * the guide to its end.
 */
package com.cylavo.worker.module.start.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.wildfirechat.remote.ChatManager;

import com.cylavo.stubserver.ApiServer;
import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.Injection;
import com.cylavo.worker.bean.request.ImTokenRequest;
import com.cylavo.worker.bean.request.LoginRequest;
import com.cylavo.worker.bean.request.PhoneCode;
import com.cylavo.worker.bean.request.RegiestRequest;
import com.cylavo.worker.module.GuideActivity;
import com.cylavo.worker.module.MainActivity2;
import com.cylavo.worker.repository.HttpRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.Supplier;

/** The start (from the manifest's launcher) and the guide, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        app = RuntimeEnvironment.getApplication();
        // the app as installed: no session, not started before (SPUtils outlives a test's application)
        AppApplication.getInstance().clearData();
        // true makes the start show the consent as on a first install.
        SPUtils.getInstance().put("isFirst", true);
    }

    @After
    public void tearDown() {
        AppApplication.getInstance().clearData();
        server.stop();
    }

    /** Lets the app run until the supplier gives something (the server answers on its threads). */
    private static <T> T await(Supplier<T> what) throws InterruptedException {
        // 500 rounds, each of 50 ms looper time and a 10 ms real sleep, give about 25 s of app
        // time and at least 5 s of real time before failing.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T got = what.get();
            if (got != null) {
                return got;
            }
            // idleFor does not wait in real time, so this sleep gives the server's threads time to
            // answer.
            Thread.sleep(10);
        }
        throw new AssertionError("the app did not get there");
    }

    private Intent nextActivity() throws InterruptedException {
        // getNextStartedActivity returns null until something is started, which keeps await
        // polling.
        return await(() -> shadowOf(app).getNextStartedActivity());
    }

    private Activity launch() {
        // Resolves the manifest's launcher intent and checks that it points at StartActivity
        // before starting from it.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
    }

    @Test
    public void firstStartShowsTheConsentThenTheGuideThenTheLogin() throws Exception {
        launch();
        Dialog consent = await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Only a showing dialog with a btnYes view counts as the consent, so other dialogs are
            // passed over.
            return d != null && d.isShowing() && d.findViewById(R.id.btnYes) != null ? d : null;
        });
        // the privacy policy (agreement 11) as the server holds it
        assertEquals("隐私政策", ((TextView) consent.findViewById(R.id.titleView)).getText().toString());
        // The flag stays true until the consent is accepted.
        assertTrue(SPUtils.getInstance().getBoolean("isFirst", true));

        ServerSession.clickRow(consent.getWindow().getDecorView(), "同意");
        Intent guide = nextActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // Agreeing clears the flag, so the consent is not shown again.
        assertFalse(SPUtils.getInstance().getBoolean("isFirst", true));

        Activity guideScreen = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        guideScreen.findViewById(R.id.ivIgnore).performClick();
        Intent login = nextActivity();
        assertEquals(LoginActivity2.class.getName(), login.getComponent().getClassName());
        assertTrue(guideScreen.isFinishing());

        Activity loginScreen = Robolectric.buildActivity(LoginActivity2.class, login).setup().get();
        // Idling lets the login screen's fragment create its views before etPhone is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View phone = loginScreen.findViewById(R.id.etPhone);
        assertNotNull(phone);
        assertTrue(phone.isShown());
    }

    @Test
    public void declinedConsentClosesTheAppAndAsksAgainNextTime() throws Exception {
        Activity start = launch();
        Dialog consent = await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.btnNo) != null ? d : null;
        });
        ServerSession.clickRow(consent.getWindow().getDecorView(), "不同意");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
        // Declining starts no activity.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // The flag is still true, so the next start asks again.
        assertTrue(SPUtils.getInstance().getBoolean("isFirst", true));
    }

    @Test
    public void aLaterStartWithoutLoginGoesStraightToTheLogin() throws Exception {
        // false skips both the consent and the guide.
        SPUtils.getInstance().put("isFirst", false);
        Activity start = launch();
        // no consent, no guide: the placeholder splash ad is shown, closes, and the login follows
        assertEquals(LoginActivity2.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
        // No dialog, and so no consent, was shown on this path.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void aSavedLoginOpensTheMainScreen() throws Exception {
        // an employer who registered and logged in before: the app kept the session
        HttpRepository repo = Injection.provideUserRepository();
        // Builds a saved session through the repository as the app would: send an SMS code, log in
        // with it, register as type 13 with user type 11, then read the employer code and get an
        // IM token for it, and store token, IM token, user code and type in AppApplication.
        PhoneCode sms = new PhoneCode();
        sms.setPhone("13800000002");
        sms.setTemplateNo("SMS_193510886");
        repo.smsSend(sms.toString()).blockingFirst();
        LoginRequest login = new LoginRequest();
        login.setPhone("13800000002");
        // The SMS code just sent is passed in the password field of the login.
        login.setPassword(server.accounts.lastSmsCode("13800000002"));
        login.setType("11");
        login.setLoginType("11");
        repo.login2(login.toString()).blockingFirst();
        RegiestRequest register = new RegiestRequest();
        register.setPhone("13800000002");
        register.setType("13");
        register.setUserType("11");
        register.setNickname("Li");
        AppApplication session = AppApplication.getInstance();
        session.setToken(repo.register2(register.toString()).blockingFirst().getData().getToken());
        String userCode = repo.getBUserDetail("{}").blockingFirst().getData().getEmployerCode();
        ImTokenRequest im = new ImTokenRequest();
        im.setClientId("c1");
        im.setPlatform(2);
        im.setUserCode(userCode);
        session.setImToken(repo.getImToken(im.toString()).blockingFirst().getData());
        session.setUserCode(userCode);
        session.setCurrentUserType("11");
        // With the flag false, the start checks the saved session instead of showing the consent.
        SPUtils.getInstance().put("isFirst", false);

        Activity start = launch();
        Intent main = nextActivity();
        assertEquals(MainActivity2.class.getName(), main.getComponent().getClassName());
        assertTrue(start.isFinishing());
        // the session was checked with the server and the IM connection opened with it
        assertEquals("Li", ((com.cylavo.tobase.bean.BUserInfo) session.getUserInfo()).getNickname());
        assertEquals(userCode, ChatManager.Instance().getUserId());
        MainActivity2 mainScreen = Robolectric.buildActivity(MainActivity2.class, main).setup().get();
        // Returns after a single 50 ms idle, which lets the main screen run its start-up work
        // before it is checked.
        await(() -> true);
        assertFalse(mainScreen.isFinishing());
    }

    @Test
    public void theGuideEndsWithTheEnterButtonOnItsLastPage() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        View enter = guide.findViewById(R.id.rlStart);
        // The enter button stays hidden until the last page.
        assertEquals(View.GONE, enter.getVisibility());

        com.stx.xhb.xbanner.XBanner pages = guide.findViewById(R.id.xbanner);
        // Jumps to the last page: with 3 real pages the index is 2.
        pages.setBannerCurrentItem(pages.getRealCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, enter.getVisibility());
        // The skip control is hidden on the last page, leaving the enter button as the only way
        // on.
        assertEquals(View.GONE, guide.findViewById(R.id.ivIgnore).getVisibility());

        ServerSession.clickRow(guide, "立即体验");
        assertEquals(LoginActivity2.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
