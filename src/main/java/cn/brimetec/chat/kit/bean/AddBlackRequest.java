/*
 * Request object for blacklisting and a subtype of BaseRequest. It holds the code and type of the
 * blacklisting principal, the code and type of the blocked principal, and a blacklist code. It
 * also holds record fields (id, create and update times, delState) and the paging fields pageNum
 * and pageSize. Every field is a String or a nullable wrapper with a plain getter and setter, so
 * any field left unset stays null. Nothing here checks the values or links them to each other.
 */
package cn.brimetec.chat.kit.bean;

import com.cylavo.tobase.BaseRequest;

/**
 * description:拉黑用户请求数据
 **/
public class AddBlackRequest extends BaseRequest {
    private String blacklistCode;
    private String blockedPrincipalCode;
    /**
     * Principal types are Integer codes whose values are not defined in this class; null means the
     * type was never set.
     */
    private Integer blockedPrincipalType;
    /**
     * Create and update times are kept as Strings and are not parsed or validated here.
     */
    private String createTime;
    private String delState;
    private Integer id;
    /**
     * The paging fields sit in the same object as the record fields, and nothing in this class
     * fills them or relates them to the record.
     */
    private Integer pageNum;
    private Integer pageSize;
    private String principalCode;
    private Integer principalType;
    private String updateTime;

    public String getBlacklistCode() {
        return blacklistCode;
    }

    public void setBlacklistCode(String blacklistCode) {
        this.blacklistCode = blacklistCode;
    }

    public String getBlockedPrincipalCode() {
        return blockedPrincipalCode;
    }

    public void setBlockedPrincipalCode(String blockedPrincipalCode) {
        this.blockedPrincipalCode = blockedPrincipalCode;
    }

    public Integer getBlockedPrincipalType() {
        return blockedPrincipalType;
    }

    public void setBlockedPrincipalType(Integer blockedPrincipalType) {
        this.blockedPrincipalType = blockedPrincipalType;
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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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
