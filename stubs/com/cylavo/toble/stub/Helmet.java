/*
 * Stand-in for the Bluetooth helmet, a device that can't be had here. It is one helmet: its name
 * and address, its GATT services (headset, talk key and OTA, with the characteristics the library
 * uses), the writes it receives and the notifications it sends. A driver presents it through the
 * host's Bluetooth stack and hands it a Link to send on; under Robolectric that driver is
 * src/test/java/com/cylavo/toble/stub/HelmetShadows.java.
 */
package com.cylavo.toble.stub;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.cylavo.toble.ota.OTAManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class Helmet {
    /** Client characteristic configuration descriptor, where a client switches notifications on. */
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /** Carries a notification to the connected client. */
    public interface Link {
        void send(BluetoothGattCharacteristic characteristic, byte[] value);
    }

    /** One write the helmet received; descriptor is null for a characteristic write. */
    public static class Received {
        public final UUID service;
        public final UUID character;
        public final UUID descriptor;
        public final byte[] value;

        Received(UUID service, UUID character, UUID descriptor, byte[] value) {
            this.service = service;
            this.character = character;
            this.descriptor = descriptor;
            this.value = value;
        }
    }

    private final String name;
    private final String address;
    private final int rssi;
    private final List<BluetoothGattService> services = new ArrayList<>();
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private volatile Link link;

    public Helmet(String name, String address, int rssi) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        int notify = BluetoothGattCharacteristic.PROPERTY_NOTIFY;
        int write = BluetoothGattCharacteristic.PROPERTY_WRITE;
        int writeNoRsp = BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
        services.add(service(OTAManager.SERVICE_HEADPHONES, new UUID[]{OTAManager.SERVICE_HEADPHONES_C_1,
                OTAManager.SERVICE_HEADPHONES_C_2, OTAManager.SERVICE_HEADPHONES_C_3}, new int[]{write | notify, notify, notify}));
        services.add(service(OTAManager.SERVICE_KEY, new UUID[]{OTAManager.SERVICE_KEY_C_1}, new int[]{notify}));
        services.add(service(OTAManager.SERVICE_OTA, new UUID[]{OTAManager.SERVICE_OTA_C_1, OTAManager.SERVICE_OTA_C_2},
                new int[]{write | writeNoRsp | notify, writeNoRsp | notify}));
    }

    private static BluetoothGattService service(UUID uuid, UUID[] characters, int[] properties) {
        BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (int i = 0; i < characters.length; i++) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(characters[i], properties[i],
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            c.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(c);
        }
        return service;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getRssi() {
        return rssi;
    }

    public List<BluetoothGattService> getServices() {
        return services;
    }

    /** Its advertising record: flags (LE general discoverable) and the complete local name. */
    public byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x02, 0x01, 0x06}, 0, 3);
        byte[] n = name.getBytes();
        out.write(n.length + 1);
        out.write(0x09);
        out.write(n, 0, n.length);
        return out.toByteArray();
    }

    public void connected(Link link) {
        this.link = link;
    }

    public void disconnected() {
        this.link = null;
    }

    /** A client wrote value to the characteristic, or to its descriptor when descriptor is set. */
    public void receive(BluetoothGattCharacteristic c, UUID descriptor, byte[] value) {
        received.add(new Received(c.getService().getUuid(), c.getUuid(), descriptor, value.clone()));
    }

    public List<Received> getReceived() {
        return received;
    }

    /**
     * Sends value on the characteristic; only to a connected client that switched its
     * notifications on (last CCCD write not 00 00). Returns whether it was sent.
     */
    public boolean send(UUID service, UUID character, byte[] value) {
        Link l = link;
        if (l == null || !notifying(service, character)) {
            return false;
        }
        for (BluetoothGattService s : services) {
            BluetoothGattCharacteristic c = s.getUuid().equals(service) ? s.getCharacteristic(character) : null;
            if (c != null) {
                l.send(c, value.clone());
                return true;
            }
        }
        return false;
    }

    private boolean notifying(UUID service, UUID character) {
        byte[] last = null;
        for (Received r : received) {
            if (CCCD.equals(r.descriptor) && r.service.equals(service) && r.character.equals(character)) {
                last = r.value;
            }
        }
        return last != null && !Arrays.equals(last, new byte[]{0, 0});
    }
}
