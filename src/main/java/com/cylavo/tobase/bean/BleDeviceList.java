/*
 * Holds one device record and parcels part of it. writeToParcel sends seven fields, and both the
 * Parcel constructor used by CREATOR and readFromParcel read them back in the same order. name,
 * position and currentTimes are never written, so a copy rebuilt by CREATOR has a null name and
 * zero position and currentTimes.
 */
package com.cylavo.tobase.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BleDeviceList implements Parcelable {

    private String deviceId;
    private String bluetoothDeviceCode;
    private Integer alert;
    private String address;

    /**
     * currentTimes and position are primitives, so they default to 0 rather than null; neither one
     * is parceled.
     */
    private long currentTimes;

    private String name;
    private int position;
    private Integer rris;
    private String mac;

    public long getCurrentTimes() {
        return currentTimes;
    }

    public void setCurrentTimes(long currentTimes) {
        this.currentTimes = currentTimes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Integer getRris() {
        return rris;
    }

    public void setRris(Integer rris) {
        this.rris = rris;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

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

    public String getBluetoothDeviceCode() {
        return bluetoothDeviceCode;
    }

    public void setBluetoothDeviceCode(String bluetoothDeviceCode) {
        this.bluetoothDeviceCode = bluetoothDeviceCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    
    /**
     * id is declared here, away from the other fields, but it is fifth in the parcel order, right
     * after deviceId.
     */
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is address, alert, bluetoothDeviceCode, deviceId, id, rris, mac, and both
        // readers below must keep it.
        dest.writeString(this.address);
        dest.writeValue(this.alert);
        dest.writeString(this.bluetoothDeviceCode);
        dest.writeString(this.deviceId);
        dest.writeValue(this.id);
        dest.writeValue(this.rris);
        dest.writeString(this.mac);
    }

    /**
     * Refills an existing instance without touching name, position or currentTimes, so those keep
     * whatever values the object already had.
     */
    public void readFromParcel(Parcel source) {
        this.address = source.readString();
        this.alert = (Integer) source.readValue(Integer.class.getClassLoader());
        this.bluetoothDeviceCode = source.readString();
        this.deviceId = source.readString();
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.rris = (Integer) source.readValue(Integer.class.getClassLoader());
        this.mac = source.readString();
    }

    public BleDeviceList() {
    }

    /**
     * Fields this constructor does not read stay at their defaults: null for name, 0 for position
     * and currentTimes.
     */
    protected BleDeviceList(Parcel in) {
        this.address = in.readString();
        this.alert = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bluetoothDeviceCode = in.readString();
        this.deviceId = in.readString();
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rris = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mac = in.readString();
    }

    /**
     * Android finds this static field by its name to unparcel BleDeviceList values and arrays.
     */
    public static final Parcelable.Creator<BleDeviceList> CREATOR = new Parcelable.Creator<BleDeviceList>() {
        @Override
        public BleDeviceList createFromParcel(Parcel source) {
            return new BleDeviceList(source);
        }

        @Override
        public BleDeviceList[] newArray(int size) {
            return new BleDeviceList[size];
        }
    };
}
