/*
 * Holds eight text fields: url, name, num, sex, request_id, address, birth and nationality. Each
 * has a getter and setter that store and return the string unchanged.
 */
package com.cylavo.worker.bean.respone.attendance;

import java.io.Serializable;

public class CardInfoFace implements Serializable {
    private String url;
    private String name;
    private String num;
    /**
     * sex and birth are Strings, not an enum or a date type, so any check or date arithmetic must
     * parse them first; a blank or null value passes through untouched.
     */
    private String sex;
    /**
     * request_id keeps its underscore in the accessor names, getRequest_id and setRequest_id,
     * matching the field name exactly.
     */
    private String request_id;
    private String address;
    private String birth;
    private String nationality;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }
}
