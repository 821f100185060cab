/*
 * Holds one user's profile: identity and job fields, location, an introduction, a score, an
 * enterprise map and several flags. Each setter stores its argument as given and each getter hands
 * back that same reference, so a caller that changes the returned Map changes this object too.
 * Every field is a boxed or reference type, so a value the source left out reads as null, not zero
 * or false.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;
import java.util.Map;

public class UserDetailRepone implements Serializable {
    private String userCode;
    private String postName;
    private String nickname;
    private String workerTypeName;
    private String avatar;
    /**
     * workStatus, postType and isSpecial are Integer codes whose numeric meanings are set by
     * whoever fills them; each reads null until set.
     */
    private Integer workStatus;
    private String provinceName;
    private String cityName;
    private String origin;
    private String nationality;
    private String introduction;
    /**
     * score is a boxed Float; unboxing a null score into a float, as arithmetic or a comparison
     * does, throws NullPointerException.
     */
    private Float score;
    /**
     * The map is stored by reference and not copied; what its keys and values mean is decided
     * wherever it is filled.
     */
    private Map<String, String> enterpriseMap;
    /**
     * isCollection, comment and leader are Boolean objects with three states: true, false and
     * null. Testing one directly in an if statement unboxes it and fails with NullPointerException
     * on null, so Boolean.TRUE.equals is the null-tolerant check.
     */
    private Boolean isCollection;
    private Boolean comment;
    /**
     * createTime is kept as text; this class does no parsing or format check on it.
     */
    private String createTime;
    private String projectTypeCode;
    private Integer postType;
    private Boolean leader;
    private Integer isSpecial;
    /**
     * commentCount is a String rather than a number, so a value such as "12" stays the text "12"
     * and must be parsed before any counting.
     */
    private String commentCount;
    private String phone;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getWorkerTypeName() {
        return workerTypeName;
    }

    public void setWorkerTypeName(String workerTypeName) {
        this.workerTypeName = workerTypeName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(Integer workStatus) {
        this.workStatus = workStatus;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public Map<String, String> getEnterpriseMap() {
        return enterpriseMap;
    }

    public void setEnterpriseMap(Map<String, String> enterpriseMap) {
        this.enterpriseMap = enterpriseMap;
    }

    public Boolean getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(Boolean isCollection) {
        this.isCollection = isCollection;
    }

    public Boolean getComment() {
        return comment;
    }

    public void setComment(Boolean comment) {
        this.comment = comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getProjectTypeCode() {
        return projectTypeCode;
    }

    public void setProjectTypeCode(String projectTypeCode) {
        this.projectTypeCode = projectTypeCode;
    }

    public Integer getPostType() {
        return postType;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }

    public Boolean getLeader() {
        return leader;
    }

    public void setLeader(Boolean leader) {
        this.leader = leader;
    }

    public Integer getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(Integer isSpecial) {
        this.isSpecial = isSpecial;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
