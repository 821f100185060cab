/*
 * Adds six device fields to BaseRequest: an address, an alert value, an operator code, a program
 * code, a bluetooth device code and a device id, all null until set.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class BleDeviceRequest extends BaseRequest implements Serializable {
    private String address;
    /**
     * alert is the only numeric field; as an Integer it can be null, and no set of allowed values
     * is enforced here.
     */
    private Integer alert;
    private String operatorCode;
    private String programCode;
    private String bluetoothDeviceCode;
    private String deviceId;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getAlert() {
        return alert;
    }

    public void setAlert(Integer alert) {
        this.alert = alert;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public String getBluetoothDeviceCode() {
        return bluetoothDeviceCode;
    }

    public void setBluetoothDeviceCode(String bluetoothDeviceCode) {
        this.bluetoothDeviceCode = bluetoothDeviceCode;
    }

    /**
     * deviceId and bluetoothDeviceCode are separate fields, and nothing here keeps them in step.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
