/*
 * Plain holder for twenty-two values describing one group record, each with a matching getter and
 * setter and no other logic. All fields are boxed types or strings, so a value that was never set
 * stays null. Setters accept anything, including null, and nothing checks one field against
 * another.
 */
package com.cylavo.worker.bean.respone;

public class ImGroupDataResponse {

    /**
     * Every field starts as null; callers that read the Integer or Boolean ones into primitives
     * must check for null first, or unboxing throws NullPointerException.
     */
    private String  boundChatsCode;
    private String  boundChatsName;
    /**
     * A count stored exactly as given; the class does not derive it from any other field or keep
     * it non-negative.
     */
    private Integer chatNum;
    private String  companyCode;
    /**
     * Times are kept as raw strings; nothing here parses or validates their format, so any
     * ordering or comparison is up to the caller.
     */
    private String  createTime;
    private Integer createdWay;
    /**
     * Unlike status and type, this state is held as a String, so checks against it must use string
     * equality, not numeric comparison.
     */
    private String  delState;
    private String  groupsCode;
    private Integer id;
    /**
     * Kept separately from the Integer id; the class does not tie the two together.
     */
    private String  imGroupId;
    private String  introduction;
    private Boolean isAutoListen;
    /**
     * Set independently of updateTime; neither setter touches the other.
     */
    private String  lastChatTime;
    private String  name;
    private String  ownerCode;
    private String  portrait;
    private Integer principalType;
    private String  programCode;
    private Integer status;
    private Integer type;
    private String  updateTime;
    private String  workChatsCode;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getCreatedWay() {
        return createdWay;
    }

    public void setCreatedWay(Integer createdWay) {
        this.createdWay = createdWay;
    }

    public String getDelState() {
        return delState;
    }

    public void setDelState(String delState) {
        this.delState = delState;
    }

    public String getGroupsCode() {
        return groupsCode;
    }

    public void setGroupsCode(String groupsCode) {
        this.groupsCode = groupsCode;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    /**
     * Returns the boxed Boolean as stored, which may be null as well as true or false; using it
     * directly in an if test unboxes it and throws NullPointerException when it is null.
     */
    public Boolean getIsAutoListen() {
        return isAutoListen;
    }

    public void setIsAutoListen(Boolean isAutoListen) {
        this.isAutoListen = isAutoListen;
    }

    public String getLastChatTime() {
        return lastChatTime;
    }

    public void setLastChatTime(String lastChatTime) {
        this.lastChatTime = lastChatTime;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getWorkChatsCode() {
        return workChatsCode;
    }

    public void setWorkChatsCode(String workChatsCode) {
        this.workChatsCode = workChatsCode;
    }
}
