/*
 * Bundles the values for a friend deletion request: two codes, two Integer types, a Boolean status
 * and an extra String. It has plain accessors only and no validation.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

public class DelFriendRequest extends BaseRequest {

    private String extra;
    private String friendCode;
    private Integer friendType;
    /**
     * A boxed Boolean has three states: true, false, and null when never set. Assigning
     * getStatus() to a primitive boolean throws NullPointerException while it is unset.
     */
    private Boolean status;
    private String userCode;
    private Integer userType;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getFriendCode() {
        return friendCode;
    }

    public void setFriendCode(String friendCode) {
        this.friendCode = friendCode;
    }

    public Integer getFriendType() {
        return friendType;
    }

    public void setFriendType(Integer friendType) {
        this.friendType = friendType;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
