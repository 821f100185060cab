/*
 * Query bean with twelve filter and paging values: page number and size, a program code, a single
 * status and a status list, a single category and a category list, a principal code, city and
 * province ids, a worker type code and a current post code. The class only stores them. It does
 * not reconcile a single value with its list counterpart, so callers decide which of each pair to
 * fill.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;
import java.util.List;

public class RecruitJobQuery extends BaseRequest implements Serializable {
    private Integer pageNum;
    private Integer pageSize;
    private String programCode;
    private Integer status;
    private Integer category;
    /**
     * Holds strings while category is an Integer, so category values must be turned into text
     * before they go into this list.
     */
    private List<String> categorys;
    private String principalCode;
    /**
     * City and province ids are set separately, and nothing here checks that the city lies in the
     * province.
     */
    private String cityId;
    private String provinceId;
    private String workerTypeCode;
    private String currentPostCode;
    /**
     * A list of Integers, unlike categorys. setStatusList keeps the caller's list reference
     * without copying it.
     */
    private List<Integer> statusList;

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

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public List<String> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<String> categorys) {
        this.categorys = categorys;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getWorkerTypeCode() {
        return workerTypeCode;
    }

    public void setWorkerTypeCode(String workerTypeCode) {
        this.workerTypeCode = workerTypeCode;
    }

    public String getCurrentPostCode() {
        return currentPostCode;
    }

    public void setCurrentPostCode(String currentPostCode) {
        this.currentPostCode = currentPostCode;
    }

    public List<Integer> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<Integer> statusList) {
        this.statusList = statusList;
    }
}
