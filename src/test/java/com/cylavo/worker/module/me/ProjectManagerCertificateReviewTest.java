package com.cylavo.worker.module.me;

import static com.cylavo.worker.ServerSession.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.view.View;

import com.cylavo.worker.R;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.module.me.view.ProjectManagerCeritificateWayFragment;
import com.cylavo.worker.utils.AESUtil;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J58: the back office approves a project-manager certificate; the user is told and the page shows it. */
@RunWith(RobolectricTestRunner.class)
public class ProjectManagerCertificateReviewTest {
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
    public void approvedCertificateIsToldAndShownCertified() throws Exception {
        com.cylavo.worker.Screens.signIn(session.server, "13900002330", "11");
        AppApplication app = AppApplication.getInstance();
        JPushInterface.setAlias(app, 1, app.getUserCode());
        String picture = AESUtil.encrypt(app.getQiniuPrefix() + "notice");
        session.repo.saveCertificate("{\"bizType\":\"10\",\"imageFront\":\"" + picture + "\",\"imageBack\":\"" + picture + "\"}").blockingFirst();
        Activity way = ServerSession.open(ProjectManagerCeritificateWayFragment.class, null);
        com.cylavo.worker.Screens.awaitText(way, "条件一：上传项目中标通知书进行认证(认证中)");

        session.server.profiles.reviewCertificate(app.getUserCode(), true);
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        await(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        assertEquals("项目经理认证通过", shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentTitle().toString());
        way = ServerSession.open(ProjectManagerCeritificateWayFragment.class, null);
        Activity shown = way;
        await(() -> shown.findViewById(R.id.flSuccess).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, way.findViewById(R.id.llSuccessWay1).getVisibility());
        assertEquals(11, session.repo.getCUserDetail("{}").blockingFirst().getData().getProjectManager().intValue());
    }
}
