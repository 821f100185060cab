package com.cylavo.worker.module.me;

import static com.cylavo.worker.Screens.await;
import static com.cylavo.worker.Screens.awaitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import com.cylavo.stubserver.ApiServer;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.worker.R;
import com.cylavo.worker.Screens;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.module.me.view.DeviceEditFragment;
import com.cylavo.worker.module.me.view.DeviceManagerFragment;
import com.cylavo.worker.module.me.view.SaferWhiteMemberFragment;
import com.cylavo.worker.repository.HttpRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;

/** Safety devices per project, the safety officer's members and the white list against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
    }

    @After
    public void tearDown() {
        AppApplication.getInstance().setToken("");
        server.stop();
    }

    @Test
    public void aFoundDeviceIsBoundToTheProjectOnceAndListed() {
        HttpRepository repo = Screens.signIn(server, "13900000041", "13");
        repo.saveProgram("{\"name\":\"一号楼\"}").blockingFirst();
        ContainerActivity manager = Screens.open(DeviceManagerFragment.class, null);
        awaitText(manager, "一号楼项目");
        Screens.text(manager.getWindow().getDecorView(), "添加").performClick();
        ContainerActivity edit = Screens.next(manager, DeviceEditFragment.class);

        // The phone's radio, location and permissions are on; a positioning beacon is near.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, "android.permission.BLUETOOTH_ADMIN", Manifest.permission.RECORD_AUDIO);
        ShadowBluetoothAdapter radio = Shadow.extract(BluetoothAdapter.getDefaultAdapter());
        radio.setEnabled(true);
        shadowOf((LocationManager) edit.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        edit.findViewById(R.id.btnScan).performClick();
        await(() -> radio.getLeScanCallbacks().size() == 1);
        radio.getSingleLeScanCallback().onLeScan(named("108position-07"), -60, new byte[0]);
        ((View) awaitText(edit, "108position-07").getParent()).findViewById(R.id.rl).performClick();
        ((EditText) edit.findViewById(R.id.etAddress)).setText("3号楼东侧");
        edit.findViewById(R.id.btn).performClick();
        await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        shadowOf(manager).receiveResult(shadowOf(manager).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertNotNull(awaitText(manager, "3号楼东侧"));

        // Bound once: another manager can't take it.
        HttpRepository other = Screens.signIn(server, "13900000042", "13");
        assertEquals("D10001", other.editDevice("{\"bluetoothDeviceCode\":\"108position-07\",\"deviceId\":\"108position-07\",\"address\":\"x\"}")
                .blockingFirst().getCode());
    }

    @Test
    public void safetyOfficerSeesTheMembersOnTheServer() {
        HttpRepository member = Screens.signIn(server, "13900000043", "11");
        String memberCode = member.getCUserDetail("{}").blockingFirst().getData().getUserCode();
        HttpRepository officer = Screens.signIn(server, "13900000044", "11");
        assertEquals("0", officer.addWhiteList("{\"principalCode\":\"" + memberCode + "\",\"bizType\":\"11\",\"name\":\"王五\"}")
                .blockingFirst().getCode());
        ContainerActivity screen = Screens.open(SaferWhiteMemberFragment.class, null);
        assertNotNull(awaitText(screen, "王五"));
    }

    private static android.bluetooth.BluetoothDevice named(String name) {
        android.bluetooth.BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        org.robolectric.shadows.ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(name);
        return device;
    }
}
