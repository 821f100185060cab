/*
 * Query body extending BaseRequest that describes a chat group through codes, names and Integer
 * flags, with pageNum and pageSize for paging. It is a flat set of fifteen fields, each with a
 * getter and setter that store and return the value unchanged. No field is required or checked
 * here, and the boxed numeric types leave unset numbers null.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

public class ChatGroupInfoQuery extends BaseRequest {
    /**
     * The bound chat's code and name are kept as two separate strings, and nothing keeps them
     * consistent with each other.
     */
    private String boundChatsCode;
    private String boundChatsName;
    private Integer chatNum;
    private String companyCode;
    private String groupsCode;
    private String imGroupId;
    private String introduction;
    /**
     * This flag is boxed, so an unset value is null, distinct from an explicit 0.
     */
    private Integer isAutoListen;
    private String name;
    /**
     * Paging values pass through as given, with no default and no bound such as a minimum page
     * size.
     */
    private Integer pageNum;
    private Integer pageSize;
    private Integer principalType;
    private String programCode;
    /**
     * status and type are raw Integer codes stored without any range check.
     */
    private Integer status;
    private Integer type;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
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
}
