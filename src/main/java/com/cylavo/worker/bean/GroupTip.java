/*
 * Three independent strings, a tip with a group code and a group name, each null until set;
 * nothing keeps the code and the name consistent with each other.
 */
package com.cylavo.worker.bean;

import java.io.Serializable;

public class GroupTip implements Serializable {
    private String tip;
    private String groupCode;
    private String groupName;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
