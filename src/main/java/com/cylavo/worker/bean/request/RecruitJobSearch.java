package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;
import java.util.List;

/**
 * Holds the criteria for a recruit-job search as a mutable bean extending BaseRequest: paging,
 * category filters, worker type, status, a duration range, region, title and principal code. Every
 * field is a boxed type, String or List, so each one starts as null and stays null until its
 * setter runs. That lets a reader tell an unset filter from a zero or false one. The accessors
 * only store and return values; nothing here checks, defaults or derives any field.
 */
public class RecruitJobSearch extends BaseRequest implements Serializable {
    /**
     * Null until set; this class applies no default page number or size, so a request built
     * without them carries nulls for both.
     */
    private Integer pageNum;
    private Integer pageSize;
    /**
     * The list of strings and the single Integer category below are independent fields; setting
     * one never fills, clears or checks the other.
     */
    private List<String> categorys;
    private Integer category;
    private String workerTypeCode;
    private Integer status;
    private String currentPostCode;
    /**
     * Start and end of one range, each stored as given; a start above the end, or only one bound
     * set, passes through unchanged.
     */
    private Integer cjDurationStart;
    private Integer cjDurationEnd;
    /**
     * A Boolean wrapper, so it has three states: true, false, or null when the caller never set
     * it; unboxing the null to boolean throws NullPointerException.
     */
    private Boolean isScore;
    /**
     * Province and city each keep an id and a name in separate fields; setting an id does not look
     * up or check the matching name.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String title;
    private String principalCode;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public List<String> getCategorys() {
        return categorys;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getCategorys.
     */
    public void setCategorys(List<String> categorys) {
        this.categorys = categorys;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getWorkerTypeCode() {
        return workerTypeCode;
    }

    public void setWorkerTypeCode(String workerTypeCode) {
        this.workerTypeCode = workerTypeCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCurrentPostCode() {
        return currentPostCode;
    }

    public void setCurrentPostCode(String currentPostCode) {
        this.currentPostCode = currentPostCode;
    }

    public Integer getCjDurationStart() {
        return cjDurationStart;
    }

    public void setCjDurationStart(Integer cjDurationStart) {
        this.cjDurationStart = cjDurationStart;
    }

    public Integer getCjDurationEnd() {
        return cjDurationEnd;
    }

    public void setCjDurationEnd(Integer cjDurationEnd) {
        this.cjDurationEnd = cjDurationEnd;
    }

    public Boolean getIsScore() {
        return isScore;
    }

    public void setIsScore(Boolean isScore) {
        this.isScore = isScore;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }
}
