package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;
import java.util.List;

/**
 * Carries the filters for a recruit query on top of BaseRequest: paging, object, post and
 * principal types, worker type, post, job and enterprise codes, region, a group-count range and
 * two Boolean flags. All fields are boxed types, Strings or a List, so any filter the caller
 * leaves out reads back as null rather than as 0 or false. The accessors only store and return;
 * nothing here validates, defaults or links one field to another.
 */
public class RecruitQuery extends BaseRequest implements Serializable {
    /**
     * Null until set; no default page number or size is applied here, so callers that unbox these
     * to int must handle null first or get a NullPointerException.
     */
    private Integer pageNum;
    /**
     * objectType, postType and principalType are plain Integers; the class accepts any int value
     * or null and keeps no list of allowed codes.
     */
    private Integer objectType;
    private Integer pageSize;
    private Integer postType;
    private String workerTypeCode;
    private String postCode;
    /**
     * Ids and names for city, province, worker type and post sit in separate fields; setting an id
     * never fills or checks the matching name.
     */
    private String cityId;
    private String cityName;
    private String workerTypeName;
    /**
     * Boolean wrappers, as is top below, so each has three states: true, false, or null when
     * unset.
     */
    private Boolean scoreRule;
    private String provinceName;
    private String origin;
    private String jobCode;
    private String postName;
    /**
     * Lower and upper bound of one range, each stored as given; any ordering between them is left
     * to whatever reads the query.
     */
    private Integer minGroupsNum;
    private Integer maxGroupsNum;
    private List<String> enterpriseCodes;
    private String provinceId;
    private String name;
    private Boolean top;
    private Integer principalType;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPostType() {
        return postType;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }

    public String getWorkerTypeCode() {
        return workerTypeCode;
    }

    public void setWorkerTypeCode(String workerTypeCode) {
        this.workerTypeCode = workerTypeCode;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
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

    public String getWorkerTypeName() {
        return workerTypeName;
    }

    public void setWorkerTypeName(String workerTypeName) {
        this.workerTypeName = workerTypeName;
    }

    public Boolean getScoreRule() {
        return scoreRule;
    }

    public void setScoreRule(Boolean scoreRule) {
        this.scoreRule = scoreRule;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public Integer getMinGroupsNum() {
        return minGroupsNum;
    }

    public void setMinGroupsNum(Integer minGroupsNum) {
        this.minGroupsNum = minGroupsNum;
    }

    public Integer getMaxGroupsNum() {
        return maxGroupsNum;
    }

    public void setMaxGroupsNum(Integer maxGroupsNum) {
        this.maxGroupsNum = maxGroupsNum;
    }

    public List<String> getEnterpriseCodes() {
        return enterpriseCodes;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so adding to that list afterwards
     * changes what getEnterpriseCodes returns.
     */
    public void setEnterpriseCodes(List<String> enterpriseCodes) {
        this.enterpriseCodes = enterpriseCodes;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getTop() {
        return top;
    }

    public void setTop(Boolean top) {
        this.top = top;
    }

    public Integer getPrincipalType() {
        return principalType;
    }

    public void setPrincipalType(Integer principalType) {
        this.principalType = principalType;
    }
}
