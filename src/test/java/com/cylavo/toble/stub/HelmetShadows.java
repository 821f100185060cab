/*
 * present must run before the client scans or connects. It fills the package manager, adapter,
 * device and scanner shadows and installs accept as the connection interceptor for the helmet's
 * address. accept puts a callback between the shadow GATT and the client's own callback, so the
 * helmet's record of a write is updated before the client is told of it. Tests must idle the main
 * looper after connecting, because the connection itself is only posted.
 */
package com.cylavo.toble.stub;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test driver of the helmet stand-in: presents a Helmet through Robolectric's Bluetooth shadows.
 * The phone gets BLE and Bluetooth on; the helmet's advertisement is a scan result; a GATT
 * connection to its address finds its services, connects a moment later, hands its writes to the
 * helmet and carries the helmet's notifications to the client.
 */
public final class HelmetShadows {
    private HelmetShadows() {
    }

    public static void present(Helmet helmet) {
        // Declares BLE support and turns the adapter on, the two conditions BluetoothClientTest
        // asserts before it searches.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ShadowBluetoothAdapter shadowAdapter = Shadow.extract(adapter);
        shadowAdapter.setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(helmet.getAddress());
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(helmet.getName());
        shadowDevice.setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowDevice.setBluetoothClass(new BluetoothClass(BluetoothClass.Device.WEARABLE_HELMET));
        // The helmet's advertisement bytes are parsed into the scan record, and the result carries
        // the helmet's RSSI and the current time.
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(helmet.advertisement()),
                helmet.getRssi(), System.nanoTime());
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        scanner.addScanResult(result);
        // Every GATT connection to this device goes through accept.
        shadowDevice.setGattConnectionInterceptor(gatt -> accept(helmet, gatt));
    }

    private static void accept(Helmet helmet, BluetoothGatt gatt) {
        ShadowBluetoothGatt shadowGatt = Shadow.extract(gatt);
        // Each service is made discoverable, and every characteristic in it may be subscribed to.
        for (BluetoothGattService service : helmet.getServices()) {
            shadowGatt.addDiscoverableService(service);
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                shadowGatt.allowCharacteristicNotification(c);
            }
        }
        // The client's callback is read before it is replaced, so the wrapper can pass events on
        // to it.
        BluetoothGattCallback client = shadowGatt.getGattCallback();
        // Only these four callbacks are passed on to the client; the base class's other methods do
        // nothing.
        shadowGatt.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    // On connect the helmet gets a sink that forwards its values to the client as
                    // characteristic changes. Any other new state tells the helmet it is
                    // disconnected, and the client hears of the change only after the helmet.
                    helmet.connected((c, value) -> client.onCharacteristicChanged(g, c, value));
                } else {
                    helmet.disconnected();
                }
                client.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                client.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                // Characteristic writes are recorded with a null descriptor before the client gets
                // the write result, so a test that waits for the callback already sees the value
                // on the helmet.
                helmet.receive(c, null, c.getValue());
                client.onCharacteristicWrite(g, c, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                // Descriptor writes are recorded under the descriptor's characteristic, together
                // with the descriptor's UUID.
                helmet.receive(d.getCharacteristic(), d.getUuid(), d.getValue());
                client.onDescriptorWrite(g, d, status);
            }
        });
        // Posting delays the connection until the main looper runs again, after the interceptor
        // and the task that started the connect have returned.
        new Handler(Looper.getMainLooper()).post(() -> shadowGatt.notifyConnection(helmet.getAddress()));
    }
}
