/*
 * Gathers the properties of one group record together with a modifyType and modifyValue pair, all
 * as plain fields with unchecked getters and setters. The code here neither reads modifyType nor
 * applies modifyValue to any other field; that pairing is left to whoever consumes the request.
 * Every field is a String or an Integer and starts as null, so a caller sets only the fields a
 * given change needs.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

public class ModifyGroupInfoRequest extends BaseRequest {


    /**
     * lastChatTime is kept as a String, so no date format or parsing is imposed here.
     */
    private String lastChatTime;
    private String introduction;
    private String groupsCode;
    private String ownerCode;
    private String imGroupId;
    private String companyCode;
    private String workChatsCode;
    private String name;
    private String portrait;
    private String boundChatsCode;
    private String boundChatsName;
    private String programCode;

    /**
     * The numeric fields from here down are boxed Integers, so null marks a value that was never
     * set, and unboxing one that is null throws NullPointerException.
     */
    private Integer type;
    private Integer createdWay;
    private Integer chatNum;
    private Integer isAutoListen;
    private Integer principalType;
    /**
     * modifyValue is a String whatever modifyType holds, so a numeric new value has to be carried
     * as text; no conversion happens here.
     */
    private Integer modifyType;
    private String modifyValue;
    private Integer status;

    /**
     * The accessors are not in field order; each only returns or stores its own field, so their
     * order has no effect.
     */
    public String getBoundChatsCode() {
        return boundChatsCode;
    }

    public void setBoundChatsCode(String boundChatsCode) {
        this.boundChatsCode = boundChatsCode;
    }

    public String getBoundChatsName() {
        return boundChatsName;
    }

    public void setBoundChatsName(String boundChatsName) {
        this.boundChatsName = boundChatsName;
    }

    /**
     * chatNum is stored as given; nothing here checks it against a count of members or keeps it in
     * step with other fields.
     */
    public Integer getChatNum() {
        return chatNum;
    }

    public void setChatNum(Integer chatNum) {
        this.chatNum = chatNum;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public Integer getCreatedWay() {
        return createdWay;
    }

    public void setCreatedWay(Integer createdWay) {
        this.createdWay = createdWay;
    }

    public String getGroupsCode() {
        return groupsCode;
    }

    public void setGroupsCode(String groupsCode) {
        this.groupsCode = groupsCode;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public Integer getIsAutoListen() {
        return isAutoListen;
    }

    public void setIsAutoListen(Integer isAutoListen) {
        this.isAutoListen = isAutoListen;
    }

    public String getLastChatTime() {
        return lastChatTime;
    }

    public void setLastChatTime(String lastChatTime) {
        this.lastChatTime = lastChatTime;
    }

    public Integer getModifyType() {
        return modifyType;
    }

    public void setModifyType(Integer modifyType) {
        this.modifyType = modifyType;
    }

    public String getModifyValue() {
        return modifyValue;
    }

    public void setModifyValue(String modifyValue) {
        this.modifyValue = modifyValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwnerCode() {
        return ownerCode;
    }

    public void setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public Integer getPrincipalType() {
        return principalType;
    }

    public void setPrincipalType(Integer principalType) {
        this.principalType = principalType;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    /**
     * status is an Integer here, while ImRecruitFlowRequest holds its status as a String.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getWorkChatsCode() {
        return workChatsCode;
    }

    public void setWorkChatsCode(String workChatsCode) {
        this.workChatsCode = workChatsCode;
    }
}
