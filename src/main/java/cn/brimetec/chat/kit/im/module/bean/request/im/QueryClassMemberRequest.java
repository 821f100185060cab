/*
 * Holds the fields of a member record, such as a group code, principal code and type, timestamps
 * and flags, together with pageNum and pageSize. All getters and setters only pass values through,
 * and any field left unset stays null.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

public class QueryClassMemberRequest extends BaseRequest {



    /**
     * createTime and updateTime are plain Strings, so no date format is checked or converted here.
     */
    private String createTime;
    private String delState;
    private String groupsCode;
    private String principalCode;
    private String updateTime;
    private Integer id;
    /**
     * isAutoListen and msgDisturb are Integers, not Booleans, so any int value or null can be
     * stored; nothing here limits them to two states.
     */
    private Integer isAutoListen;
    private Integer msgDisturb;
    /**
     * pageNum and pageSize accept any Integer, including null, zero or a negative value, without a
     * check.
     */
    private Integer pageNum;
    private Integer pageSize;
    private Integer principalType;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public Integer getIsAutoListen() {
        return isAutoListen;
    }

    public void setIsAutoListen(Integer isAutoListen) {
        this.isAutoListen = isAutoListen;
    }

    public Integer getMsgDisturb() {
        return msgDisturb;
    }

    public void setMsgDisturb(Integer msgDisturb) {
        this.msgDisturb = msgDisturb;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
