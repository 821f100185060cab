/*
 * Two boxed Boolean flags, each null until set.
 */
package com.cylavo.worker.bean;

import java.io.Serializable;

public class PostRecruitFlag implements Serializable {
    private Boolean postRecruit;
    private Boolean phoneCallFlag;

    /**
     * Returns Boolean, not boolean, so using the result directly in a condition before it is set
     * throws NullPointerException on unboxing.
     */
    public Boolean isPostRecruit() {
        return postRecruit;
    }

    public void setPostRecruit(Boolean postRecruit) {
        this.postRecruit = postRecruit;
    }

    public Boolean isPhoneCallFlag() {
        return phoneCallFlag;
    }

    public void setPhoneCallFlag(Boolean phoneCallFlag) {
        this.phoneCallFlag = phoneCallFlag;
    }
}
