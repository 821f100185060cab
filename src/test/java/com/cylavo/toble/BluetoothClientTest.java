/*
 * Drives BluetoothClient against a Helmet presented through HelmetShadows, covering scanning,
 * connecting, notifications, writes, failures with no device, and Bluetooth state changes.
 * Everything the client schedules runs on Robolectric's paused main looper, so each test advances
 * time with idle and then checks the ordered events list that every callback appends to. setUp
 * presents a fresh helmet and client before each test, and connect leaves a live link with events
 * cleared.
 */
package com.cylavo.toble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import com.cylavo.toble.connect.options.BleConnectOptions;
import com.cylavo.toble.connect.response.BleNotifyResponse;
import com.cylavo.toble.ota.OTAManager;
import com.cylavo.toble.packet.GaiaPacket;
import com.cylavo.toble.search.SearchRequest;
import com.cylavo.toble.search.SearchResult;
import com.cylavo.toble.search.response.SearchResponse;
import com.cylavo.toble.stub.Helmet;
import com.cylavo.toble.stub.HelmetShadows;
import com.cylavo.toble.utils.ByteUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class BluetoothClientTest {
    private static final String MAC = "C0:A1:08:00:00:01";
    private Helmet helmet;
    private BluetoothClient client;
    /**
     * Shared, ordered record of callback results; each test compares it with the exact sequence it
     * expects.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        helmet = new Helmet("XL Helmet", MAC, -60);
        HelmetShadows.present(helmet);
        client = new BluetoothClient(RuntimeEnvironment.getApplication());
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task due within that span, which
        // is how timeouts and posted callbacks fire here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private SearchResponse recorder(List<SearchResult> found) {
        return new SearchResponse() {
            @Override
            public void onSearchStarted() {
                events.add("started");
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                found.add(device);
            }

            @Override
            public void onSearchStopped() {
                events.add("stopped");
            }

            @Override
            public void onSearchCanceled() {
                events.add("canceled");
            }
        };
    }

    @Test
    public void searchFindsTheHelmetThenStopsOrIsCanceled() {
        assertTrue(client.isBluetoothOpened());
        assertTrue(client.isBleSupported());
        List<SearchResult> found = new ArrayList<>();
        // This search is built with 2000 and 2. The test expects it still running after 3000 ms
        // and stopped by 4000 ms, with the helmet reported twice.
        client.search(new SearchRequest.Builder().searchBluetoothLeDevice(2000, 2).build(), recorder(found));
        idle(3000);
        assertEquals(List.of("started"), events);
        idle(1000);
        assertEquals(List.of("started", "stopped"), events);
        assertEquals(2, found.size());
        // The first result carries the name, address and RSSI the helmet was created with.
        assertEquals("XL Helmet", found.get(0).getName());
        assertEquals(MAC, found.get(0).getAddress());
        assertEquals(-60, found.get(0).rssi);

        events.clear();
        client.search(new SearchRequest.Builder().searchBluetoothLeDevice(2000).build(), recorder(found));
        // Stopping before any time passes yields canceled rather than stopped, and idling past the
        // 2000 ms window shows that no stopped event follows.
        client.stopSearch();
        idle(3000);
        assertEquals(List.of("started", "canceled"), events);
    }

    private void connect() {
        // The status listener is registered first so it sees the change this connect causes.
        client.registerConnectStatusListener(MAC, (mac, status) -> events.add(mac + " " + status));
        client.connect(MAC, new BleConnectOptions.Builder().setConnectTimeout(15000).build(),
                (code, profile) -> events.add("connect " + code + " " + profile.getServices().size()));
        // HelmetShadows posts the connection to the main looper, so nothing is reported until the
        // looper is idled.
        idle(100);
        // The connect response comes first, with code 0 and the helmet's three services, then the
        // status listener with 16; getConnectStatus then reads 2.
        assertEquals(List.of("connect 0 3", MAC + " 16"), events);
        assertEquals(2, client.getConnectStatus(MAC));
        events.clear();
    }

    @Test
    public void connectThenNotifyDeliversTheHelmetsBytes() {
        connect();
        List<byte[]> values = new ArrayList<>();
        client.notify(MAC, OTAManager.SERVICE_HEADPHONES, OTAManager.SERVICE_HEADPHONES_C_2, new BleNotifyResponse() {
            @Override
            public void onResponse(int code) {
                events.add("notify " + code);
            }

            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                assertEquals(OTAManager.SERVICE_HEADPHONES_C_2, character);
                values.add(value);
            }
        });
        idle(100);
        // The subscribe call answers with code 0 before any value arrives.
        assertEquals(List.of("notify 0"), events);

        assertTrue(helmet.send(OTAManager.SERVICE_HEADPHONES, OTAManager.SERVICE_HEADPHONES_C_2,
                new byte[]{0x00, 0x0a, 0x40, 0x03, 0x0b, 0x40, 0x0d}));
        // send returns true for the characteristic the client subscribed to and false for the key
        // characteristic, so only the first value reaches onNotify. ByteUtils.byteToString renders
        // each byte as two lowercase hex digits.
        assertFalse(helmet.send(OTAManager.SERVICE_KEY, OTAManager.SERVICE_KEY_C_1, new byte[]{0x40, (byte) 0xb8}));
        idle(100);
        assertEquals(1, values.size());
        assertEquals("000a40030b400d", ByteUtils.byteToString(values.get(0)));

        client.disconnect(MAC);
        idle(100);
        // Disconnecting gives the status listener 32 and resets getConnectStatus to 0.
        assertEquals(List.of("notify 0", MAC + " 32"), events);
        assertEquals(0, client.getConnectStatus(MAC));
    }

    @Test
    public void aWriteReachesTheHelmet() {
        connect();
        // The same five bytes GaiaPacketTest checks for this call: 00 0a 40 01 0b.
        byte[] bytes = GaiaPacket.buildGaiaNotificationPacket(10, 16385, 11, null, 1).getBytes();
        client.write(MAC, OTAManager.SERVICE_HEADPHONES, OTAManager.SERVICE_HEADPHONES_C_1, bytes,
                code -> events.add("write " + code));
        // A characteristic the helmet does not offer fails with -1 and never reaches the helmet,
        // so the helmet records only the first write.
        client.write(MAC, OTAManager.SERVICE_HEADPHONES, UUID.randomUUID(), bytes, code -> events.add("unknown " + code));
        idle(100);
        assertEquals(List.of("write 0", "unknown -1"), events);
        Helmet.Received received = helmet.getReceived().get(0);
        assertEquals(OTAManager.SERVICE_HEADPHONES_C_1, received.character);
        assertArrayEquals(bytes, received.value);
        assertEquals(1, helmet.getReceived().size());
    }

    @Test
    public void noLinkMeansFailure() {
        String absent = "C0:A1:08:00:00:02";
        client.write(absent, OTAManager.SERVICE_HEADPHONES, OTAManager.SERVICE_HEADPHONES_C_1, new byte[]{1},
                code -> events.add("write " + code));
        // The write to an address with no link has failed with -1 by 900 ms. The connect attempt,
        // with its 1000 ms timeout, reports -1 only between 900 and 1100 ms.
        client.connect(absent, new BleConnectOptions.Builder().setConnectTimeout(1000).build(),
                (code, profile) -> events.add("connect " + code));
        // Right after connect is called the status reads 1; once the attempt has failed it reads 0
        // again.
        assertEquals(1, client.getConnectStatus(absent));
        idle(900);
        assertEquals(List.of("write -1"), events);
        idle(200);
        assertEquals(List.of("write -1", "connect -1"), events);
        assertEquals(0, client.getConnectStatus(absent));
    }

    @Test
    public void openingBluetoothAndItsStateBroadcastReachTheListener() {
        List<Boolean> states = new ArrayList<>();
        client.registerBluetoothStateListener(states::add);
        // Turns the adapter off so that openBluetooth has a state to change.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        assertFalse(client.isBluetoothOpened());
        assertTrue(client.openBluetooth());
        assertTrue(client.isBluetoothOpened());
        for (int state : new int[]{BluetoothAdapter.STATE_TURNING_ON, BluetoothAdapter.STATE_ON}) {
            // Two state broadcasts are sent by hand, and the listener receives a single true for
            // them once idle lets the receivers run.
            RuntimeEnvironment.getApplication().sendBroadcast(
                    new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state));
        }
        idle(10);
        assertEquals(List.of(true), states);
    }
}
