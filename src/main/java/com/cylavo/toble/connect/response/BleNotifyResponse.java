package com.cylavo.toble.connect.response;

import java.util.UUID;

/**
 * onResponse tells whether notifications were switched on (code 0); onNotify then receives each
 * value the device sends on that characteristic.
 */
public interface BleNotifyResponse extends BleWriteResponse {
    void onNotify(UUID service, UUID character, byte[] value);
}
