package cn.brimetec.chat.kit.im.module.server;

import static com.cylavo.worker.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.view.CallFragment;
import cn.wildfirechat.message.IntercomEndMessageContent;
import cn.wildfirechat.message.IntercomMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.OnSendMessageListener;

import com.cylavo.stubserver.ApiServer;
import com.cylavo.tobase.SaveBluetoothDevice;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.toble.BlueDeviceType;
import com.cylavo.toble.BusBleEvent;
import com.cylavo.toble.ota.OTAManager;
import com.cylavo.toble.stub.Helmet;
import com.cylavo.toble.stub.HelmetShadows;
import com.cylavo.worker.Screens;
import com.cylavo.worker.ServerSession;
import com.cylavo.worker.app.AppApplication;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothA2dp;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The helmet's keys and alarms, through the Bluetooth service that the intercom home binds. */
@RunWith(RobolectricTestRunner.class)
public class BleServiceTest {
    private static final String GROUP = "G-helmet-1";
    private ApiServer server;
    private ServiceController<BleService> service;
    private Helmet helmet;
    private BluetoothDevice device;
    private BluetoothA2dp a2dp;
    private String user;
    private final List<Message> sent = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        Screens.signIn(server, "13900000081", "11");
        user = AppApplication.getInstance().getUserCode();
        ChatManager chat = ChatManager.Instance();
        chat.setToken(user, "im-token");
        chat.connect(user, "im-token");
        chat.addSendMessageListener(new OnSendMessageListener() {
            @Override
            public void onSendPrepare(Message message) {
            }

            @Override
            public void onSendSuccess(Message message) {
                sent.add(message);
            }

            @Override
            public void onSendFail(Message message, int errorCode) {
            }
        });
        chat.setGroupMembers(GROUP, Arrays.asList(new GroupMember(GROUP, user, GroupMember.GroupMemberType.Normal),
                new GroupMember(GROUP, "U-mate", GroupMember.GroupMemberType.Normal)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO);
        // The service is bound while the radio is still off; the helmet is switched on next to the phone.
        ((ShadowBluetoothAdapter) Shadow.extract(BluetoothAdapter.getDefaultAdapter())).setEnabled(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BleService.class);
        service = Robolectric.buildService(BleService.class, intent).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BleService.class), service.get().onBind(intent));
        helmet = new Helmet("XL Helmet", "00:11:22:33:44:81", -50);
        HelmetShadows.present(helmet);
        // The phone's A2DP service answers at once; the helmet accepts a bond when asked.
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(helmet.getAddress());
        shadowOf(device).setCreatedBond(true);
        a2dp = Shadow.newInstanceOf(BluetoothA2dp.class);
        ((ShadowBluetoothAdapter) Shadow.extract(BluetoothAdapter.getDefaultAdapter())).setProfileProxy(BluetoothProfile.A2DP, a2dp);
        // The intercom home binds the service; the device screen asks it to connect the bound helmet.
        Screens.open(CallFragment.class, null);
        connect();
    }

    /** The device screen asks to connect the helmet it found. */
    private void connect() {
        BusBleEvent connect = new BusBleEvent();
        connect.key = 1;
        SaveBluetoothDevice found = new SaveBluetoothDevice(helmet.getAddress(), helmet.getName(), BlueDeviceType.EARPHONE.getType());
        found.setBluetoothDevice(device);
        connect.value = found;
        RxBus.getDefault().post(connect);
    }

    @After
    public void tearDown() {
        service.destroy();
        AppApplication.getInstance().setToken("");
        server.stop();
    }

    /** The helmet sends one key frame: header 000a40030b and the two-byte command. */
    private void key(int command) {
        byte[] frame = {0x00, 0x0a, 0x40, 0x03, 0x0b, 0x40, (byte) command};
        await(() -> helmet.send(OTAManager.SERVICE_HEADPHONES, OTAManager.SERVICE_HEADPHONES_C_2, frame));
    }

    /** The system tells the bond state of the helmet. */
    private void bond(int state) {
        shadowOf(device).setBondState(state);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_BOND_STATE, state));
    }

    /** Robolectric's A2DP proxy, with the hidden connect that links a device's audio. */
    @Implements(BluetoothA2dp.class)
    public static class A2dpShadow extends ShadowBluetoothA2dp {
        @Implementation
        protected boolean connect(BluetoothDevice device) {
            addDevice(device, BluetoothProfile.STATE_CONNECTED);
            return true;
        }
    }

    @Test
    @Config(shadows = A2dpShadow.class)
    public void helmetIsBondedThroughTheProfileProxyFollowedThroughItsBondAndGetsItsAudioLink() {
        // The proxy found the helmet's audio unlinked and the helmet unbonded: the service asked to bond.
        assertEquals(BluetoothDevice.BOND_BONDED, device.getBondState());
        key(0x0d);
        List<Object> linked = new CopyOnWriteArrayList<>();
        Disposable d = RxBus.getDefault().toObservable(BusBleEvent.class).filter(e -> e.key == 3).subscribe(e -> linked.add(e.value));
        // While bonding the service drops the helmet's data link, and takes it up again once bonded.
        bond(BluetoothDevice.BOND_BONDING);
        await(() -> linked.contains(0));
        bond(BluetoothDevice.BOND_BONDED);
        await(() -> linked.contains(1));
        assertEquals(Arrays.asList(0, 1), linked);
        d.dispose();
        // Connected again, the now bonded helmet gets its audio link through the proxy.
        connect();
        assertEquals(BluetoothProfile.STATE_CONNECTED, a2dp.getConnectionState(device));
    }

    @Test
    public void talkKeyHeldInAWorkGroupReachesTheGroupsMembers() {
        AppApplication.getInstance().setAutoListenerSetting(GROUP, 13, 10);
        Uri tone = Uri.parse("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.press_tone);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), tone), new ShadowMediaPlayer.MediaInfo(100, 0));
        ServerSession.microphone();
        key(0xb8);
        await(() -> sent.stream().anyMatch(m -> m.content instanceof IntercomMessageContent));
        key(0xb9);
        await(() -> sent.stream().anyMatch(m -> m.content instanceof IntercomEndMessageContent));

        // The voice went to the work group, and the server handed it to the other member,
        // whose device holds the talk from this user.
        Conversation group = new Conversation(Conversation.ConversationType.Group, GROUP);
        Message voice = sent.stream().filter(m -> m.content instanceof IntercomMessageContent).findFirst().get();
        assertEquals(GROUP, voice.conversation.target);
        assertTrue(ChatManager.Instance().getMessageDelivery(group).containsKey("U-mate"));
        ChatManager.Instance().setToken("U-mate", "mate-token");
        ChatManager.Instance().connect("U-mate", "mate-token");
        List<Message> heard = ChatManager.Instance().getMessages(group, 0, true, 10);
        assertEquals(user, heard.get(heard.size() - 1).sender);
        assertTrue(heard.get(heard.size() - 1).content instanceof IntercomEndMessageContent);
    }

    @Test
    public void fallIsReportedAsTheUsersHardwareStatus() {
        key(0xbf);
        await(() -> server.devices.hardwareStatus(user) != null);
        assertEquals("40bf", server.devices.hardwareStatus(user).get("status").getAsString());
        assertTrue(server.devices.hardwareStatus(user).get("flag").getAsBoolean());
    }

    @Test
    public void sosKeyIsOnlyLoggedAsTheCodeDoes() {
        // The service hears the single SOS press but, as its handler does, neither talks nor
        // reports; the take-off after it is what reaches the server.
        key(0xba);
        key(0xbe);
        await(() -> server.devices.hardwareStatus(user) != null);
        assertEquals("40be", server.devices.hardwareStatus(user).get("status").getAsString());
        assertTrue(sent.isEmpty());
    }
}
