/*
 * Response bean holding two boxed Boolean flags, so each may be null when absent rather than only
 * true or false.
 */
package com.cylavo.tobase.bean;

public class UserInProgramResponse {

    private Boolean userInProgram;  // 用户是否在该运动机构领取了该私教课程
    private Boolean openFace;       // 人脸签到是否开启， true开启， false不开启

    public Boolean getUserInProgram() {
        return userInProgram;
    }

    public void setUserInProgram(Boolean userInProgram) {
        this.userInProgram = userInProgram;
    }

    public Boolean getOpenFace() {
        return openFace;
    }

    public void setOpenFace(Boolean openFace) {
        this.openFace = openFace;
    }
}
