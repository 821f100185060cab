package com.cylavo.worker.module.me.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import cn.brimetec.chat.kit.im.module.im.view.ScanQRCodeActivity;

import com.cylavo.stubserver.ApiServer;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.worker.Screens;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** J59: a worker's card, scanned on the white list, finds the worker by the user code it carries. */
@RunWith(RobolectricTestRunner.class)
public class WhiteListScanTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
    }

    @After
    public void tearDown() {
        AppApplication.getInstance().setToken("");
        server.stop();
    }

    @Test
    public void aScannedCardFindsTheWorkerByItsUserCode() {
        Screens.signIn(server, "13900002311", "11");
        String worker = AppApplication.getInstance().getUserCode();
        Screens.signIn(server, "13900002312", "11");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ContainerActivity list = Screens.open(WhiteListPFragment.class, null);
        ServerSession.clickRow(list, "添加");
        ServerSession.clickRow(list, "扫码添加");
        ShadowActivity.IntentForResult scan = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(ScanQRCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(list).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT",
                "https://h5share.worker-app.example:8346/#/pages/friendRegister/register?in=" + worker));
        Activity detail = ServerSession.next(list, WhiteListQueryFragment.class);
        assertNotNull(Screens.awaitText(detail, "13900002311"));
    }
}
