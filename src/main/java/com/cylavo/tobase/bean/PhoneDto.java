package com.cylavo.tobase.bean;

import java.io.Serializable;

/**
 * A contact of the phone; flag 1 marks an invitation sent.
 */
public class PhoneDto implements Serializable {
    private String name;
    private String telPhone;
    private String pinyin;
    private int flag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

}
