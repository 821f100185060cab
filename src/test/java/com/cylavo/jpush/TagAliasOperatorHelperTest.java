/*
 * Checks that the push alias helper retries only the failed alias result, after its retry delay.
 * Two results are reported: one with code 0 and one with code 6002. The looper is then advanced to
 * just before and exactly at RETRY_DELAY_MS, and the test counts the broadcasts the application
 * has sent.
 */
package com.cylavo.jpush;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushMessage;

@RunWith(RobolectricTestRunner.class)
public class TagAliasOperatorHelperTest {

    private static List<Intent> broadcasts(Application app) {
        return Shadows.shadowOf(app).getBroadcastIntents();
    }

    /** A timed-out alias is set again a minute later; a successful one is not. */
    @Test
    public void timedOutAliasIsRetried() {
        Application app = RuntimeEnvironment.getApplication();
        // Result code 0 must never trigger a broadcast, even once the delay has passed.
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(app, new JPushMessage(7, 0, "u1", null, null));
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(app, new JPushMessage(8, 6002, "u2", null, null));
        // At one millisecond short of the delay, no retry has been sent, so the retry cannot come
        // early.
        ShadowLooper.idleMainLooper(TagAliasOperatorHelper.RETRY_DELAY_MS - 1, TimeUnit.MILLISECONDS);
        assertEquals(0, broadcasts(app).size());
        // The last millisecond brings exactly one broadcast. It carries the failed alias "u2" and
        // its original sequence 8, so the retry can be matched to the first attempt.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(1, broadcasts(app).size());
        assertEquals("u2", broadcasts(app).get(0).getStringExtra("alias"));
        assertEquals(8, broadcasts(app).get(0).getIntExtra("sequence", 0));
    }
}
