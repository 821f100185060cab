package com.cylavo.tobase.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CheckAppTest {

    @Test
    public void alipayIsFoundOnlyWhenAnAppHandlesItsScheme() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        assertFalse(CheckApp.checkZHIFUBAO(pm));

        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.alipay.Launcher");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("alipays");
        Shadows.shadowOf(pm).addActivityIfNotPresent(alipay);
        Shadows.shadowOf(pm).addIntentFilterForActivity(alipay, filter);

        assertTrue(CheckApp.check("alipays://platformapi/startApp", pm));
        assertTrue(CheckApp.checkZHIFUBAO(pm));
        assertFalse(CheckApp.check(Uri.parse("weixin://x").toString(), pm));
    }
}
