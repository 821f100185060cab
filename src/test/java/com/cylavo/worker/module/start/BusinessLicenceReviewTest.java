package com.cylavo.worker.module.start;

import static com.cylavo.worker.ServerSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;

import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.worker.R;
import com.cylavo.worker.Screens;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.module.home.view.PublishFragment;
import com.cylavo.worker.module.home.view.RecruitmentFragment;
import com.cylavo.worker.module.start.view.manager.CompanyInfoFragment;
import com.cylavo.worker.repository.HttpRepository;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J24 behind J18: the back office reviews a recruiter's business licence; the result is pushed as
 * the licence-result push, and the state the screens then show is the stored one.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessLicenceReviewTest {
    private ServerSession session;

    @Before
    public void setUp() throws Exception {
        session = new ServerSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void approvedLicenceIsPushedShownAndLetsTheRecruiterPublish() throws Exception {
        HttpRepository repo = Screens.signIn(session.server, "13900002320", "13");
        repo.saveBUserInfo("{\"company\":\"华建集团\",\"nickname\":\"Li\"}").blockingFirst();
        repo.saveBizLicense("{\"image\":\"http://127.0.0.1/file/licence\"}").blockingFirst();
        AppApplication app = AppApplication.getInstance();
        app.saveUserInfo("11", repo.getBUserDetail("{}").blockingFirst().getData());
        // The main screen gives the push service the user's code as the alias.
        JPushInterface.setAlias(app, 1, app.getUserCode());
        Activity publish = ServerSession.open(PublishFragment.class, null);
        ServerSession.clickRow(publish, "招聘班组");
        assertNotNull(Screens.text(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的公司尚未通过营业执照认证"));

        session.server.profiles.reviewLicense(app.getUserCode(), true);
        await(() -> "11".equals(((BUserInfo) app.getUserInfo()).getBizLicenseStatus()));
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("营业执照审核通过", shadowOf(shown).getContentTitle().toString());
        // Its tap opens the company page, which shows the stored state.
        shown.contentIntent.send();
        Activity company = ServerSession.next(publish, CompanyInfoFragment.class);
        Screens.awaitText(company, "已认证");
        assertEquals("11", repo.getBizLicense("{}").blockingFirst().getData().getStatus());

        ServerSession.clickRow(publish, "招聘班组");
        ServerSession.nextIntent(publish, RecruitmentFragment.class);
    }

    @Test
    public void refusedLicenceIsToBeUploadedAgain() throws Exception {
        HttpRepository repo = Screens.signIn(session.server, "13900002321", "13");
        repo.saveBUserInfo("{\"company\":\"华建集团\",\"nickname\":\"Li\"}").blockingFirst();
        repo.saveBizLicense("{\"image\":\"http://127.0.0.1/file/licence\"}").blockingFirst();
        AppApplication app = AppApplication.getInstance();
        app.saveUserInfo("11", repo.getBUserDetail("{}").blockingFirst().getData());
        JPushInterface.setAlias(app, 1, app.getUserCode());

        session.server.profiles.reviewLicense(app.getUserCode(), false);
        await(() -> "10".equals(((BUserInfo) app.getUserInfo()).getBizLicenseStatus()));
        assertEquals("10", repo.getBUserDetail("{}").blockingFirst().getData().getBizLicenseStatus());
        assertEquals("10", repo.getBizLicense("{}").blockingFirst().getData().getStatus());
    }
}
