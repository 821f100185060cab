package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

/**
 * Carries everything needed to save a recruit job: shared fields such as worker type, category,
 * post, region, description, welfare, contact and principal, plus four nested request objects for
 * contracted, class, daily and manager jobs. The four nested objects are created along with every
 * instance, so a caller can fill the fields of any of them without first creating or null-checking
 * it. All four exist side by side whatever the category holds; this class does not tie category to
 * any one of them. The nested types implement Serializable so that serializing the outer object
 * does not fail on its fields.
 */
public class SaveRecruitJobRequest extends BaseRequest implements Serializable {
    /**
     * Created eagerly, like the other three nested objects, so the getter returns a usable object;
     * for example getPartTimeContractedJobReqDTO().setDuration(3) works right after construction.
     * Only a setter call with null can make the getter return null.
     */
    private PartTimeContractedJobReqDTO partTimeContractedJobReqDTO = new PartTimeContractedJobReqDTO();
    private ClassJobReqDTO classJobReqDTO = new ClassJobReqDTO();
    private PartTimeDailyJobReqDTO partTimeDailyJobReqDTO = new PartTimeDailyJobReqDTO();
    private String workerTypeCode;
    /**
     * An Integer holding the category as given; no check here matches it against which nested
     * object has been filled.
     */
    private Integer category;
    private String postCode;
    private ManagerJobReqDTO managerJobReqDTO = new ManagerJobReqDTO();
    /**
     * Province and city ids and names are stored separately; nothing fills a name from an id or
     * checks that the two agree.
     */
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

    public PartTimeContractedJobReqDTO getPartTimeContractedJobReqDTO() {
        return partTimeContractedJobReqDTO;
    }

    /**
     * Replaces the eagerly created instance; any values already written into the old nested object
     * are dropped with it.
     */
    public void setPartTimeContractedJobReqDTO(PartTimeContractedJobReqDTO partTimeContractedJobReqDTO) {
        this.partTimeContractedJobReqDTO = partTimeContractedJobReqDTO;
    }

    public ClassJobReqDTO getClassJobReqDTO() {
        return classJobReqDTO;
    }

    public void setClassJobReqDTO(ClassJobReqDTO classJobReqDTO) {
        this.classJobReqDTO = classJobReqDTO;
    }

    public PartTimeDailyJobReqDTO getPartTimeDailyJobReqDTO() {
        return partTimeDailyJobReqDTO;
    }

    public void setPartTimeDailyJobReqDTO(PartTimeDailyJobReqDTO partTimeDailyJobReqDTO) {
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

    public ManagerJobReqDTO getManagerJobReqDTO() {
        return managerJobReqDTO;
    }

    public void setManagerJobReqDTO(ManagerJobReqDTO managerJobReqDTO) {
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

    /**
     * Static nested, so it can be created and serialized without an outer instance; it must be
     * Serializable because the outer class holds one in a field and Java serialization throws
     * NotSerializableException for a non-serializable field value.
     */
    public static class ClassJobReqDTO implements Serializable {
        private String classJobCode;
        /**
         * duration and durationUnit form a pair: the number is read in whatever unit the string
         * names, for example 3 with one unit string or with another. Neither field is checked
         * here.
         */
        private Integer duration;
        private String durationUnit;
        /**
         * Quantity, unit and unitPrice are Integers or Strings stored as given; no total is
         * computed from them in this class.
         */
        private Integer projectQuantity;
        private String projectUnit;
        private Integer unitPrice;

        public void setClassJobCode(String classJobCode) {
            this.classJobCode = classJobCode;
        }

        public Integer getDuration() {
            return duration;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public String getDurationUnit() {
            return durationUnit;
        }

        public void setDurationUnit(String durationUnit) {
            this.durationUnit = durationUnit;
        }

        public Integer getProjectQuantity() {
            return projectQuantity;
        }

        public void setProjectQuantity(Integer projectQuantity) {
            this.projectQuantity = projectQuantity;
        }

        public String getProjectUnit() {
            return projectUnit;
        }

        public void setProjectUnit(String projectUnit) {
            this.projectUnit = projectUnit;
        }

        public Integer getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(Integer unitPrice) {
            this.unitPrice = unitPrice;
        }
    }

    /**
     * Holds a salary range for the manager job; both bounds are Integers stored as given, and any
     * ordering check between them is left to the reader.
     */
    public static class ManagerJobReqDTO implements Serializable {
        private String managerJobCode;
        private Integer minSalary;
        private Integer maxSalary;

        public void setManagerJobCode(String managerJobCode) {
            this.managerJobCode = managerJobCode;
        }

        public Integer getMinSalary() {
            return minSalary;
        }

        public void setMinSalary(Integer minSalary) {
            this.minSalary = minSalary;
        }

        public Integer getMaxSalary() {
            return maxSalary;
        }

        public void setMaxSalary(Integer maxSalary) {
            this.maxSalary = maxSalary;
        }
    }

    /**
     * Has the same field shape as ClassJobReqDTO but is a separate type, so changing one does not
     * change the other.
     */
    public static class PartTimeContractedJobReqDTO implements Serializable {
        private String contractedJobCode;
        private Integer duration;
        private String durationUnit;
        private Integer projectQuantity;
        private String projectUnit;
        private Integer unitPrice;

        public void setContractedJobCode(String contractedJobCode) {
            this.contractedJobCode = contractedJobCode;
        }

        public Integer getDuration() {
            return duration;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public String getDurationUnit() {
            return durationUnit;
        }

        public void setDurationUnit(String durationUnit) {
            this.durationUnit = durationUnit;
        }

        public Integer getProjectQuantity() {
            return projectQuantity;
        }

        public void setProjectQuantity(Integer projectQuantity) {
            this.projectQuantity = projectQuantity;
        }

        public String getProjectUnit() {
            return projectUnit;
        }

        public void setProjectUnit(String projectUnit) {
            this.projectUnit = projectUnit;
        }

        public Integer getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(Integer unitPrice) {
            this.unitPrice = unitPrice;
        }
    }

    /**
     * Pairs an Integer daily salary with a duration, its unit and a head count; all are null until
     * set, and no total is derived from them here.
     */
    public static class PartTimeDailyJobReqDTO implements Serializable {
        private String dailyJobCode;
        private Integer dailySalary;
        private Integer duration;
        private String durationUnit;
        private Integer peopleNum;

        public void setDailyJobCode(String dailyJobCode) {
            this.dailyJobCode = dailyJobCode;
        }

        public Integer getDailySalary() {
            return dailySalary;
        }

        public void setDailySalary(Integer dailySalary) {
            this.dailySalary = dailySalary;
        }

        public Integer getDuration() {
            return duration;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public String getDurationUnit() {
            return durationUnit;
        }

        public void setDurationUnit(String durationUnit) {
            this.durationUnit = durationUnit;
        }

        public Integer getPeopleNum() {
            return peopleNum;
        }

        public void setPeopleNum(Integer peopleNum) {
            this.peopleNum = peopleNum;
        }
    }
}
