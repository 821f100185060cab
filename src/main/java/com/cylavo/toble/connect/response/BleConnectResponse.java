package com.cylavo.toble.connect.response;

import com.cylavo.toble.model.BleGattProfile;

/**
 * Result of a connect call: code 0 with the discovered services, or a failure code with null.
 */
public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile data);
}
