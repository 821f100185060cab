/*
 * Request bean gathering fifteen values. They are a special flag, an image and an avatar, a
 * nickname, the extend1 string and an introduction. There are codes for project type, post, skill
 * and worker type, plus a post type number. Province and city are each given both as an id and as
 * a name. Every field is independent: the class stores what the setters pass and never derives one
 * value from another.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class ProjectWorker extends BaseRequest implements Serializable {
    /**
     * Integer rather than boolean, so it can hold null or any number, and nothing here limits it
     * to 0 or 1.
     */
    private Integer isSpecial;
    /**
     * image and avatar are separate strings, so setting one leaves the other unchanged.
     */
    private String image;
    private String avatar;
    private String nickname;
    private String extend1;
    private String introduction;
    private String projectTypeCode;
    private String postCode;
    /**
     * Boxed Integer sitting beside the String postCode, and the two are set separately.
     */
    private Integer postType;
    private String skillCode;
    private String workerTypeCode;
    /**
     * Province and city each come as an id and a name set by separate calls, so nothing here keeps
     * an id and its name in step.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;

    public Integer getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(Integer isSpecial) {
        this.isSpecial = isSpecial;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getExtend1() {
        return extend1;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getProjectTypeCode() {
        return projectTypeCode;
    }

    public void setProjectTypeCode(String projectTypeCode) {
        this.projectTypeCode = projectTypeCode;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public Integer getPostType() {
        return postType;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }

    public String getSkillCode() {
        return skillCode;
    }

    public void setSkillCode(String skillCode) {
        this.skillCode = skillCode;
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
}
