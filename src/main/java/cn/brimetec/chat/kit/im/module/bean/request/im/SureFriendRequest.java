/*
 * A request bean that carries a user code and type, a friend code and type, a Boolean status and a
 * free-form extra string. Callers fill it through its setters, and it adds nothing to BaseRequest
 * beyond these six stored values.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

public class SureFriendRequest  extends BaseRequest {


    private String userCode;
    private String friendCode;
    private Integer userType;
    private Integer friendType;
    /**
     * A boxed Boolean, so it stays null until set, and unboxing getStatus() directly in a
     * condition would throw a NullPointerException.
     */
    private Boolean status;
    private String extra;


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
