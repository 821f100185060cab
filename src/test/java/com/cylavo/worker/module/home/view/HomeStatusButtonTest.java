package com.cylavo.worker.module.home.view;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.cylavo.stubserver.RecruitFixture;
import com.cylavo.stubserver.RecruitFixture.Person;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.worker.ServerSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J30: the home's status button opens the work status screen, unless a class's leader keeps the status. */
@RunWith(RobolectricTestRunner.class)
public class HomeStatusButtonTest {
    private RecruitFixture fx;

    @Before
    public void setUp() throws Exception {
        fx = new RecruitFixture();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** The shown notice that a class's leader keeps the worker's status. */
    private static TextView notice() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = ServerSession.findText(d.getWindow().getDecorView(), "您已经在班组工作群中，需要联系班组工作群的群主修改工作状态！");
            if (t != null && d.isShowing()) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void theStatusButtonOpensTheStatusScreenForAWorkerInNoClass() throws InterruptedException {
        Person worker = fx.register("13900002301", false, "李木工", "工人");
        Person leader = fx.register("13900002302", true, "张班长", null);
        fx.signIn(worker);
        ContainerActivity home = fx.open(HomeFragment4.class, new Bundle(), "可接单");
        ServerSession.clickRow(home, "可接单");
        assertNotNull(ServerSession.nextIntent(home, CUserWorkStatusFragment.class));

        fx.data(leader, "cili-im-client/cili-im-client/groups/save", "{\"name\":\"木工班\",\"type\":11,\"groupsUserReqDTOS\":[{\"principalCode\":\""
                + worker.userCode + "\"}]}");
        Thread.sleep(1100); // the button takes one tap a second
        ServerSession.clickRow(home, "可接单");
        ServerSession.await(() -> notice() != null);
        assertNotNull(notice());
    }
}
