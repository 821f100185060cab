/*
 * Holds the same member-record fields and paging values as QueryClassMemberRequest and adds
 * isLeader, workChatsCode and safeStaff, each with a getter and setter that only pass the value
 * through. Both classes extend BaseRequest directly and share no other type, so a field added to
 * one is not added to the other.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

public class QueryGroupMemberRequest extends BaseRequest {



    /**
     * Timestamps are kept as Strings and are neither parsed nor checked here.
     */
    private String createTime;
    private String delState;
    private String groupsCode;
    private String principalCode;
    private String updateTime;
    private Integer id;
    private Integer isAutoListen;
    private Integer msgDisturb;
    /**
     * pageNum and pageSize accept null, zero or negative values unchecked.
     */
    private Integer pageNum;
    private Integer pageSize;
    private Integer principalType;
    /**
     * isLeader and safeStaff are boxed Integers like the other flags, so null means unset and any
     * int value is accepted.
     */
    private Integer isLeader;
    /**
     * workChatsCode sits beside groupsCode; both can be set at once and nothing here makes them
     * agree.
     */
    private String workChatsCode;
    private Integer  safeStaff;

    /**
     * The safeStaff accessors come first, out of field order; their position has no effect on
     * behaviour.
     */
    public Integer getSafeStaff() {
        return safeStaff;
    }

    public void setSafeStaff(Integer safeStaff) {
        this.safeStaff = safeStaff;
    }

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

    public Integer getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(Integer isLeader) {
        this.isLeader = isLeader;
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

    public String getWorkChatsCode() {
        return workChatsCode;
    }

    public void setWorkChatsCode(String workChatsCode) {
        this.workChatsCode = workChatsCode;
    }
}
