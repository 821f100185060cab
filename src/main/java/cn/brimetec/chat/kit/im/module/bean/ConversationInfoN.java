/*
 * Plain holder pairing a nullable Integer group type with an owner code string, each read and
 * written through an unchecked getter and setter.
 */
package cn.brimetec.chat.kit.im.module.bean;

public class ConversationInfoN {
    private Integer groupType;
    private String ownerCode;

    public Integer getGroupType() {
        return groupType;
    }

    public void setGroupType(Integer groupType) {
        this.groupType = groupType;
    }

    public String getOwnerCode() {
        return ownerCode;
    }

    public void setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
    }
}
