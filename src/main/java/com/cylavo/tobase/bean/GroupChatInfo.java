/*
 * Keeps one group's chat code, name, member count and owner fields, with plain accessors and no
 * checks.
 */
package com.cylavo.tobase.bean;

import java.io.Serializable;

/**
 * A chat group or class as the group list keeps it.
 */
public class GroupChatInfo implements Serializable {
    private String chatCode;
    private String groupName;
    /**
     * Boxed Integer, so an unknown count stays null instead of 0.
     */
    private Integer groupNum;
    /**
     * groupOwner and groupOwnerCode are separate Strings; setting one leaves the other unchanged.
     */
    private String groupOwner;
    private String groupOwnerCode;

    public String getChatCode() {
        return chatCode;
    }

    public void setChatCode(String chatCode) {
        this.chatCode = chatCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Integer getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(Integer groupNum) {
        this.groupNum = groupNum;
    }

    public String getGroupOwner() {
        return groupOwner;
    }

    public void setGroupOwner(String groupOwner) {
        this.groupOwner = groupOwner;
    }

    public String getGroupOwnerCode() {
        return groupOwnerCode;
    }

    public void setGroupOwnerCode(String groupOwnerCode) {
        this.groupOwnerCode = groupOwnerCode;
    }

}
