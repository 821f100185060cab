/*
 * Opens WebConentActivity for a signed-in user with the url and title of the server's latest
 * activity and the WEB_ACTIVITY flag. It then checks the loaded address and page text, and that
 * the share and back icons are at least 40 dp square. It also checks that the share board offers
 * its two targets and closes on cancel, and that back finishes the screen.
 */
package com.cylavo.worker.module.start.view;

import static com.cylavo.worker.ServerSession.click;
import static com.cylavo.worker.ServerSession.findText;
import static com.cylavo.worker.ServerSession.idle;
import static com.cylavo.worker.ServerSession.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.cylavo.worker.R;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.bean.respone.me.ActivityResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The activity page that the server holds (as the activity pop-up opens it) and its share board. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * Signed in anew before each test and stopped after it; the test reads its repo and user from
     * it.
     */
    private ServerSession s;

    @Before
    public void setUp() throws Exception {
        s = new ServerSession().signIn("13900000007");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void activityPageIsShownAndShared() {
        ActivityResponse latest = s.repo.getActivityLastest("{}").blockingFirst().getData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebConentActivity.class);
        intent.putExtra("url", latest.getUrlDetail());
        intent.putExtra("title", latest.getTitle());
        intent.putExtra("WEB_ACTIVITY", true);
        Activity screen = Robolectric.buildActivity(WebConentActivity.class, intent).setup().get();
        idle();
        String shown = shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
        // The screen appends the signed-in user's code as a userID parameter: a detail address A
        // and user code C must give A?userID=C.
        assertEquals(latest.getUrlDetail() + "?userID=" + s.user.getUserCode(), shown);
        assertTrue(page(shown).contains("领取安全帽"));

        // the page's share and back are shown over it as icons a finger can hit
        View share = screen.findViewById(R.id.ivForword);
        View back = screen.findViewById(R.id.ivWebBack);
        // Sizes are in pixels, so the 40 dp minimum is scaled by density: at density 2 each icon
        // must be at least 80 by 80 pixels.
        float dp = screen.getResources().getDisplayMetrics().density;
        assertTrue(share.isShown() && share.getWidth() >= 40 * dp && share.getHeight() >= 40 * dp);
        assertTrue(back.isShown() && back.getWidth() >= 40 * dp && back.getHeight() >= 40 * dp);
        click(share);
        // getLatestDialog sees only Dialogs, so the share board must be a Dialog for this lookup
        // to find it.
        Dialog board = ShadowDialog.getLatestDialog();
        assertTrue(board.isShowing());
        assertNotNull(findText(board.getWindow().getDecorView(), "朋友圈"));
        assertNotNull(findText(board.getWindow().getDecorView(), "微信朋友"));
        ServerSession.clickRow(board.getWindow().getDecorView(), "取消");
        assertFalse(board.isShowing());
        click(back);
        assertTrue(screen.isFinishing());
    }
}
