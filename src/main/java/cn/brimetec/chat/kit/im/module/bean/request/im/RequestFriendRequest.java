/*
 * Carries one friend request: the requesting user's code and type, the friend's code and type, a
 * reason, a moblie string, an Integer type and a force flag, all as plain fields with pass-through
 * accessors.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

public class RequestFriendRequest extends BaseRequest {

    private Integer type;

    /**
     * force is a Boolean, so it can be true, false or null when unset; unboxing a null value
     * throws NullPointerException.
     */
    private Boolean force;
    private String reason;
    private String friendCode;
    private Integer friendType;
    private String  userCode;
    private Integer userType;
    /**
     * moblie is held as a plain String with no format or length check.
     */
    private String moblie;

    public String getMoblie() {
        return moblie;
    }

    public void setMoblie(String moblie) {
        this.moblie = moblie;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Boolean getForce() {
        return force;
    }

    public void setForce(Boolean force) {
        this.force = force;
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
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
