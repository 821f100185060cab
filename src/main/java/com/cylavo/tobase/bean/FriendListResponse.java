/*
 * Holds one friend's codes, name, avatar and mobile number, plus a select flag for pickers; all
 * accessors are plain.
 */
package com.cylavo.tobase.bean;

import java.io.Serializable;

/**
 * A friend as the server lists it; select marks a choice in a picker.
 */
public class FriendListResponse implements Serializable {
    private String principalCode;
    private Integer principalType;
    private String name;
    private String avatar;
    /**
     * A String, so leading zeros or a plus sign survive.
     */
    private String mobile;
    /**
     * A primitive, so it starts false on every new instance and cannot be null, unlike the boxed
     * principalType.
     */
    private boolean select;

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public Integer getPrincipalType() {
        return principalType;
    }

    public void setPrincipalType(Integer principalType) {
        this.principalType = principalType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
