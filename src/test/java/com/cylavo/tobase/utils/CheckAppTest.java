/*
 * Verifies that CheckApp reports an app as present only when the package manager resolves its URL
 * scheme. It is false before ServerSession.installAlipay registers a handler, and true afterwards
 * both for that scheme and through checkZHIFUBAO. A scheme with no handler stays false.
 */
package com.cylavo.tobase.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;
import android.net.Uri;
import com.cylavo.worker.ServerSession;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckAppTest {

    @Test
    public void alipayIsFoundOnlyWhenAnAppHandlesItsScheme() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        assertFalse(CheckApp.checkZHIFUBAO(pm));

        ServerSession.installAlipay();

        assertTrue(CheckApp.check("alipays://platformapi/startApp", pm));
        assertTrue(CheckApp.checkZHIFUBAO(pm));
        assertFalse(CheckApp.check(Uri.parse("weixin://x").toString(), pm));
    }
}
