package com.cylavo.tobase.bean;

import android.icu.text.Transliterator;
import android.os.Build;

import java.io.Serializable;

/**
 * A contact of the phone: name, number and the name's pinyin (upper case, for sorting and the
 * letter index); flag 1 marks an invitation sent.
 */
public class PhoneDto implements Serializable, Comparable<PhoneDto> {

    private String name;
    private String telPhone;
    private String pinyin;
    private int flag;

    public PhoneDto() {
    }

    public PhoneDto(String name, String telPhone) {
        this.name = name;
        this.telPhone = telPhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        this.pinyin = null;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    /**
     * The name in upper-case pinyin, e.g. 陈明 gives "CHEN MING"; empty without a name.
     */
    public String getPinyin() {
        if (pinyin == null) {
            pinyin = toPinyin(name);
        }
        return pinyin;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public int compareTo(PhoneDto other) {
        return getPinyin().compareTo(other.getPinyin());
    }

    private static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper").transliterate(text);
        }
        return text.toUpperCase();
    }
}
