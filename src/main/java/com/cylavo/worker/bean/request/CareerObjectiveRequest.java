/*
 * Bundles fifteen fields on top of BaseRequest: post, project type, worker type and skill codes, a
 * province and a city each as id and name, an introduction, an image, a special flag, a worker
 * type change flag with the new and old type names, and extend1. Each setter stores its value
 * alone, so nothing keeps ids, names or flags consistent with each other.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class CareerObjectiveRequest extends BaseRequest implements Serializable {
    private String postCode;
    private String introduction;
    /**
     * special is a Boolean, so it has three states: true, false, and null when never set.
     */
    private Boolean special;
    private String projectTypeCode;
    private String workerTypeCode;
    /**
     * provinceId and provinceName are set separately, as are cityId and cityName; an id can change
     * without its name, so both of each pair must be set to keep them matched.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String image;
    /**
     * workerTypeCodeChange is a Boolean beside the new and old worker type names; nothing here
     * sets it when workerTypeCode changes, so it holds only what a caller puts in.
     */
    private Boolean workerTypeCodeChange;
    private String newWorkerTypeName;
    /**
     * extend1 is a free String with no check on what it holds.
     */
    private String extend1;
    private String skillCode;
    private String oldWorkerTypeName;

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public Boolean getSpecial() {
        return special;
    }

    public void setSpecial(Boolean special) {
        this.special = special;
    }

    public String getProjectTypeCode() {
        return projectTypeCode;
    }

    public void setProjectTypeCode(String projectTypeCode) {
        this.projectTypeCode = projectTypeCode;
    }

    public String getWorkerTypeCode() {
        return workerTypeCode;
    }

    public void setWorkerTypeCode(String workerTypeCode) {
        this.workerTypeCode = workerTypeCode;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Boolean getWorkerTypeCodeChange() {
        return workerTypeCodeChange;
    }

    public void setWorkerTypeCodeChange(Boolean workerTypeCodeChange) {
        this.workerTypeCodeChange = workerTypeCodeChange;
    }

    public String getNewWorkerTypeName() {
        return newWorkerTypeName;
    }

    public void setNewWorkerTypeName(String newWorkerTypeName) {
        this.newWorkerTypeName = newWorkerTypeName;
    }

    public String getExtend1() {
        return extend1;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    public String getSkillCode() {
        return skillCode;
    }

    public void setSkillCode(String skillCode) {
        this.skillCode = skillCode;
    }

    public String getOldWorkerTypeName() {
        return oldWorkerTypeName;
    }

    public void setOldWorkerTypeName(String oldWorkerTypeName) {
        this.oldWorkerTypeName = oldWorkerTypeName;
    }
}
