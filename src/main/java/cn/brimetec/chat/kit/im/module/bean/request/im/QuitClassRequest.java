/*
 * Names one group code and a list of principal codes; the setter stores the given list itself, not
 * a copy, and either field stays null until it is set.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

import java.util.List;

public class QuitClassRequest   extends BaseRequest {


    private String groupsCode;
    private List<String> principalCodes;

    public String getGroupsCode() {
        return groupsCode;
    }

    public void setGroupsCode(String groupsCode) {
        this.groupsCode = groupsCode;
    }

    public List<String> getPrincipalCodes() {
        return principalCodes;
    }

    public void setPrincipalCodes(List<String> principalCodes) {
        this.principalCodes = principalCodes;
    }
}
