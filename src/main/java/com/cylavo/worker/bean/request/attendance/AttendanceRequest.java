/*
 * Holds the fields sent with an attendance request: the attendance picture, the person's avatar,
 * name, post and work type, and the principal and program codes. Each setter stores its argument
 * as given, with no checks, so null is accepted. Each getter returns the stored value, or null if
 * it was never set.
 */
package com.cylavo.worker.bean.request.attendance;

import com.cylavo.tobase.BaseRequest;

public class AttendanceRequest extends BaseRequest {
    /**
     * Kept apart from avatar. The accessor order below differs from the field order, which has no
     * effect on behaviour.
     */
    private String attendPicture;
    private String avatar;
    private String name;
    private String postName;
    private String principalCode;
    private String programCode;
    private String workTypeName;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAttendPicture() {
        return attendPicture;
    }

    public void setAttendPicture(String attendPicture) {
        this.attendPicture = attendPicture;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }
}
