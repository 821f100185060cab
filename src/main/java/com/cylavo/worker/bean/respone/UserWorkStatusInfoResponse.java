/*
 * Describes one user's work status entry: an Integer status code, post and worker-type names,
 * identity fields and a select flag. Each getter and setter stores or returns the value exactly as
 * given.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;

public class UserWorkStatusInfoResponse implements Serializable {
    private Integer status;
    private String postName;
    private String workerTypeName;
    /**
     * select is a Boolean object read through isSelect; unboxing a null value in a boolean
     * condition throws NullPointerException, so code that uses it as a checkbox state should set
     * it first.
     */
    private Boolean select;
    private String userCode;
    private String avatar;
    private String nickname;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getWorkerTypeName() {
        return workerTypeName;
    }

    public void setWorkerTypeName(String workerTypeName) {
        this.workerTypeName = workerTypeName;
    }

    public Boolean isSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
