/*
 * Robolectric tests drive the device-manager, safety-officer member, white-list and
 * hardware-equipment screens against an ApiServer started before each test and stopped after it.
 * Each test signs users in with Screens.signIn, which also returns an HttpRepository for direct
 * API calls. It then opens a fragment in a ContainerActivity, taps rows with
 * ServerSession.clickRow, and polls with await or awaitText until the UI reflects the server's
 * replies. Bluetooth, location and permission state come from Robolectric shadows, and helmet
 * traffic comes from HelmetShadows and a BleService the test creates itself.
 */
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
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.brimetec.chat.kit.im.module.im.view.ScanQRCodeActivity;
import cn.brimetec.chat.kit.im.module.server.BleService;

import com.cylavo.stubserver.ApiServer;
import com.cylavo.tobase.SaveBluetoothDevice;
import com.cylavo.tobase.bean.BindProgramResponse;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.toble.BusBleEvent;
import com.cylavo.toble.ota.OTAManager;
import com.cylavo.toble.stub.Helmet;
import com.cylavo.toble.stub.HelmetShadows;
import com.cylavo.worker.module.me.view.HardwardEquipmentFragment;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.worker.R;
import com.cylavo.worker.Screens;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.databinding.FragmentMyDeviceBinding;
import com.cylavo.worker.module.me.view.DeviceEditFragment;
import com.cylavo.worker.module.me.view.DeviceManagerFragment;
import com.cylavo.worker.module.me.view.SaferWhiteMemberFragment;
import com.cylavo.worker.module.me.view.WhiteListPFragment;
import com.cylavo.worker.module.me.view.WhiteListQueryFragment;
import com.cylavo.worker.module.start.view.OperateFragment;
import com.cylavo.worker.repository.HttpRepository;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.util.ReflectionHelpers;

/** Safety devices per project, the safety officer's members and the white list against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {
    /**
     * A new instance is started in setUp and stopped in tearDown, so no test sees another test's
     * projects, devices or white-list entries.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
    }

    @After
    public void tearDown() {
        // Clearing the token drops the session left by the last signIn, so the next test's screens
        // do not open already signed in.
        AppApplication.getInstance().setToken("");
        server.stop();
    }

    @Test
    public void aFoundDeviceIsBoundToTheProjectOnceAndListed() {
        // The repository is bound to the session just created; the project saved through it is the
        // one the manager screen then lists.
        HttpRepository repo = Screens.signIn(server, "13900000041", "13");
        repo.saveProgram("{\"name\":\"一号楼\"}").blockingFirst();
        ContainerActivity manager = Screens.open(DeviceManagerFragment.class, null);
        // The screen appends 项目 to the project name, so the saved "一号楼" appears as "一号楼项目" once
        // the list has loaded.
        awaitText(manager, "一号楼项目");
        ServerSession.clickRow(manager, "添加");
        // Screens.next takes the activity the manager started on 添加 and opens it as the edit
        // fragment.
        ContainerActivity edit = Screens.next(manager, DeviceEditFragment.class);

        // The phone's radio, location and permissions are on; a positioning beacon is near.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, "android.permission.BLUETOOTH_ADMIN", Manifest.permission.RECORD_AUDIO);
        // The default adapter's shadow must be enabled before 开始扫描, and it is also where the test
        // reads the registered scan callback.
        ShadowBluetoothAdapter radio = Shadow.extract(BluetoothAdapter.getDefaultAdapter());
        radio.setEnabled(true);
        shadowOf((LocationManager) edit.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ServerSession.clickRow(edit, "开始扫描");
        // The scan starts asynchronously after the tap, so the test waits for exactly one
        // registered LE callback before it feeds a result; getSingleLeScanCallback needs that
        // single callback.
        await(() -> radio.getLeScanCallbacks().size() == 1);
        // A scan hit for a device named by the helper, at RSSI -60 with an empty scan record; the
        // edit screen lists it as a row under that name.
        radio.getSingleLeScanCallback().onLeScan(named("108position-07"), -60, new byte[0]);
        ServerSession.clickRow(edit, "108position-07");
        ((EditText) edit.findViewById(R.id.etAddress)).setText("3号楼东侧");
        // The form's button, not the title above it, which reads the same.
        ServerSession.clickRow(edit.findViewById(R.id.llDetail), "添加设备");
        // Submitting the form binds the device; the edit activity then finishes with RESULT_OK.
        await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // Robolectric does not return results on its own, so the test hands the manager the result
        // for the activity it started; the manager then reloads and shows the new address.
        shadowOf(manager).receiveResult(shadowOf(manager).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertNotNull(awaitText(manager, "3号楼东侧"));

        // Bound once: another manager can't take it.
        HttpRepository other = Screens.signIn(server, "13900000042", "13");
        // A second user editing the same device code gets D10001 from the server, so a device
        // bound to one manager cannot be taken by another.
        assertEquals("D10001", other.editDevice("{\"bluetoothDeviceCode\":\"108position-07\",\"deviceId\":\"108position-07\",\"address\":\"x\"}")
                .blockingFirst().getCode());
    }

    /** A refresh shows the first project again; 添加 then edits on that project, not the one picked before. */
    @Test
    public void afterARefreshTheEditScreenGetsTheShownProject() {
        HttpRepository repo = Screens.signIn(server, "13900000049", "13");
        repo.saveProgram("{\"name\":\"一号楼\"}").blockingFirst();
        repo.saveProgram("{\"name\":\"二号楼\"}").blockingFirst();
        ContainerActivity manager = Screens.open(DeviceManagerFragment.class, null);
        FragmentMyDeviceBinding b = ServerSession.binding(manager);
        // Which of the two projects is shown first is up to the server's order, so the test reads
        // the selector's text instead of assuming it.
        await(() -> b.tvSelect.getText().toString().endsWith("楼项目"));
        String shown = b.tvSelect.getText().toString();
        // The test switches to whichever project is not shown, so the refresh has something to
        // undo.
        String other = "一号楼项目".equals(shown) ? "二号楼项目" : "一号楼项目";
        ServerSession.clickRow(manager, shown);
        // The project picker is a private PopupWindow field read by reflection; tapping the other
        // name in its content view changes the selector.
        PopupWindow popup = ReflectionHelpers.getField(manager.getFragment(), "itemPopupWindow");
        ServerSession.clickRow(popup.getContentView(), other);
        await(() -> other.contentEquals(b.tvSelect.getText()));
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(b.swipeRefreshLayout, "mListener")).onRefresh();
        // After the refresh the selector shows the first project again, the state the edit screen
        // must follow.
        await(() -> shown.contentEquals(b.tvSelect.getText()));
        ServerSession.clickRow(manager, "添加");
        ContainerActivity edit = Screens.next(manager, DeviceEditFragment.class);
        // The form names and binds to the project at the position it is handed.
        Bundle args = edit.getFragment().getArguments();
        ArrayList<BindProgramResponse.ListDTO> projects = args.getParcelableArrayList("projectList");
        // The project list stores names without the 项目 suffix, so the suffix is stripped before
        // comparing; "二号楼项目" is compared as "二号楼" with the entry at the handed position.
        assertEquals(shown.replace("项目", ""), projects.get(args.getInt("position")).getName());
    }

    @Test
    public void safetyOfficerSeesTheMembersOnTheServer() {
        HttpRepository member = Screens.signIn(server, "13900000043", "11");
        // The member's user code is taken from the member's own detail call, so the officer's
        // request names a real user on the server.
        String memberCode = member.getCUserDetail("{}").blockingFirst().getData().getUserCode();
        HttpRepository officer = Screens.signIn(server, "13900000044", "11");
        // The officer adds the member by principalCode with bizType 11, and the test expects code
        // "0" before it opens the screen.
        assertEquals("0", officer.addWhiteList("{\"principalCode\":\"" + memberCode + "\",\"bizType\":\"11\",\"name\":\"王五\"}")
                .blockingFirst().getCode());
        ContainerActivity screen = Screens.open(SaferWhiteMemberFragment.class, null);
        assertNotNull(awaitText(screen, "王五"));
    }

    @Test
    public void whiteListFindsAWorkerByPhoneAndTakesThemOnce() {
        // Both users are signed in; the later sign-in stays active, so the screens run as that
        // user, and the first user is the worker found by phone.
        Screens.signIn(server, "13900000046", "11");
        Screens.signIn(server, "13900000047", "11");
        ContainerActivity first = Screens.open(WhiteListPFragment.class, null);
        ServerSession.clickRow(first, "添加");
        ((EditText) first.findViewById(R.id.etPhone)).setText("13900000046");
        ServerSession.clickRow(first, "下一步");
        // The lookup result starts the next activity asynchronously, so the test waits for it
        // before Screens.next opens it.
        await(() -> shadowOf(first).peekNextStartedActivity() != null);
        ContainerActivity detail = Screens.next(first, WhiteListQueryFragment.class);
        assertNotNull(awaitText(detail, "13900000046"));
        ServerSession.clickRow(detail, "确认添加");
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // Confirming the add leads on to OperateFragment.
        Screens.next(detail, OperateFragment.class);

        // A fresh list screen reloads from the server, which shows that the add was stored and not
        // just kept on screen.
        ContainerActivity list = Screens.open(WhiteListPFragment.class, null);
        assertNotNull(awaitText(list, "N0046"));
        // Asked again, the worker is refused with the server's message.
        ServerSession.clickRow(list, "添加");
        ((EditText) list.findViewById(R.id.etPhone)).setText("13900000046");
        ServerSession.clickRow(list, "下一步");
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        // The second attempt also leads to OperateFragment, this time carrying the server's
        // refusal text.
        assertNotNull(awaitText(Screens.next(list, OperateFragment.class), "该用户已在白名单中"));
    }

    /** A worker's card, scanned on the white list, finds the worker by the user code it carries. */
    @Test
    public void aScannedCardFindsTheWorkerByItsUserCode() {
        Screens.signIn(server, "13900002311", "11");
        // The first user's code must be read before the next sign-in replaces the session.
        String worker = AppApplication.getInstance().getUserCode();
        Screens.signIn(server, "13900002312", "11");
        // Camera permission is granted first so that 扫码添加 starts the scanner activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ContainerActivity list = Screens.open(WhiteListPFragment.class, null);
        ServerSession.clickRow(list, "添加");
        ServerSession.clickRow(list, "扫码添加");
        // The scanner is started for a result, so its intent can be checked and answered directly.
        ShadowActivity.IntentForResult scan = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(ScanQRCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scan result is a registration link whose in parameter carries the worker's user
        // code; the white list must take the code out of it to look the worker up.
        shadowOf(list).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT",
                "https://h5share.worker-app.example:8346/#/pages/friendRegister/register?in=" + worker));
        Activity detail = ServerSession.next(list, WhiteListQueryFragment.class);
        // The detail screen shows the phone of the worker whose code was scanned.
        assertNotNull(Screens.awaitText(detail, "13900002311"));
    }

    @Test
    public void helmetFoundOnTheEquipmentScreenConnectsAndItsAlertsReachTheServer() {
        Screens.signIn(server, "13900000045", "11");
        // The user code is kept for reading the hardware status the server records for this user.
        String user = AppApplication.getInstance().getUserCode();
        // A simulated helmet with a name, address and RSSI -50; HelmetShadows.present makes the
        // Bluetooth shadows report it to the equipment screen.
        Helmet helmet = new Helmet("XL Helmet", "00:11:22:33:44:66", -50);
        HelmetShadows.present(helmet);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ContainerActivity screen = Screens.open(HardwardEquipmentFragment.class, null);
        // The intercom home binds the Bluetooth service and hands it the device to connect.
        ServiceController<BleService> bound = Robolectric.buildService(BleService.class).create();
        BleService service = bound.get();
        service.onBind(new Intent(RuntimeEnvironment.getApplication(), BleService.class));
        List<BusBleEvent> events = new ArrayList<>();
        // The subscription is made before the tap so the event the tap posts on RxBus is caught.
        Disposable d = RxBus.getDefault().toObservable(BusBleEvent.class).subscribe(events::add);
        ServerSession.clickRow(screen, "XL Helmet");
        // The tap posts one event with key 1 whose value is the chosen device; the test passes
        // that device on to the service the way the home does.
        assertEquals(1, events.get(0).key);
        service.connectDevice((SaveBluetoothDevice) events.get(0).value);
        // Connected: the screen shows the helmet with its unbind button.
        await(() -> screen.findViewById(R.id.btnUnbind).isShown());
        assertEquals("XL Helmet", ((TextView) screen.findViewById(R.id.tvName)).getText().toString());
        // Disposing ends the RxBus subscription so it does not outlive this test.
        d.dispose();

        // The helmet is taken off: the service reports the state for the user.
        helmet.send(OTAManager.SERVICE_HEADPHONES, OTAManager.SERVICE_HEADPHONES_C_2, new byte[]{0x00, 0x0a, 0x40, 0x03, 0x0b, 0x40, (byte) 0xbe});
        // The upload is asynchronous, so the test polls the server until it holds a status for
        // this user.
        await(() -> server.devices.hardwareStatus(user) != null);
        assertEquals("40be", server.devices.hardwareStatus(user).get("status").getAsString());
        assertEquals(true, server.devices.hardwareStatus(user).get("flag").getAsBoolean());
        // Destroying the service releases the connection that connectDevice opened.
        bound.destroy();
    }

    /**
     * Returns the adapter's device for one fixed address with its shadow name set, so every call
     * yields a device at the same address under a new name.
     */
    private static android.bluetooth.BluetoothDevice named(String name) {
        android.bluetooth.BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        org.robolectric.shadows.ShadowBluetoothDevice shadow = Shadow.extract(device);
        shadow.setName(name);
        return device;
    }
}
