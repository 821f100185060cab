/*
 * Drives the login password and trade password screens under Robolectric with a ServerSession
 * signed in as PHONE, then checks the result by logging in or through the repository's
 * validTradePassword. The trade password steps are PasswordTradeFragment screens opened one after
 * another with next(). enter() types six digits into one screen and returns it, and the test
 * asserts which screen or message follows. Codes come from the server's last SMS for PHONE, and a
 * certified identity is put into the server's userAuth records before the reset.
 */
package com.cylavo.worker.module.me.view;

import static com.cylavo.worker.ServerSession.await;
import static com.cylavo.worker.ServerSession.binding;
import static com.cylavo.worker.ServerSession.clickRow;
import static com.cylavo.worker.ServerSession.next;
import static com.cylavo.worker.ServerSession.open;
import static com.cylavo.worker.ServerSession.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.cylavo.worker.ServerSession;
import com.cylavo.worker.databinding.FragmentLoginResetPasswordBinding;
import com.cylavo.worker.databinding.FragmentMeSettingPasswordBinding;
import com.cylavo.worker.databinding.FragmentPasswordManagementSettingBinding;
import com.cylavo.worker.databinding.FragmentPasswordTradeSettingBinding;
import com.cylavo.worker.module.start.view.LoginPasswordResetFragment;
import com.cylavo.worker.utils.PasswordUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The login and trade passwords, set and changed through their screens; the forgotten password reset. */
@RunWith(RobolectricTestRunner.class)
public class PasswordScreensTest {
    private static final String PHONE = "13900000045";
    private ServerSession s;

    @Before
    public void setUp() throws Exception {
        s = new ServerSession().signIn(PHONE);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void loginPasswordIsSetBySmsThenChangedWithTheOldOne() {
        Activity menu = open(PasswordFragment.class, null);
        FragmentMeSettingPasswordBinding m = binding(menu);
        // The menu's trade password label is awaited first, so the screen has loaded its state
        // before 设置登录密码 is tapped.
        await(() -> "设置交易密码".contentEquals(m.tvMoneyPassword.getText()));
        clickRow(menu, "设置登录密码");

        Activity set = next(menu, PasswordManagementFragment.class);
        FragmentPasswordManagementSettingBinding b = binding(set);
        clickRow(set, "获取验证码");
        toast("验证码已发送");
        b.etPassword.setText("abc12345");
        // Types a code that cannot be the one sent: 111111 if the real code is 000000, and 000000
        // otherwise, so 验证码错误或已过期 must follow.
        b.etCode.setText("000000".equals(s.server.accounts.lastSmsCode(PHONE)) ? "111111" : "000000");
        clickRow(set, "确定");
        toast("验证码错误或已过期");
        b.etCode.setText(s.server.accounts.lastSmsCode(PHONE));
        clickRow(set, "确定");
        toast("密码修改成功！需要重新登录！");
        // A password login ("10") with the new password answers 0.
        assertEquals("0", s.login(PHONE, "abc12345", "10"));

        Bundle change = new Bundle();
        // type 2 opens the change form with the old password and two new-password fields.
        change.putInt("type", 2);
        Activity modify = open(PasswordManagementFragment.class, change);
        FragmentPasswordManagementSettingBinding c = binding(modify);
        c.etPassword0.setText("wrong1234");
        c.etPassword1.setText("new12345");
        c.etPassword2.setText("new12345");
        clickRow(modify, "确定");
        // Each rule is tried in turn: a wrong old password, then a correct old one with differing
        // new ones, then a valid change.
        toast("原密码错误");
        c.etPassword0.setText("abc12345");
        c.etPassword2.setText("new12346");
        clickRow(modify, "确定");
        toast("两次输入的新密码不一致");
        c.etPassword2.setText("new12345");
        clickRow(modify, "确定");
        toast("密码修改成功！需要重新登录！");
        assertEquals("0", s.login(PHONE, "new12345", "10"));
        // After the change the first password is answered with U10011.
        assertEquals("U10011", s.login(PHONE, "abc12345", "10"));
    }

    /**
     * Types the digits into the six-digit field and returns the same screen, so calls nest as
     * enter(next(enter(...)), ...).
     */
    private static Activity enter(Activity screen, String digits) {
        FragmentPasswordTradeSettingBinding b = binding(screen);
        b.pwdEditText.setText(digits);
        return screen;
    }

    @Test
    public void tradePasswordIsSetCheckedChangedAndReset() {
        Bundle set = new Bundle();
        set.putBoolean("UpdatePassword", false);
        Activity first = open(PasswordTradeFragment.class, set);
        assertEquals("设置6位数字交易密码", ((FragmentPasswordTradeSettingBinding) binding(first)).tvTip.getText().toString());
        // The first six digits move on to a confirming PasswordTradeFragment; entering 123455
        // there leaves it showing the mismatch error.
        Activity confirm = enter(next(enter(first, "123456"), PasswordTradeFragment.class), "123455");
        FragmentPasswordTradeSettingBinding mismatch = binding(confirm);
        assertEquals(View.VISIBLE, mismatch.tvTipError.getVisibility());
        assertEquals("两次输入的交易密码不一致", mismatch.tvTipError.getText().toString());
        // Entering 123456, which matches the first entry, saves it.
        enter(confirm, "123456");
        toast("设置成功！");

        Bundle update = new Bundle();
        update.putBoolean("UpdatePassword", true);
        // With UpdatePassword true the current password is asked for first, and 654321 is wrong.
        Activity check = enter(open(PasswordTradeFragment.class, update), "654321");
        FragmentPasswordTradeSettingBinding c = binding(check);
        await(() -> "当前交易密码错误".contentEquals(c.tvTipError.getText()));
        assertEquals("当前交易密码错误", c.tvTipError.getText().toString());
        enter(check, "123456");
        // The right current password leads to a new-password screen and then its confirmation, and
        // both are given 111111.
        Activity again = next(enter(next(check, PasswordTradeFragment.class), "111111"), PasswordTradeFragment.class);
        enter(again, "111111");
        toast("交易密码修改成功！");

        // Reset: SMS code, then the certified name and ID number.
        JsonObject auth = new JsonObject();
        auth.addProperty("name", "张三");
        auth.addProperty("idCard", "11010119900101123X");
        // The certified name and ID number are saved under the user's code in the server's
        // userAuth records.
        s.server.records("userAuth", "authCode").save(auth, s.user.getUserCode());
        Bundle reset = new Bundle();
        reset.putBoolean("resetPassword", true);
        Activity id = open(PasswordTradeFragment.class, reset);
        FragmentPasswordTradeSettingBinding r = binding(id);
        clickRow(id, "获取验证码");
        toast("验证码已发送");
        r.etCode.setText(s.server.accounts.lastSmsCode(PHONE));
        // A name unlike the stored one is refused with 姓名或身份证号与认证信息不符, even with a valid code and
        // ID number.
        r.etName.setText("李四");
        r.etID.setText("11010119900101123X");
        clickRow(id, "下一步");
        toast("姓名或身份证号与认证信息不符");
        r.etName.setText("张三");
        clickRow(id, "下一步");
        Activity fresh = next(id, PasswordTradeFragment.class);
        assertEquals("请设置新的交易密码，用于支付验证", ((FragmentPasswordTradeSettingBinding) binding(fresh)).tvTip.getText().toString());
        // Once the identity matches, 222222 is entered twice, and the server then accepts it as
        // the trade password.
        enter(next(enter(fresh, "222222"), PasswordTradeFragment.class), "222222");
        toast("交易密码设置成功！");
        assertEquals("0", s.repo.validTradePassword("{\"tradePwd\":\"" + PasswordUtils.decode("222222") + "\"}").blockingFirst().getCode());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, on the default 320dp screen
    public void forgottenPasswordIsResetWithAnSmsCode() {
        // A login password is set through the repository first, so the change screen and the later
        // U10011 check have an old password.
        assertEquals("0", s.repo.loginPasswordSetup("{\"password\":\"" + PasswordUtils.decode("old12345")
                + "\",\"smsAuthCode\":\"" + s.sms(PHONE) + "\"}").blockingFirst().getCode());
        Bundle change = new Bundle();
        change.putInt("type", 2);
        Activity management = open(PasswordManagementFragment.class, change);
        clickRow(management, "忘记密码？");
        Activity reset = next(management, LoginPasswordResetFragment.class);
        FragmentLoginResetPasswordBinding r = binding(reset);
        // The reset screen opens with the signed-in phone already filled in.
        assertEquals(PHONE, r.etPhone.getText().toString());
        // the whole new-password hint shows while the hidden 显示 toggle keeps no room
        assertTrue(r.etPassword.getPaint().measureText(r.etPassword.getHint().toString())
                <= r.etPassword.getWidth() - r.etPassword.getTotalPaddingLeft() - r.etPassword.getTotalPaddingRight());
        // The reset takes a new SMS code and a new password; afterwards reset123 logs in and
        // old12345 is answered with U10011.
        clickRow(reset, "获取验证码");
        toast("验证码已发送");
        r.etCode.setText(s.server.accounts.lastSmsCode(PHONE));
        r.etPassword.setText("reset123");
        clickRow(reset, "确定");
        toast("重置密码成功！");
        assertEquals("0", s.login(PHONE, "reset123", "10"));
        assertEquals("U10011", s.login(PHONE, "old12345", "10"));
    }
}
