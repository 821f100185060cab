/*
 * Drives the settings screen as a signed-in worker under Robolectric against a fresh ServerSession
 * built in setUp and stopped in tearDown. One test clicks each menu row and checks which container
 * screen it starts, then logs out through the confirmation dialog and replays the old token to the
 * server. The other registers an employer identity for the same phone and switches to it through
 * the account screen's role dialog.
 */
package com.cylavo.worker.module.me.view;

import static com.cylavo.worker.ServerSession.await;
import static com.cylavo.worker.ServerSession.clickRow;
import static com.cylavo.worker.ServerSession.nextIntent;
import static com.cylavo.worker.ServerSession.open;
import static com.cylavo.worker.ServerSession.toast;
import static com.cylavo.worker.ServerSession.viewModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.RegiestRequest;
import com.cylavo.worker.module.me.vm.AccountViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings rows and log out, switch to the employer identity. */
@RunWith(RobolectricTestRunner.class)
public class SettingMenuTest {
    /**
     * Both tests use this phone; the second first logs it in by SMS, then registers an employer
     * identity on it.
     */
    private static final String PHONE = "13900000042";
    private ServerSession s;

    @Before
    public void setUp() throws Exception {
        s = new ServerSession();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void settingsRowsOpenTheirScreensAndLogoutEndsTheSession() {
        s.signIn(PHONE);
        // The token is kept before logout so it can be put back afterwards and sent to the server
        // once more.
        String token = AppApplication.getInstance().getToken();
        Activity settings = open(SettingFragment.class, null);
        // Pairs of row label and expected fragment class; the push and intercom rows open the same
        // fragment and differ only in the bundle they pass.
        Object[][] rows = {{"账号设置", AccountSetingFragment.class}, {"推送设置", SettingPushAndCallFragment.class},
                {"对讲设置", SettingPushAndCallFragment.class}, {"硬件设备", HardwardEquipmentFragment.class},
                {"黑名单", BlackListFragment.class}, {"省电保护向导", KeepLiveSetingFragment.class},
                {"常见问题", HelpListTypeFragment.class}, {"关于我们", AboutFragment.class}};
        for (Object[] row : rows) {
            clickRow(settings, (String) row[0]);
            Intent opened = nextIntent(settings, (Class<?>) row[1]);
            if (row[1] == SettingPushAndCallFragment.class) {
                // The push row passes type 6 and the intercom row type 7 in the "bundle" extra;
                // SettingScreensTest opens the same fragment with these two values.
                assertEquals("推送设置".equals(row[0]) ? 6 : 7, opened.getBundleExtra("bundle").getInt("type"));
            }
        }
        clickRow(settings, "退出登录");
        // The logout is confirmed in the latest dialog, whose decor view is searched for the "退出"
        // row.
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出");
        // The token is cleared asynchronously after the confirm, so the test polls until it is
        // empty.
        await(() -> AppApplication.getInstance().getToken().isEmpty());
        AppApplication.getInstance().setToken(token);
        // With the old token restored, the next request is sent with it; the server answering
        // G10002 is how the test checks that logout ended the session there too.
        assertEquals("G10002", s.repo.getCurrentCType("{}").blockingFirst().getCode());
    }

    @Test
    public void identitySwitchesToTheEmployer() {
        // The SMS login for this phone with user type 11 answers U10013, and the employer
        // registration follows it.
        assertEquals("U10013", s.login(PHONE, s.sms(PHONE), "11"));
        RegiestRequest employer = new RegiestRequest();
        employer.setPhone(PHONE);
        employer.setType("13");
        employer.setUserType("11");
        employer.setNickname("李老板");
        // Registers a second identity for the same phone with type 13 and user type 11; "0" is the
        // answer code expected.
        assertEquals("0", s.repo.register2(employer.toString()).blockingFirst().getCode());
        s.signIn(PHONE);

        Activity account = open(AccountSetingFragment.class, null);
        AccountViewModel vm = viewModel(account);
        // The role dialog is built from the loaded type list, so the test waits for typeEvent
        // before clicking its row.
        await(() -> vm.typeEvent.getValue() != null);
        clickRow(account, "切换角色");
        // the signed-in identity is named too, marked as the current one
        assertNotNull(ServerSession.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "工人(当前登录身份)"));
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "用人方");
        toast("切换角色成功！");
        // After the switch the app's current user type is 11 and its user code equals the employer
        // code that getBUserDetail returns.
        assertEquals("11", AppApplication.getInstance().getCurrentUserType());
        assertEquals(s.repo.getBUserDetail("{}").blockingFirst().getData().getEmployerCode(), AppApplication.getInstance().getUserCode());
    }
}
