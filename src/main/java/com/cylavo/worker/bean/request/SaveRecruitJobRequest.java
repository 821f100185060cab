package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class SaveRecruitJobRequest extends BaseRequest implements Serializable {
    private String partTimeContractedJobReqDTO;
    private String classJobReqDTO;
    private String partTimeDailyJobReqDTO;
    private String workerTypeCode;
    private Integer category;
    private String postCode;
    private String managerJobReqDTO;
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String description;
    private String cityName;
    private String welfare;
    private String programCode;
    private String jobCode;
    private String contactPhone;
    private String contactName;
    private String principalCode;
    private String principalName;

    public String getPartTimeContractedJobReqDTO() {
        return partTimeContractedJobReqDTO;
    }

    public void setPartTimeContractedJobReqDTO(String partTimeContractedJobReqDTO) {
        this.partTimeContractedJobReqDTO = partTimeContractedJobReqDTO;
    }

    public String getClassJobReqDTO() {
        return classJobReqDTO;
    }

    public void setClassJobReqDTO(String classJobReqDTO) {
        this.classJobReqDTO = classJobReqDTO;
    }

    public String getPartTimeDailyJobReqDTO() {
        return partTimeDailyJobReqDTO;
    }

    public void setPartTimeDailyJobReqDTO(String partTimeDailyJobReqDTO) {
        this.partTimeDailyJobReqDTO = partTimeDailyJobReqDTO;
    }

    public String getWorkerTypeCode() {
        return workerTypeCode;
    }

    public void setWorkerTypeCode(String workerTypeCode) {
        this.workerTypeCode = workerTypeCode;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getManagerJobReqDTO() {
        return managerJobReqDTO;
    }

    public void setManagerJobReqDTO(String managerJobReqDTO) {
        this.managerJobReqDTO = managerJobReqDTO;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }
}
