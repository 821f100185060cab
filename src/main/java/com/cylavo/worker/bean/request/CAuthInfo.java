/*
 * Collects identity details on top of BaseRequest: name, sex, birthday, nationality, origin and
 * address, an ID card number with front and back values and an expiry, a face value, a user code
 * and an auth status. Every field is stored exactly as set, with no parsing, format check or link
 * between fields.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class CAuthInfo extends BaseRequest implements Serializable {
    /**
     * sex and authStatus are Integer, so either can be null, and the codes they hold are not
     * checked against any set here.
     */
    private Integer sex;
    private Integer authStatus;
    /**
     * birthday is a String, so no date parsing or validation takes place in this class.
     */
    private String birthday;
    /**
     * The ID card number is a plain String with no length or checksum check.
     */
    private String idCard;
    private String idCardBack;
    /**
     * The expiry is kept as text, so comparing it with a date needs parsing first.
     */
    private String idCardExpiredAtStr;
    private String idCardFront;
    private String nationality;
    private String origin;
    private String name;
    private String face;
    private String address;
    private String userCode;

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(Integer authStatus) {
        this.authStatus = authStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public String getIdCardExpiredAtStr() {
        return idCardExpiredAtStr;
    }

    public void setIdCardExpiredAtStr(String idCardExpiredAtStr) {
        this.idCardExpiredAtStr = idCardExpiredAtStr;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
