/*
 * Drives the login screens under Robolectric against a ServerSession that each test creates in
 * setUp and stops in tearDown, with the app's saved session cleared so every test starts logged
 * out. Tests press rows by their visible text, wait for the expected toast and follow started
 * activities or intents to the next screen. Results are then checked twice: in AppApplication's
 * state and by asking the server through s.repo. The password test builds its account through the
 * repository before clearing the session and logging in through the UI. The SMS test registers a
 * new number from the login screen, and the role test starts from an SMS login.
 */
package com.cylavo.worker.module.start.view;

import static com.cylavo.worker.ServerSession.await;
import static com.cylavo.worker.ServerSession.binding;
import static com.cylavo.worker.ServerSession.clickRow;
import static com.cylavo.worker.ServerSession.next;
import static com.cylavo.worker.ServerSession.nextIntent;
import static com.cylavo.worker.ServerSession.open;
import static com.cylavo.worker.ServerSession.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.databinding.FragmentLoginPasswordBinding;
import com.cylavo.worker.databinding.FragmentLoginPhoneCodeBinding;
import com.cylavo.worker.databinding.FragmentLoginPhoneMessageBinding;
import com.cylavo.worker.module.MainActivity2;
import com.cylavo.worker.module.start.view.staff.RoleStaffInfoFragment;
import com.cylavo.worker.utils.PasswordUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Password login, SMS login and registration, role choice. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
    private static final String PHONE = "13900000004";
    private ServerSession s;

    @Before
    public void setUp() throws Exception {
        s = new ServerSession();
        // Runs after the new ServerSession exists, wiping any token or user data an earlier test
        // left in the app so screens open as for a logged-out user.
        AppApplication.getInstance().clearData();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /** The started activity of the given class (others started before it are passed over). */
    private static Intent started(Class<?> type) {
        // A one-element array lets the lambda below store its result, because a lambda may only
        // capture effectively final locals.
        Intent[] found = {null};
        await(() -> {
            // Drains the started-activity queue one intent at a time until one matches or the
            // queue is empty; await repeats this until a match turns up. Non-matching intents are
            // consumed here, so they cannot be found again afterwards.
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                // An intent without a component, such as an implicit one, never counts as a match.
                found[0] = i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return found[0] != null;
        });
        // Fails with the class's simple name when no matching intent was found.
        assertNotNull(type.getSimpleName() + " not started", found[0]);
        return found[0];
    }

    @Test
    public void passwordLoginChecksThePasswordOnTheServer() {
        // Storing the new account's token makes the repository calls below act as this user.
        AppApplication.getInstance().setToken(s.register(PHONE));
        assertEquals("0", s.repo.saveCUserInfo("{\"nickname\":\"老王\"}").blockingFirst().getCode());
        // Sets the password abc12345, passed through PasswordUtils.decode, and confirms it with a
        // fresh SMS code; checking code "0" on each call stops the test here if the setup failed.
        assertEquals("0", s.repo.loginPasswordSetup("{\"password\":\"" + PasswordUtils.decode("abc12345")
                + "\",\"smsAuthCode\":\"" + s.sms(PHONE) + "\"}").blockingFirst().getCode());
        // The session is dropped so the UI login below must obtain its own.
        AppApplication.getInstance().clearData();

        // the login screen's "密码登录" opens the password login; its "忘记密码？" the reset
        Activity login = Robolectric.buildActivity(LoginActivity2.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity2.class)).setup().get();
        // Lets the activity finish its start-up work before any row is pressed.
        ServerSession.idle();
        clickRow(login, "密码登录");
        Activity screen = next(login, LoginPasswordFragment.class);
        clickRow(screen, "忘记密码？");
        assertEquals("找回登录密码", nextIntent(screen, LoginPasswordResetFragment.class).getBundleExtra("bundle").getString("title"));
        // The same binding is reused for every step below, so text set on its fields is what each
        // login press reads.
        FragmentLoginPasswordBinding b = binding(screen);
        clickRow(screen, "登录");
        toast("请输入电话号码");
        b.etPhone.setText(PHONE);
        // Waits until entering the number has filled the role label, so the next login press runs
        // with the number's role known.
        await(() -> b.tvRole.getText().toString().startsWith("登录身份"));
        clickRow(screen, "登录");
        toast("请输入密码");
        // Fields are checked in this order: empty phone, then empty password; the agreement is
        // ticked here and a wrong password (abc12346) then reaches the server and is refused.
        clickRow(screen, "我已阅读并同意《108匠用户协议》,《隐私政策》");
        b.etPassword.setText("abc12346");
        clickRow(screen, "登录");
        toast("账号或密码错误");
        b.etPassword.setText("abc12345");
        clickRow(screen, "登录");
        toast("登录成功");
        // started() passes over any other activity launched on the way to MainActivity2.
        started(MainActivity2.class);
        assertEquals(s.server.accounts.byPhone(PHONE).userCode, AppApplication.getInstance().getUserCode());
    }

    @Test
    public void newNumberIsRegisteredWithItsSmsCode() {
        Activity login = Robolectric.buildActivity(LoginActivity2.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity2.class)).setup().get();
        ServerSession.idle();
        FragmentLoginPhoneMessageBinding m = binding(login);
        m.etPhone.setText(PHONE);
        // The first press is refused because the agreement is not ticked; the second press is
        // expected to open the code screen.
        clickRow(login, "获取验证码");
        toast("请勾选同意用户协议");
        clickRow(login, "获取验证码");
        Activity codeScreen = next(login, LoginPhoneCodeFragment.class);
        FragmentLoginPhoneCodeBinding c = binding(codeScreen);
        // back and in again 20 s later (the send stamp is wall time): the countdown goes on; a new code then counts a full 60 s
        c.ivBack.performClick();
        // idleFor advances only the looper clock, so the app's stored send stamp is moved back by
        // 20 000 ms to make it see the same 20 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        AppApplication.getInstance().codeTimer -= 20_000;
        clickRow(login, "获取验证码");
        codeScreen = next(login, LoginPhoneCodeFragment.class);
        c = binding(codeScreen);
        // 20 s before leaving plus 40 s now makes 60 s, so the first code's countdown is over and
        // 重新获取 can be pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        clickRow(codeScreen, "重新获取");
        toast("验证码已发送");
        String repeat = c.tvRepeat.getText().toString();
        // Either 59 or 60 is accepted because one countdown tick may already have run.
        assertTrue(repeat, repeat.matches("重新发送(59|60)s"));
        String code = s.server.accounts.lastSmsCode(PHONE);
        // The wrong code is picked so that it always differs from the real one: 111111 if the real
        // code is 000000, otherwise 000000.
        c.pwdEditText.setText("000000".equals(code) ? "111111" : "000000");
        toast("验证码错误或已过期");
        c.pwdEditText.setText(code);
        // The right code registers the number as a worker, type 11, and opens the staff profile
        // with that role.
        assertEquals(11, nextIntent(codeScreen, RoleStaffInfoFragment.class).getBundleExtra("bundle").getInt("ROLE_C"));
        assertEquals(Arrays.asList("11"), s.repo.getUserType("{\"phone\":\"" + PHONE + "\"}").blockingFirst().getData().getType());
    }

    @Test
    public void chosenRoleIsRegisteredAndLeadsToItsProfile() {
        // The SMS login registers the number as type 11 and is expected to give the user code
        // U10013.
        assertEquals("U10013", s.login(PHONE, s.sms(PHONE), "11"));
        Bundle bundle = new Bundle();
        bundle.putString("phone", PHONE);
        Activity roles = open(RoleSelectionFragment.class, bundle);
        clickRow(roles, "工程管理人员");
        // The role choice has to be confirmed in its dialog before anything is sent.
        ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(12, nextIntent(roles, RoleStaffInfoFragment.class).getBundleExtra("bundle").getInt("ROLE_C"));
        // The server's current type is now 12, the role that was just chosen.
        assertEquals("12", s.repo.getCurrentCType("{}").blockingFirst().getData());
        // with a saved profile, another role added from the account settings keeps the worker's detail
        assertEquals("0", s.repo.saveCUserInfo("{\"nickname\":\"老王\"}").blockingFirst().getCode());
        // Reopens the role choice with the already held type 12 passed in "types", as the account
        // settings would.
        bundle.putStringArrayList("types", new ArrayList<>(Arrays.asList("12")));
        roles = open(RoleSelectionFragment.class, bundle);
        clickRow(roles, "工人");
        ServerSession.clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(11, nextIntent(roles, RoleStaffInfoFragment.class).getBundleExtra("bundle").getInt("ROLE_C"));
        // Adding the worker role leaves worker user info in the app.
        assertTrue(AppApplication.getInstance().getUserInfo() instanceof CUserInfo);
    }
}
