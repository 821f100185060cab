/*
 * Drives HiPermission on a bare FragmentActivity with two items, storage and coarse location. Each
 * PermissionCallback call is recorded as a string in events, so a test can assert both which calls
 * came and in what order. The three cases are both permissions granted, one missing and then
 * denied through the request fragment, and the explanation dialog dismissed.
 */
package com.cylavo.topermission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.cylavo.worker.ServerSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HiPermissionTest {

    /**
     * Filled by the callback in call order; each test gets a fresh instance, so the list starts
     * empty.
     */
    private final List<String> events = new ArrayList<>();

    private PermissionCallback callback() {
        return new PermissionCallback() {
            @Override
            public void onClose() {
                events.add("close");
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }

            @Override
            public void onDeny(String permission, int position) {
                // The position is recorded too, so the test can check which index the library
                // reports.
                events.add("deny " + permission + " " + position);
            }

            @Override
            public void onGuarantee(String permission, int position) {
                events.add("grant " + permission + " " + position);
            }
        };
    }

    private static List<PermissionItem> items() {
        // The third argument, 0, is passed the same way for both items.
        return Arrays.asList(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", 0),
                new PermissionItem(Manifest.permission.ACCESS_COARSE_LOCATION, "定位", 0));
    }

    @Test
    public void grantedPermissionsFinishAtOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);
        HiPermission.create(activity).permissions(items()).title("权限申请说明").msg("需要存储和定位").checkMutiPermission(callback());
        // Nothing was missing, so no dialog and no request happen, just finish.
        assertEquals(Arrays.asList("finish"), events);
    }

    @Test
    public void missingPermissionsAreExplainedAndAskedForEachWithItsOutcome() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HiPermission.create(activity).permissions(items()).title("权限申请说明").msg("需要定位").checkMutiPermission(callback());
        // Taps the dialog's "下一步" the way a user would; clickRow waits for it to be shown.
        ServerSession.clickRow(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "下一步");

        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        HiPermission.RequestFragment fragment = (HiPermission.RequestFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("com.cylavo.topermission.request");
        // Calls the result by hand with the request code 0x4850 and -1, the value of
        // PERMISSION_DENIED.
        fragment.onRequestPermissionsResult(0x4850, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{-1});
        // The position expected is 0 even though location is second in items(); finish follows the
        // deny.
        assertEquals(Arrays.asList("deny " + Manifest.permission.ACCESS_COARSE_LOCATION + " 0", "finish"), events);
    }

    @Test
    public void closingTheExplanationAsksNothing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HiPermission.create(activity).permissions(items()).title("权限申请说明").msg("需要存储和定位").checkMutiPermission(callback());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Lets the dismiss handling run on the main looper before the events are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("close"), events);
    }
}
