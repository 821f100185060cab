/*
 * Holds the user fields shared with subclasses such as BUserInfo, and is both Serializable and
 * Parcelable. Its writeToParcel, readFromParcel and Parcel constructor form the first block of any
 * subclass parcel. Subclasses must therefore call the super versions before handling their own
 * fields, and these three methods must keep one order.
 */
package com.cylavo.tobase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 职位方和服务方个人信息基类
 */
public class BaseUserInfo implements Serializable , Parcelable {


    public Boolean getMenber() {
        return menber;
    }

    public void setMenber(Boolean menber) {
        this.menber = menber;
    }

    private Integer authStatus;

    private String avatar;
    private String nickname;
    private Boolean passwordExist;
    private String password;
    /**
     * menber is declared after password, but it is written and read last, after score. The parcel
     * order follows the methods, not these declarations.
     */
    private Boolean menber;
    private Float score; //综合星级

    public Integer getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(Integer authStatus) {
        this.authStatus = authStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Boolean getPasswordExist() {
        return passwordExist;
    }

    public void setPasswordExist(Boolean passwordExist) {
        this.passwordExist = passwordExist;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    /**
     * Zero marks that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.authStatus);
        dest.writeString(this.avatar);
        dest.writeString(this.nickname);
        dest.writeValue(this.passwordExist);
        dest.writeString(this.password);
        dest.writeValue(this.score);
        dest.writeValue(this.menber);
    }

    /**
     * This method is not part of Parcelable. It refills an existing object and is overridden by
     * BUserInfo, which calls it first.
     */
    public void readFromParcel(Parcel source) {
        this.authStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.avatar = source.readString();
        this.nickname = source.readString();
        this.passwordExist = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.password = source.readString();
        this.score = (Float) source.readValue(Float.class.getClassLoader());
        this.menber = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    public BaseUserInfo() {
    }

    /**
     * Subclass Parcel constructors call this through super(in), which leaves the parcel positioned
     * at their own first field.
     */
    protected BaseUserInfo(Parcel in) {
        this.authStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.avatar = in.readString();
        this.nickname = in.readString();
        this.passwordExist = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.password = in.readString();
        this.score = (Float) in.readValue(Float.class.getClassLoader());
        this.menber = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}
