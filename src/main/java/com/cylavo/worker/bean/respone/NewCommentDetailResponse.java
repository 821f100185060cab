/*
 * Plain holder for ten values: an average score, two Integer counts, an avatar, a package name, a
 * code, and positive and negative rates each stored twice, once as a Float and once as a String.
 * Getters and setters only store and return the values.
 */
package com.cylavo.worker.bean.respone;

public class NewCommentDetailResponse {
    private String  avatar;
    private String  packageName;
    /**
     * Boxed Float: null when absent, and unboxing it to a float before a null check throws
     * NullPointerException.
     */
    private Float   averageScore;
    private Integer blackRecordCount;
    /**
     * The numeric rate and its String counterpart are independent fields. Setting one never
     * updates the other, so a caller that changes a rate must set both to keep them consistent.
     */
    private Float   negativeRate;
    private String  negativeRateShow;
    private Float   positiveRate;
    private String  positiveRateShow;
    private String  principalCode;
    private Integer totalCount;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Float getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(Float averageScore) {
        this.averageScore = averageScore;
    }

    public Integer getBlackRecordCount() {
        return blackRecordCount;
    }

    public void setBlackRecordCount(Integer blackRecordCount) {
        this.blackRecordCount = blackRecordCount;
    }

    public Float getNegativeRate() {
        return negativeRate;
    }

    public void setNegativeRate(Float negativeRate) {
        this.negativeRate = negativeRate;
    }

    public String getNegativeRateShow() {
        return negativeRateShow;
    }

    public void setNegativeRateShow(String negativeRateShow) {
        this.negativeRateShow = negativeRateShow;
    }

    public Float getPositiveRate() {
        return positiveRate;
    }

    public void setPositiveRate(Float positiveRate) {
        this.positiveRate = positiveRate;
    }

    public String getPositiveRateShow() {
        return positiveRateShow;
    }

    public void setPositiveRateShow(String positiveRateShow) {
        this.positiveRateShow = positiveRateShow;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
