/*
 * Exercises three settings screens as a signed-in worker: the push/mute screen opened with type 6
 * and with type 7, the keep-alive guide for a faked phone brand, and the help centre's two-level
 * list ending in a web article. Every screen is opened through ServerSession.open with an optional
 * bundle, and each test waits on a ViewModel field or a widget's state before asserting, since the
 * screens load from the server asynchronously. setUp signs in one phone and tearDown stops the
 * session.
 */
package com.cylavo.worker.module.me.view;

import static com.cylavo.worker.ServerSession.await;
import static com.cylavo.worker.ServerSession.binding;
import static com.cylavo.worker.ServerSession.click;
import static com.cylavo.worker.ServerSession.clickRow;
import static com.cylavo.worker.ServerSession.findText;
import static com.cylavo.worker.ServerSession.next;
import static com.cylavo.worker.ServerSession.open;
import static com.cylavo.worker.ServerSession.page;
import static com.cylavo.worker.ServerSession.viewModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.databinding.FragmentMeSettingKeepliveBinding;
import com.cylavo.worker.databinding.FragmentMeSettingPushAndCallBinding;
import com.cylavo.worker.databinding.FragmentWebviewBinding;
import com.cylavo.worker.module.me.vm.KeepLiveSettingViewModel;
import com.cylavo.worker.module.me.vm.SettingPushAndCallViewModel;
import com.cylavo.worker.module.start.view.WebConentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** Push and mute switches, keep-alive guide, help centre. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    private ServerSession s;

    @Before
    public void setUp() throws Exception {
        s = new ServerSession().signIn("13900000048");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /**
     * Opens the push/mute screen with its mode in the bundle's int "type": 6 shows the push switch
     * and 7 the call-mute switch, as the assertions below bear out.
     */
    private static Activity switches(int type) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        return open(SettingPushAndCallFragment.class, b);
    }

    @Test
    public void muteSwitchIsStoredAndShownAgain() {
        FragmentMeSettingPushAndCallBinding push = binding(switches(6));
        // The push switch ends up checked once the screen has bound its data, so waiting on it
        // also means the tip text is set before it is read.
        await(push.sw::isChecked);
        assertEquals("推送通知", push.tvTip.getText().toString());

        Activity screen = switches(7);
        FragmentMeSettingPushAndCallBinding mute = binding(screen);
        SettingPushAndCallViewModel vm = viewModel(screen);
        // The mute switch is only meaningful after the system config has arrived, so the test
        // waits for that event before checking it is off.
        await(() -> vm.systemConfigResponseSingleLiveEvent.getValue() != null);
        assertFalse(mute.sw.isChecked());
        click(mute.sw);
        // The click stores the mute flag in AppApplication asynchronously, so the flag is polled
        // before it is asserted.
        await(() -> AppApplication.getInstance().getCallMute());
        assertTrue(AppApplication.getInstance().getCallMute());
        // A newly opened type-7 screen must show the stored flag again, which is what the test is
        // about.
        FragmentMeSettingPushAndCallBinding again = binding(switches(7));
        await(again.sw::isChecked);
        assertTrue(again.sw.isChecked());
    }

    @Test
    public void keepAliveGuideOfThePhonesBrandIsShown() {
        // The brand and release are set on Robolectric's build values before the screen opens,
        // because the guide shown is the one for the phone's brand.
        ShadowBuild.setBrand("HUAWEI");
        ShadowBuild.setVersionRelease("10.1");
        Activity screen = open(KeepLiveSetingFragment.class, null);
        FragmentMeSettingKeepliveBinding b = binding(screen);
        KeepLiveSettingViewModel vm = viewModel(screen);
        // The guide list comes from the server; clicking a row before it arrives would find
        // nothing to click.
        await(() -> !vm.guideResponseArrayList.isEmpty());
        clickRow(screen, "自启动管理");
        assertEquals(View.VISIBLE, b.webViews.getVisibility());
        // The expected text is looked for in what page() returns for the WebView's last loaded
        // URL.
        assertTrue(page(shadowOf(b.webViews).getLastLoadedUrl()).contains("允许自启动"));
    }

    @Test
    public void helpArticleOpensFromItsType() {
        Activity types = open(HelpListTypeFragment.class, null);
        clickRow(types, "账号与登录");
        Activity list = next(types, HelpListFragment.class);
        clickRow(list, "忘记密码怎么办？");
        // Clicking an article leaves the list on screen, so another article title is still found
        // there.
        assertNotNull(findText(list.getWindow().getDecorView(), "如何更换绑定手机号？"));
        // The article opens in WebConentFragment, whose bound WebView holds the URL that was
        // loaded.
        WebView web = ((FragmentWebviewBinding) binding(next(list, WebConentFragment.class))).webView;
        assertTrue(page(shadowOf(web).getLastLoadedUrl()).contains("用注册手机号接收验证码"));
    }

}
