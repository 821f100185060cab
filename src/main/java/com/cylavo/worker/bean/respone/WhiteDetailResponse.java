/*
 * Holds nine values, among them a name, a phone, an Integer count, three Float scores and a list
 * of strings, with plain getters and setters. It is marked Serializable so an instance can be
 * written with Java serialization.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;
import java.util.List;

public class WhiteDetailResponse implements Serializable {

    private Integer       blackRecordCount;
    private String        packageName;
    private String        principalCode;
    private String        phone;
    private String        name;
    private Float         cumulAverageScore;
    private Float         negaFeedback;
    private Float         posFeedback;
    /**
     * Java serialization of this object succeeds only if the list assigned here is itself
     * serializable, as ArrayList is; a list type that is not serializable causes
     * NotSerializableException at write time.
     */
    private List<String>  projectName;

    public Integer getBlackRecordCount() {
        return blackRecordCount;
    }

    public void setBlackRecordCount(Integer blackRecordCount) {
        this.blackRecordCount = blackRecordCount;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public Float getCumulAverageScore() {
        return cumulAverageScore;
    }

    public void setCumulAverageScore(Float cumulAverageScore) {
        this.cumulAverageScore = cumulAverageScore;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Float getNegaFeedback() {
        return negaFeedback;
    }

    public void setNegaFeedback(Float negaFeedback) {
        this.negaFeedback = negaFeedback;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Float getPosFeedback() {
        return posFeedback;
    }

    public void setPosFeedback(Float posFeedback) {
        this.posFeedback = posFeedback;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this object.
     */
    public List<String> getProjectName() {
        return projectName;
    }

    /**
     * Stores the reference passed in, so a later change to that list by the caller is visible
     * here.
     */
    public void setProjectName(List<String> projectName) {
        this.projectName = projectName;
    }
}
