/*
 * Gathers identity details returned in a response: text fields for name, sex, birth, address,
 * nationality, number and an expiry string, image URLs for the front and back, and face data held
 * both as raw bytes and as a String.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;

public class AuthInfo implements Serializable {
    private String birth;
    private String sex;
    private String address;
    private String frontImageUrl;
    private String backImageUrl;
    private String name;
    /**
     * The expiry is kept as a String with no parsing here.
     */
    private String idCardExpiredAtStr;
    private String number;
    private String nationality;
    /**
     * The byte array is stored and returned as the same reference with no copy, so a caller that
     * changes the returned array changes this object's data.
     */
    private byte[] faceData;
    /**
     * This String sits beside faceData. Nothing here converts between the two or keeps them in
     * step, so either can be set without the other.
     */
    private String face;

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFrontImageUrl() {
        return frontImageUrl;
    }

    public void setFrontImageUrl(String frontImageUrl) {
        this.frontImageUrl = frontImageUrl;
    }

    public String getBackImageUrl() {
        return backImageUrl;
    }

    public void setBackImageUrl(String backImageUrl) {
        this.backImageUrl = backImageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardExpiredAtStr() {
        return idCardExpiredAtStr;
    }

    public void setIdCardExpiredAtStr(String idCardExpiredAtStr) {
        this.idCardExpiredAtStr = idCardExpiredAtStr;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public byte[] getFaceData() {
        return faceData;
    }

    public void setFaceData(byte[] faceData) {
        this.faceData = faceData;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }
}
