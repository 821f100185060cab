package com.cylavo.toble.connect.response;

/**
 * Result of a write: code 0 when the device took it.
 */
public interface BleWriteResponse {
    void onResponse(int code);
}
