/*
 * Request body carrying two user codes for a blacklist action: the current user's code and the
 * code of the user to blacklist. Both are set and read through plain accessors with no checks.
 */
package cn.brimetec.chat.kit.bean;

import com.cylavo.tobase.BaseRequest;

/**
 * description: 拉黑用户请求数据
 **/
public class AddBlackListPRequest extends BaseRequest {
    //当前用户code
    private String currentUserCode;
    //拉黑用户code
    private String principalCode;

    public String getCurrentUserCode() {
        return currentUserCode;
    }

    public void setCurrentUserCode(String currentUserCode) {
        this.currentUserCode = currentUserCode;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }
}
