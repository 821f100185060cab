/*
 * Checks one-click login in LoginActivity2, whose outcome is set through the system property
 * PhoneNumberAuthHelper.RESULT_PROPERTY before the activity is built; tearDown clears it so no
 * later test inherits it. With a phone number as its value, an unregistered number goes on to the
 * role choice and registers without any SMS. A registered number signs straight in to
 * MainActivity2 with the server's session. The third test sets a value that ends in the failure
 * toast, after which the SMS login stays on screen and no activity is started.
 */
package com.cylavo.worker.module.start.view;

import static com.cylavo.worker.ServerSession.binding;
import static com.cylavo.worker.ServerSession.next;
import static com.cylavo.worker.ServerSession.nextIntent;
import static com.cylavo.worker.ServerSession.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.databinding.FragmentLoginPhoneMessageBinding;
import com.cylavo.worker.module.MainActivity2;
import com.cylavo.worker.module.start.view.staff.RoleStaffInfoFragment;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** One-click login in LoginActivity2, with the SIM's number that the sign-in stand-in is set to. */
@RunWith(RobolectricTestRunner.class)
public class OneClickLoginTest {
    private static final String PHONE = "13900000031";
    private ServerSession s;

    @Before
    public void setUp() throws Exception {
        s = new ServerSession();
        AppApplication.getInstance().clearData();
    }

    @After
    public void tearDown() {
        // Cleared before the server stops so that no other test sees this test's result.
        System.clearProperty(PhoneNumberAuthHelper.RESULT_PROPERTY);
        s.stop();
    }

    private static Activity openLogin() {
        Activity login = Robolectric.buildActivity(LoginActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity2.class)).setup().get();
        // The one-click attempt starts during setup; idling lets its toast and follow-up screen
        // appear before the test checks them.
        ServerSession.idle();
        return login;
    }

    @Test
    public void newNumberGoesOnToTheRoleChoiceAndRegistersWithoutSms() {
        // Has to be set before openLogin, because the attempt runs while the activity starts.
        System.setProperty(PhoneNumberAuthHelper.RESULT_PROPERTY, PHONE);
        Activity login = openLogin();
        toast("一键登录成功！");
        Intent roles = nextIntent(login, RoleSelectionFragment.class);
        assertEquals(PHONE, roles.getBundleExtra("bundle").getString("phone"));
        // No SMS code was ever sent for this number.
        assertNull(s.server.accounts.lastSmsCode(PHONE));

        Activity roleScreen = ServerSession.open(roles);
        ServerSession.clickRow(roleScreen, "工程管理人员");
        ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        nextIntent(roleScreen, RoleStaffInfoFragment.class);
        // the number is registered on the server, and the app holds its session
        assertEquals(1, s.repo.getUserType("{\"phone\":\"" + PHONE + "\"}").blockingFirst().getData().getType().size());
        assertEquals("12", s.repo.getCurrentCType("{}").blockingFirst().getData());
    }

    @Test
    public void registeredNumberSignsInWithTheServersSession() {
        // The account is created and given a profile through the repository, then the app's
        // session is cleared so only one-click login can restore it.
        s.signIn(PHONE);
        assertEquals("0", s.repo.saveCUserInfo("{\"nickname\":\"老王\"}").blockingFirst().getCode());
        AppApplication.getInstance().clearData();
        System.setProperty(PhoneNumberAuthHelper.RESULT_PROPERTY, PHONE);
        Activity login = openLogin();
        toast("登录成功");
        // Reads only the first activity the login screen started, which has to be the main screen.
        assertEquals(MainActivity2.class.getName(), nextIntentOrNull(login).getComponent().getClassName());
        // the app holds the server's new session of this worker
        assertEquals(s.server.accounts.byPhone(PHONE).userCode, AppApplication.getInstance().getUserCode());
        // The nickname saved before the session was cleared can be read back with the new session.
        assertEquals("老王", s.repo.getCUserDetail("{}").blockingFirst().getData().getNickname());
    }

    @Test
    public void failedSignInKeepsTheSmsLogin() {
        System.setProperty(PhoneNumberAuthHelper.RESULT_PROPERTY, "600011");
        Activity login = openLogin();
        toast("一键登录失败切换到其他登录方式");
        FragmentLoginPhoneMessageBinding m = binding(login);
        assertTrue(m.etPhone.isShown());
        // Null means the failed attempt started no activity.
        assertNull(nextIntentOrNull(login));
    }

    /**
     * Takes the next activity started by this activity without waiting, or null when there is
     * none.
     */
    private static Intent nextIntentOrNull(Activity a) {
        return org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
    }
}
