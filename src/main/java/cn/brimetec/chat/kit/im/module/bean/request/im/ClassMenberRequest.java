/*
 * Request body extending BaseRequest for an operation on group members. It carries a leader code,
 * a group code, an Integer operation type and the list of codes of the principals acted on. The
 * accessors store and return values unchanged. The list is held by reference, so changes the
 * caller makes afterwards are seen here.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

import java.util.List;

public class ClassMenberRequest extends BaseRequest {
    /**
     * 	小组长
     */
    private String leaderCode;
    /**
     * 成员订单编码
     */
    private String groupCode;
    /**
     * 操作类型
     */
    private Integer operateType;
    /**
     * 被操作人编码
     */
    private List<String> principalCodes;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getLeaderCode() {
        return leaderCode;
    }

    public void setLeaderCode(String leaderCode) {
        this.leaderCode = leaderCode;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    public List<String> getPrincipalCodes() {
        return principalCodes;
    }

    public void setPrincipalCodes(List<String> principalCodes) {
        this.principalCodes = principalCodes;
    }
}
