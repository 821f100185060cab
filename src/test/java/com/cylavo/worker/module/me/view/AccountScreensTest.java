/*
 * Drives the account settings screens under Robolectric with a ServerSession signed in as OLD:
 * changing the bound phone, cancelling the account after opening its agreement, and logging out.
 * Each screen test starts on AccountSetingFragment and follows screens with next(). s.server
 * supplies the SMS codes the screens send, and s.login and s.repo check the server's state
 * afterwards.
 */
package com.cylavo.worker.module.me.view;

import static com.cylavo.worker.ServerSession.await;
import static com.cylavo.worker.ServerSession.binding;
import static com.cylavo.worker.ServerSession.clickRow;
import static com.cylavo.worker.ServerSession.next;
import static com.cylavo.worker.ServerSession.open;
import static com.cylavo.worker.ServerSession.page;
import static com.cylavo.worker.ServerSession.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;

import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.databinding.FragmentBindPhoneReset2Binding;
import com.cylavo.worker.databinding.FragmentBindPhoneResetBinding;
import com.cylavo.worker.databinding.FragmentMeDestoryAccountBinding;
import com.cylavo.worker.databinding.FragmentWebviewBinding;
import com.cylavo.worker.module.start.view.WebConentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Change the bound phone, cancel the account (its agreement page), logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private static final String OLD = "13900000044";
    /**
     * NEW differs from OLD so that the change can be checked by logging in with each number.
     */
    private static final String NEW = "13900000144";
    private ServerSession s;

    @Before
    public void setUp() throws Exception {
        s = new ServerSession().signIn(OLD);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void boundPhoneChangesAfterCodesToTheOldAndTheNewNumber() {
        Activity account = open(AccountSetingFragment.class, null);
        clickRow(account, "修改绑定手机号");
        Activity first = next(account, BindPhoneResetFragment.class);
        FragmentBindPhoneResetBinding a = binding(first);
        clickRow(first, "获取验证码");
        toast("验证码已发送");
        // The code typed is the last one the server sent to the old number.
        a.etCode.setText(s.server.accounts.lastSmsCode(OLD));
        clickRow(first, "下一步");
        Activity second = next(first, BindPhoneReset2Fragment.class);
        FragmentBindPhoneReset2Binding b = binding(second);
        b.etPhone.setText(NEW);
        clickRow(second, "获取验证码");
        toast("验证码已发送");
        // The second step needs a code sent to the new number, read the same way.
        b.etCode.setText(s.server.accounts.lastSmsCode(NEW));
        clickRow(second, "确定");
        toast("手机号码修改成功！");
        assertEquals(NEW, AppApplication.getInstance().getPhone());
        // Afterwards an SMS login ("11" with a fresh code) works for NEW, and OLD is answered with
        // U10013.
        assertEquals("0", s.login(NEW, s.sms(NEW), "11"));
        assertEquals("U10013", s.login(OLD, s.sms(OLD), "11"));
    }

    @Test
    public void cancelledAccountIsGoneAfterReadingItsAgreement() {
        Activity account = open(AccountSetingFragment.class, null);
        clickRow(account, "账号注销");
        Activity screen = next(account, DestoryAccountFragment.class);
        FragmentMeDestoryAccountBinding b = binding(screen);
        // Waits until SPUtils holds a non-empty APP_PROTOCOL_USER_DESTORY_URL, the URL the
        // agreement link must open.
        await(() -> !SPUtils.getInstance().getString("APP_PROTOCOL_USER_DESTORY_URL").isEmpty());
        Spanned text = (Spanned) b.tvAgree.getText();
        // The link is a ClickableSpan inside tvAgree's text, so the first span's onClick is called
        // directly.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(b.tvAgree);
        WebView page = ((FragmentWebviewBinding) binding(next(screen, WebConentFragment.class))).webView;
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals(SPUtils.getInstance().getString("APP_PROTOCOL_USER_DESTORY_URL"), url);
        // The loaded URL is the stored one, and the page it serves contains the agreement title.
        assertTrue(page(url).contains("账号注销协议"));

        clickRow(screen, "我已阅读并同意《账号注销协议》");
        clickRow(screen, "下一步");
        clickRow(screen, "确认注销");
        toast("注销成功！当前用户不可用");
        // Cancelling clears the application's token, and a later password login for OLD is
        // answered with U10015.
        assertEquals("", AppApplication.getInstance().getToken());
        assertEquals("U10015", s.login(OLD, "x", "10"));
    }

    @Test
    public void logoutEndsTheToken() {
        // getCurrentCType serves as an authenticated probe: it answers code 0 before loginout and
        // G10002 after it, with the same token.
        assertEquals("0", s.repo.getCurrentCType("{}").blockingFirst().getCode());
        assertEquals("0", s.repo.loginout("{}").blockingFirst().getCode());
        assertEquals("G10002", s.repo.getCurrentCType("{}").blockingFirst().getCode());
    }
}
