/*
 * Checks under Robolectric that the manifest builds the AppApplication singleton, that a G10002
 * response passed through HttpGetUtils.get ends the session without reaching the listener, and
 * that backMain finishes every open screen and starts MainActivity2.
 */
package com.cylavo.worker.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.http.HttpGetUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    @Test
    public void theManifestBuildsTheApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        // The application the runner built and the one AppApplication.getInstance returns must be
        // the same object.
        assertSame(RuntimeEnvironment.getApplication(), AppApplication.getInstance());
    }

    @Test
    public void anExpiredTokenEndsTheSession() throws Exception {
        AppApplication app = AppApplication.getInstance();
        // The phone is set with the other session fields so the test can show it survives when
        // they are cleared.
        app.setPhone("13800000000");
        app.setToken("T1");
        app.setImToken("IM1");
        app.setUserCode("U1");
        app.setCurrentUserType("10");
        // An activity is started so that ending the session has a screen to finish.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        BaseResponse<String> expired = new BaseResponse<>();
        expired.setCode("G10002");
        // A one-element array lets the anonymous listener record a call, since a captured local
        // must be effectively final.
        final boolean[] handedOn = {false};
        HttpGetUtils.get(Observable.just(expired), new BaseViewModel(app), new HttpResultListener<String>() {
            @Override
            public void get(BaseResponse<String> response) {
                handedOn[0] = true;
            }

            @Override
            public void other(BaseResponse<String> response) {
                handedOn[0] = true;
            }
        });
        // Polls at most 100 times with 20 ms sleeps, about two seconds in all, and idles the main
        // looper each time so that work posted there runs. The loop stops early once the screen is
        // finishing.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Neither get nor other may run for this code, so the response never reaches the caller.
        assertFalse(handedOn[0]);
        assertTrue(screen.isFinishing());
        assertEquals("", app.getToken());
        assertEquals("", app.getImToken());
        assertEquals("", app.getUserCode());
        assertNull(app.getUserInfo());
        // Token, IM token and user code are emptied and the user info is dropped, but the phone
        // stays.
        assertEquals("13800000000", app.getPhone());
    }

    @Test
    public void backMainClosesTheScreensAndOpensTheMainScreen() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();

        AppApplication.getInstance().backMain();

        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.cylavo.worker.module.MainActivity2", started.getComponent().getClassName());
    }
}
