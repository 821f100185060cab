/*
 * Models a detail response as one outer object that holds two nullable Boolean flags and seven
 * nested records, and lets the whole tree be flattened into an Android Parcel and rebuilt from it.
 * Each class writes its fields in a fixed order in writeToParcel and reads them back in that same
 * order. The read happens either through a protected Parcel constructor called by its static
 * CREATOR, or through readFromParcel on an existing instance. The outer write hands each nested
 * record to writeParcelable, so the nested class's own writeToParcel and CREATOR run inside the
 * outer round trip.
 */
package com.cylavo.worker.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outer container whose nine fields are independent references. Any of them may be null before and
 * after a Parcel round trip, because writeParcelable and writeValue both encode null and the
 * matching reads return it. Nothing here requires any particular nested record to be present.
 */
public class CRecruitDetailResponse implements Parcelable {

    /**
     * Declaration order has no effect on the Parcel layout; only the order of calls in
     * writeToParcel and the two readers does. Moving a declaration is harmless, but moving a write
     * or a read is not.
     */
    private ClassJobRespDTODTO classJobRespDTO;
    /**
     * Boxed rather than primitive, so the flag has three states: null, true and false. writeValue
     * stores a type tag ahead of the value, so a null flag comes back as null instead of false.
     */
    private Boolean collect;
    /**
     * Same three-state handling as collect. It occupies the third slot of the outer layout, right
     * after collect, and is read back with the same readValue-and-cast step.
     */
    private Boolean comment;
    private ContractedJobRespDTODTO contractedJobRespDTO;
    private EmployerRespDTODTO employerRespDTO;
    private JobRespDTODTO jobRespDTO;
    private ManagerJobRespDTODTO managerJobRespDTO;
    private PartTimeDailyJobRespDTODTO partTimeDailyJobRespDTO;
    private ProgramRespDTODTO programRespDTO;

    /**
     * This accessor and the ones below hand back the stored reference itself. Changing a nested
     * record obtained from a getter therefore changes this container too. Setters accept null and
     * perform no checks or copies.
     */
    public ClassJobRespDTODTO getClassJobRespDTO() {
        return classJobRespDTO;
    }

    public void setClassJobRespDTO(ClassJobRespDTODTO classJobRespDTO) {
        this.classJobRespDTO = classJobRespDTO;
    }

    public Boolean getCollect() {
        return collect;
    }

    public void setCollect(Boolean collect) {
        this.collect = collect;
    }

    public Boolean getComment() {
        return comment;
    }

    public void setComment(Boolean comment) {
        this.comment = comment;
    }

    public ContractedJobRespDTODTO getContractedJobRespDTO() {
        return contractedJobRespDTO;
    }

    public void setContractedJobRespDTO(ContractedJobRespDTODTO contractedJobRespDTO) {
        this.contractedJobRespDTO = contractedJobRespDTO;
    }

    public EmployerRespDTODTO getEmployerRespDTO() {
        return employerRespDTO;
    }

    public void setEmployerRespDTO(EmployerRespDTODTO employerRespDTO) {
        this.employerRespDTO = employerRespDTO;
    }

    public JobRespDTODTO getJobRespDTO() {
        return jobRespDTO;
    }

    public void setJobRespDTO(JobRespDTODTO jobRespDTO) {
        this.jobRespDTO = jobRespDTO;
    }

    public ManagerJobRespDTODTO getManagerJobRespDTO() {
        return managerJobRespDTO;
    }

    public void setManagerJobRespDTO(ManagerJobRespDTODTO managerJobRespDTO) {
        this.managerJobRespDTO = managerJobRespDTO;
    }

    public PartTimeDailyJobRespDTODTO getPartTimeDailyJobRespDTO() {
        return partTimeDailyJobRespDTO;
    }

    public void setPartTimeDailyJobRespDTO(PartTimeDailyJobRespDTODTO partTimeDailyJobRespDTO) {
        this.partTimeDailyJobRespDTO = partTimeDailyJobRespDTO;
    }

    public ProgramRespDTODTO getProgramRespDTO() {
        return programRespDTO;
    }

    public void setProgramRespDTO(ProgramRespDTODTO programRespDTO) {
        this.programRespDTO = programRespDTO;
    }

    /**
     * Returns 0 because no field holds a file descriptor, and every nested type below also returns
     * 0 from its own describeContents.
     */
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These nine calls define the outer wire layout. writeParcelable records the nested
        // record's class name and then calls that record's writeToParcel, or records only a null
        // marker when the field is null. readFromParcel and the Parcel constructor must read the
        // same nine slots in the same order.
        dest.writeParcelable(this.classJobRespDTO, flags);
        // writeValue stores a type tag ahead of the Boolean, which is what lets the reader tell a
        // null flag apart from false.
        dest.writeValue(this.collect);
        dest.writeValue(this.comment);
        dest.writeParcelable(this.contractedJobRespDTO, flags);
        dest.writeParcelable(this.employerRespDTO, flags);
        dest.writeParcelable(this.jobRespDTO, flags);
        dest.writeParcelable(this.managerJobRespDTO, flags);
        dest.writeParcelable(this.partTimeDailyJobRespDTO, flags);
        dest.writeParcelable(this.programRespDTO, flags);
    }

    /**
     * Refills this existing instance from a Parcel whose read position sits at the start of data
     * written by writeToParcel. It replaces all nine fields, so values set earlier through setters
     * are lost. It performs exactly the same steps, in the same order, as the protected
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        // The nested class's own loader is passed so that readParcelable can resolve the class
        // name recorded by writeParcelable and locate that class's CREATOR. A null slot yields
        // null without touching the loader's classes.
        this.classJobRespDTO = source.readParcelable(ClassJobRespDTODTO.class.getClassLoader());
        // readValue returns an Object whose type comes from the stored tag. The cast to Boolean
        // holds because this slot was written from the same Boolean field, and a null slot yields
        // null.
        this.collect = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.comment = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.contractedJobRespDTO = source.readParcelable(ContractedJobRespDTODTO.class.getClassLoader());
        this.employerRespDTO = source.readParcelable(EmployerRespDTODTO.class.getClassLoader());
        this.jobRespDTO = source.readParcelable(JobRespDTODTO.class.getClassLoader());
        this.managerJobRespDTO = source.readParcelable(ManagerJobRespDTODTO.class.getClassLoader());
        this.partTimeDailyJobRespDTO = source.readParcelable(PartTimeDailyJobRespDTODTO.class.getClassLoader());
        this.programRespDTO = source.readParcelable(ProgramRespDTODTO.class.getClassLoader());
    }

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public CRecruitDetailResponse() {
    }

    /**
     * Called by CREATOR below, and mirrors writeToParcel slot for slot. Example: if
     * classJobRespDTO was null when written, readParcelable reads the null marker and returns
     * null. The next read then still starts at the collect flag, because the marker took the place
     * of the whole nested record.
     */
    protected CRecruitDetailResponse(Parcel in) {
        this.classJobRespDTO = in.readParcelable(ClassJobRespDTODTO.class.getClassLoader());
        this.collect = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.comment = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.contractedJobRespDTO = in.readParcelable(ContractedJobRespDTODTO.class.getClassLoader());
        this.employerRespDTO = in.readParcelable(EmployerRespDTODTO.class.getClassLoader());
        this.jobRespDTO = in.readParcelable(JobRespDTODTO.class.getClassLoader());
        this.managerJobRespDTO = in.readParcelable(ManagerJobRespDTODTO.class.getClassLoader());
        this.partTimeDailyJobRespDTO = in.readParcelable(PartTimeDailyJobRespDTODTO.class.getClassLoader());
        this.programRespDTO = in.readParcelable(ProgramRespDTODTO.class.getClassLoader());
    }

    /**
     * Android looks up a public static field with exactly this name when it rebuilds this type
     * from a Parcel. Removing or renaming it stops readers from recreating the object.
     */
    public static final Parcelable.Creator<CRecruitDetailResponse> CREATOR = new Parcelable.Creator<CRecruitDetailResponse>() {
        @Override
        public CRecruitDetailResponse createFromParcel(Parcel source) {
            // Delegates to the protected constructor, so the reading steps live in the constructor
            // and in readFromParcel only.
            return new CRecruitDetailResponse(source);
        }

        @Override
        public CRecruitDetailResponse[] newArray(int size) {
            // Returns an array of the requested length whose entries are all null; a size of 0
            // gives an empty array.
            return new CRecruitDetailResponse[size];
        }
    };

    /**
     * Flat record of thirteen fields: nine strings and four boxed integers. Like every nested
     * class here it is static, so it holds no reference to an outer instance and can be created
     * and parceled on its own.
     */
    public static class ClassJobRespDTODTO implements Parcelable {

        /**
         * String fields go through writeString and readString, which carry null through the round
         * trip. No trimming, parsing or validation is applied to any of them.
         */
        private String classJobCode;
        private String createTime;
        private String delState;
        /**
         * Integer fields are boxed so that null survives the round trip. They are written with
         * writeValue because a primitive writeInt call would auto-unbox a null field and throw a
         * NullPointerException.
         */
        private Integer duration;
        private String durationUnit;
        private String durationUnitCn;
        private Integer id;
        private String jobCode;
        private Integer projectQuantity;
        private String projectUnit;
        private String projectUnitCn;
        /**
         * unitPrice is kept as a whole Integer. No unit, scale or currency is applied to it
         * anywhere in this class.
         */
        private Integer unitPrice;
        private String updateTime;

        public String getClassJobCode() {
            return classJobCode;
        }

        public void setClassJobCode(String classJobCode) {
            this.classJobCode = classJobCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDelState() {
            return delState;
        }

        public void setDelState(String delState) {
            this.delState = delState;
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

        public String getDurationUnitCn() {
            return durationUnitCn;
        }

        public void setDurationUnitCn(String durationUnitCn) {
            this.durationUnitCn = durationUnitCn;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getJobCode() {
            return jobCode;
        }

        public void setJobCode(String jobCode) {
            this.jobCode = jobCode;
        }

        /**
         * projectQuantity, projectUnit and projectUnitCn are three independent fields. Nothing
         * here combines them or checks that one is set when another is.
         */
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

        public String getProjectUnitCn() {
            return projectUnitCn;
        }

        public void setProjectUnitCn(String projectUnitCn) {
            this.projectUnitCn = projectUnitCn;
        }

        public Integer getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(Integer unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns 0 because only strings and boxed integers are written.
         */
        @Override
        public int describeContents() { return 0; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The thirteen calls below are this class's layout, and readFromParcel and the Parcel
            // constructor must follow it exactly. Adding a field means adding a write, and a
            // matching read at the same position in both readers.
            dest.writeString(this.classJobCode);
            dest.writeString(this.createTime);
            dest.writeString(this.delState);
            // duration is written with a type tag. A value of 3 is read back as Integer 3, and
            // null is read back as null rather than 0.
            dest.writeValue(this.duration);
            dest.writeString(this.durationUnit);
            dest.writeString(this.durationUnitCn);
            dest.writeValue(this.id);
            dest.writeString(this.jobCode);
            dest.writeValue(this.projectQuantity);
            dest.writeString(this.projectUnit);
            dest.writeString(this.projectUnitCn);
            dest.writeValue(this.unitPrice);
            dest.writeString(this.updateTime);
        }

        /**
         * Refills this instance in place, using the same thirteen reads, in the same order, as the
         * constructor below. Any earlier values are overwritten.
         */
        public void readFromParcel(Parcel source) {
            this.classJobCode = source.readString();
            this.createTime = source.readString();
            this.delState = source.readString();
            // The cast to Integer relies on this slot having been written by writeValue from an
            // Integer field. If the write and read orders drift apart, a different slot lands here
            // and the value is misread or the cast fails.
            this.duration = (Integer) source.readValue(Integer.class.getClassLoader());
            this.durationUnit = source.readString();
            this.durationUnitCn = source.readString();
            this.id = (Integer) source.readValue(Integer.class.getClassLoader());
            this.jobCode = source.readString();
            this.projectQuantity = (Integer) source.readValue(Integer.class.getClassLoader());
            this.projectUnit = source.readString();
            this.projectUnitCn = source.readString();
            this.unitPrice = (Integer) source.readValue(Integer.class.getClassLoader());
            this.updateTime = source.readString();
        }

        /**
         * No-argument constructor that leaves every field null.
         */
        public ClassJobRespDTODTO() {
        }

        /**
         * Called by CREATOR below, and reads the layout produced by writeToParcel from the current
         * Parcel position.
         */
        protected ClassJobRespDTODTO(Parcel in) {
            this.classJobCode = in.readString();
            this.createTime = in.readString();
            this.delState = in.readString();
            this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
            this.durationUnit = in.readString();
            this.durationUnitCn = in.readString();
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.jobCode = in.readString();
            this.projectQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
            this.projectUnit = in.readString();
            this.projectUnitCn = in.readString();
            this.unitPrice = (Integer) in.readValue(Integer.class.getClassLoader());
            this.updateTime = in.readString();
        }

        /**
         * The outer class's readParcelable reaches this creator, using ClassJobRespDTODTO's class
         * loader, when it reads the first slot of the outer layout.
         */
        public static final Creator<ClassJobRespDTODTO> CREATOR = new Creator<ClassJobRespDTODTO>() {
            @Override
            public ClassJobRespDTODTO createFromParcel(Parcel source) {
                return new ClassJobRespDTODTO(source);
            }

            @Override
            public ClassJobRespDTODTO[] newArray(int size) {
                return new ClassJobRespDTODTO[size];
            }
        };
    }

    /**
     * Flat record of sixteen fields: ten strings and six boxed integers. It repeats the duration
     * and project fields of ClassJobRespDTODTO and adds groupsCode and two separate worker counts.
     * Its jobCode is independent of the jobCode held by the other nested records, and nothing here
     * keeps them equal.
     */
    public static class ContractedJobRespDTODTO implements Parcelable {

        private String contractedJobCode;
        private String createTime;
        private String delState;
        private Integer duration;
        private String durationUnit;
        private String durationUnitCn;
        private String groupsCode;
        private Integer id;
        private String jobCode;
        /**
         * oldWorkersNum and youngWorkersNum are independent counts. No total is derived, and
         * neither count is checked against the other or against any limit.
         */
        private Integer oldWorkersNum;
        private Integer projectQuantity;
        private String projectUnit;
        private String projectUnitCn;
        private Integer unitPrice;
        private String updateTime;
        private Integer youngWorkersNum;

        public String getContractedJobCode() {
            return contractedJobCode;
        }

        public void setContractedJobCode(String contractedJobCode) {
            this.contractedJobCode = contractedJobCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDelState() {
            return delState;
        }

        public void setDelState(String delState) {
            this.delState = delState;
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

        public String getDurationUnitCn() {
            return durationUnitCn;
        }

        public void setDurationUnitCn(String durationUnitCn) {
            this.durationUnitCn = durationUnitCn;
        }

        public String getGroupsCode() {
            return groupsCode;
        }

        public void setGroupsCode(String groupsCode) {
            this.groupsCode = groupsCode;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getJobCode() {
            return jobCode;
        }

        public void setJobCode(String jobCode) {
            this.jobCode = jobCode;
        }

        public Integer getOldWorkersNum() {
            return oldWorkersNum;
        }

        public void setOldWorkersNum(Integer oldWorkersNum) {
            this.oldWorkersNum = oldWorkersNum;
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

        public String getProjectUnitCn() {
            return projectUnitCn;
        }

        public void setProjectUnitCn(String projectUnitCn) {
            this.projectUnitCn = projectUnitCn;
        }

        public Integer getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(Integer unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public Integer getYoungWorkersNum() {
            return youngWorkersNum;
        }

        public void setYoungWorkersNum(Integer youngWorkersNum) {
            this.youngWorkersNum = youngWorkersNum;
        }

        /**
         * Returns 0 because only strings and boxed integers are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These sixteen writes define this class's layout. groupsCode sits between the
            // duration fields and id, and both worker counts go through writeValue, so a missing
            // count stays null.
            dest.writeString(this.contractedJobCode);
            dest.writeString(this.createTime);
            dest.writeString(this.delState);
            dest.writeValue(this.duration);
            dest.writeString(this.durationUnit);
            dest.writeString(this.durationUnitCn);
            dest.writeString(this.groupsCode);
            dest.writeValue(this.id);
            dest.writeString(this.jobCode);
            dest.writeValue(this.oldWorkersNum);
            dest.writeValue(this.projectQuantity);
            dest.writeString(this.projectUnit);
            dest.writeString(this.projectUnitCn);
            dest.writeValue(this.unitPrice);
            dest.writeString(this.updateTime);
            dest.writeValue(this.youngWorkersNum);
        }

        /**
         * Refills this instance in place, using the same sixteen reads, in the same order, as the
         * constructor. Any values set earlier are replaced.
         */
        public void readFromParcel(Parcel source) {
            this.contractedJobCode = source.readString();
            this.createTime = source.readString();
            this.delState = source.readString();
            this.duration = (Integer) source.readValue(Integer.class.getClassLoader());
            this.durationUnit = source.readString();
            this.durationUnitCn = source.readString();
            this.groupsCode = source.readString();
            this.id = (Integer) source.readValue(Integer.class.getClassLoader());
            this.jobCode = source.readString();
            // oldWorkersNum is read after jobCode and before projectQuantity, matching its write
            // position. A count that was null when written comes back as null, not 0.
            this.oldWorkersNum = (Integer) source.readValue(Integer.class.getClassLoader());
            this.projectQuantity = (Integer) source.readValue(Integer.class.getClassLoader());
            this.projectUnit = source.readString();
            this.projectUnitCn = source.readString();
            this.unitPrice = (Integer) source.readValue(Integer.class.getClassLoader());
            this.updateTime = source.readString();
            this.youngWorkersNum = (Integer) source.readValue(Integer.class.getClassLoader());
        }

        /**
         * No-argument constructor that leaves all sixteen fields null.
         */
        public ContractedJobRespDTODTO() {
        }

        /**
         * Called by CREATOR, and reads the sixteen slots in writeToParcel order.
         */
        protected ContractedJobRespDTODTO(Parcel in) {
            this.contractedJobCode = in.readString();
            this.createTime = in.readString();
            this.delState = in.readString();
            this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
            this.durationUnit = in.readString();
            this.durationUnitCn = in.readString();
            this.groupsCode = in.readString();
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.jobCode = in.readString();
            this.oldWorkersNum = (Integer) in.readValue(Integer.class.getClassLoader());
            this.projectQuantity = (Integer) in.readValue(Integer.class.getClassLoader());
            this.projectUnit = in.readString();
            this.projectUnitCn = in.readString();
            this.unitPrice = (Integer) in.readValue(Integer.class.getClassLoader());
            this.updateTime = in.readString();
            this.youngWorkersNum = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * Reached from the outer readParcelable for the fourth outer slot, right after the comment
         * flag.
         */
        public static final Creator<ContractedJobRespDTODTO> CREATOR = new Creator<ContractedJobRespDTODTO>() {
            @Override
            public ContractedJobRespDTODTO createFromParcel(Parcel source) {
                return new ContractedJobRespDTODTO(source);
            }

            @Override
            public ContractedJobRespDTODTO[] newArray(int size) {
                return new ContractedJobRespDTODTO[size];
            }
        };
    }

    /**
     * Smallest nested record: two strings and one count. principalCode and principalName reuse the
     * names of fields in JobRespDTODTO, and principalCode also appears in ProgramRespDTODTO, but
     * each copy is set and parceled separately.
     */
    public static class EmployerRespDTODTO implements Parcelable {

        private String principalCode;
        /**
         * Boxed, so an absent count stays null after a round trip instead of turning into 0.
         */
        private Integer hiringNowRecruitCount;
        private String principalName;

        public String getPrincipalCode() {
            return principalCode;
        }

        public void setPrincipalCode(String principalCode) {
            this.principalCode = principalCode;
        }

        public Integer getHiringNowRecruitCount() {
            return hiringNowRecruitCount;
        }

        public void setHiringNowRecruitCount(Integer hiringNowRecruitCount) {
            this.hiringNowRecruitCount = hiringNowRecruitCount;
        }

        public String getPrincipalName() {
            return principalName;
        }

        public void setPrincipalName(String principalName) {
            this.principalName = principalName;
        }

        /**
         * Returns 0 because only strings and one boxed integer are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Three slots: a string, a tagged Integer and a string. Example: with the code set,
            // the count null and the name set, this writes a string, a null-tagged value and a
            // string. The reader then restores the count as null between the two strings.
            dest.writeString(this.principalCode);
            dest.writeValue(this.hiringNowRecruitCount);
            dest.writeString(this.principalName);
        }

        /**
         * Refills all three fields in place, in the same order as the writes.
         */
        public void readFromParcel(Parcel source) {
            this.principalCode = source.readString();
            this.hiringNowRecruitCount = (Integer) source.readValue(Integer.class.getClassLoader());
            this.principalName = source.readString();
        }

        public EmployerRespDTODTO() {
        }

        /**
         * Called by CREATOR, and reads the same three slots as readFromParcel.
         */
        protected EmployerRespDTODTO(Parcel in) {
            this.principalCode = in.readString();
            this.hiringNowRecruitCount = (Integer) in.readValue(Integer.class.getClassLoader());
            this.principalName = in.readString();
        }

        /**
         * Resolved by the outer reader for the fifth outer slot, using EmployerRespDTODTO's class
         * loader.
         */
        public static final Creator<EmployerRespDTODTO> CREATOR = new Creator<EmployerRespDTODTO>() {
            @Override
            public EmployerRespDTODTO createFromParcel(Parcel source) {
                return new EmployerRespDTODTO(source);
            }

            @Override
            public EmployerRespDTODTO[] newArray(int size) {
                return new EmployerRespDTODTO[size];
            }
        };
    }

    /**
     * Largest nested record, with twenty-eight fields: twenty-three strings, four boxed integers,
     * and one boxed Float, score. Province, city and district each come as an id and name pair.
     * welfare and workerTypeCode each sit beside a Cn-suffixed partner, and nothing here derives
     * one member of a pair from the other.
     */
    public static class JobRespDTODTO implements Parcelable {

        /**
         * principalType, category and status are boxed integers passed through unchanged. No
         * constants or ranges for them are defined in this class.
         */
        private Integer principalType;
        private String avatar;
        private Integer category;
        private String cityId;
        private String cityName;
        private String contactName;
        private String contactPhone;
        private String createTime;
        private String delState;
        private String description;
        private String districtId;
        private String districtName;
        private String principalCode;
        private String principalName;
        private Integer id;
        private String jobCode;
        private String postCode;
        private String programCode;
        private String provinceId;
        private String provinceName;
        /**
         * score is the only Float in the whole tree. writeValue tags it as a Float, so readValue
         * returns a Float and the matching cast holds, with null preserved.
         */
        private Float score;
        private Integer status;
        private String title;
        private String updateTime;
        /**
         * welfare and welfareCn are stored side by side as independent strings, and neither setter
         * updates the other. The same holds for workerTypeCode and workerTypeCodeCn.
         */
        private String welfare;
        private String welfareCn;
        private String workerTypeCode;
        private String workerTypeCodeCn;

        public Integer getPrincipalType() {
            return principalType;
        }

        public void setPrincipalType(Integer principalType) {
            this.principalType = principalType;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public Integer getCategory() {
            return category;
        }

        public void setCategory(Integer category) {
            this.category = category;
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

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDelState() {
            return delState;
        }

        public void setDelState(String delState) {
            this.delState = delState;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDistrictId() {
            return districtId;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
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

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getJobCode() {
            return jobCode;
        }

        public void setJobCode(String jobCode) {
            this.jobCode = jobCode;
        }

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public String getProgramCode() {
            return programCode;
        }

        public void setProgramCode(String programCode) {
            this.programCode = programCode;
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

        public Float getScore() {
            return score;
        }

        public void setScore(Float score) {
            this.score = score;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getWelfare() {
            return welfare;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }

        public String getWelfareCn() {
            return welfareCn;
        }

        public void setWelfareCn(String welfareCn) {
            this.welfareCn = welfareCn;
        }

        public String getWorkerTypeCode() {
            return workerTypeCode;
        }

        public void setWorkerTypeCode(String workerTypeCode) {
            this.workerTypeCode = workerTypeCode;
        }

        public String getWorkerTypeCodeCn() {
            return workerTypeCodeCn;
        }

        public void setWorkerTypeCodeCn(String workerTypeCodeCn) {
            this.workerTypeCodeCn = workerTypeCodeCn;
        }

        /**
         * Returns 0 because only strings and boxed numbers are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These twenty-eight writes run in a fixed order, from principalType to
            // workerTypeCodeCn. Boxed fields use writeValue and strings use writeString.
            // readFromParcel and the constructor must match every position, so a new field goes
            // into all three lists at the same index.
            dest.writeValue(this.principalType);
            dest.writeString(this.avatar);
            dest.writeValue(this.category);
            dest.writeString(this.cityId);
            dest.writeString(this.cityName);
            dest.writeString(this.contactName);
            dest.writeString(this.contactPhone);
            dest.writeString(this.createTime);
            dest.writeString(this.delState);
            dest.writeString(this.description);
            dest.writeString(this.districtId);
            dest.writeString(this.districtName);
            dest.writeString(this.principalCode);
            dest.writeString(this.principalName);
            dest.writeValue(this.id);
            dest.writeString(this.jobCode);
            dest.writeString(this.postCode);
            dest.writeString(this.programCode);
            dest.writeString(this.provinceId);
            dest.writeString(this.provinceName);
            // score and status are adjacent slots of different boxed types. Swapping their order
            // in only the writer or only a reader would, when both are set, hand a Float to the
            // Integer cast and an Integer to the Float cast, and the first cast would throw
            // ClassCastException.
            dest.writeValue(this.score);
            dest.writeValue(this.status);
            dest.writeString(this.title);
            dest.writeString(this.updateTime);
            dest.writeString(this.welfare);
            dest.writeString(this.welfareCn);
            dest.writeString(this.workerTypeCode);
            dest.writeString(this.workerTypeCodeCn);
        }

        /**
         * Refills this instance in place, using the same twenty-eight reads, in the same order, as
         * the constructor.
         */
        public void readFromParcel(Parcel source) {
            this.principalType = (Integer) source.readValue(Integer.class.getClassLoader());
            this.avatar = source.readString();
            this.category = (Integer) source.readValue(Integer.class.getClassLoader());
            this.cityId = source.readString();
            this.cityName = source.readString();
            this.contactName = source.readString();
            this.contactPhone = source.readString();
            this.createTime = source.readString();
            this.delState = source.readString();
            this.description = source.readString();
            this.districtId = source.readString();
            this.districtName = source.readString();
            this.principalCode = source.readString();
            this.principalName = source.readString();
            this.id = (Integer) source.readValue(Integer.class.getClassLoader());
            this.jobCode = source.readString();
            this.postCode = source.readString();
            this.programCode = source.readString();
            this.provinceId = source.readString();
            this.provinceName = source.readString();
            // Passes Float's loader to readValue, but the returned object's type comes from the
            // stored tag. The cast to Float holds only because the twenty-first slot was written
            // from score.
            this.score = (Float) source.readValue(Float.class.getClassLoader());
            this.status = (Integer) source.readValue(Integer.class.getClassLoader());
            this.title = source.readString();
            this.updateTime = source.readString();
            this.welfare = source.readString();
            this.welfareCn = source.readString();
            this.workerTypeCode = source.readString();
            this.workerTypeCodeCn = source.readString();
        }

        /**
         * No-argument constructor that leaves all twenty-eight fields null.
         */
        public JobRespDTODTO() {
        }

        /**
         * Called by CREATOR, and consumes the twenty-eight slots in writeToParcel order.
         */
        protected JobRespDTODTO(Parcel in) {
            this.principalType = (Integer) in.readValue(Integer.class.getClassLoader());
            this.avatar = in.readString();
            this.category = (Integer) in.readValue(Integer.class.getClassLoader());
            this.cityId = in.readString();
            this.cityName = in.readString();
            this.contactName = in.readString();
            this.contactPhone = in.readString();
            this.createTime = in.readString();
            this.delState = in.readString();
            this.description = in.readString();
            this.districtId = in.readString();
            this.districtName = in.readString();
            this.principalCode = in.readString();
            this.principalName = in.readString();
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.jobCode = in.readString();
            this.postCode = in.readString();
            this.programCode = in.readString();
            this.provinceId = in.readString();
            this.provinceName = in.readString();
            this.score = (Float) in.readValue(Float.class.getClassLoader());
            this.status = (Integer) in.readValue(Integer.class.getClassLoader());
            this.title = in.readString();
            this.updateTime = in.readString();
            this.welfare = in.readString();
            this.welfareCn = in.readString();
            this.workerTypeCode = in.readString();
            this.workerTypeCodeCn = in.readString();
        }

        /**
         * Reached from the outer readParcelable for the sixth outer slot, using JobRespDTODTO's
         * class loader.
         */
        public static final Creator<JobRespDTODTO> CREATOR = new Creator<JobRespDTODTO>() {
            @Override
            public JobRespDTODTO createFromParcel(Parcel source) {
                return new JobRespDTODTO(source);
            }

            @Override
            public JobRespDTODTO[] newArray(int size) {
                return new JobRespDTODTO[size];
            }
        };
    }

    /**
     * Record of eleven fields: seven strings and four boxed integers. Among them is a salary range
     * held as separate maximum and minimum values, plus an integer payWay code.
     */
    public static class ManagerJobRespDTODTO implements Parcelable {

        private String createTime;
        private String delState;
        private Integer id;
        private String jobCode;
        private String managerJobCode;
        /**
         * maxSalary and minSalary are stored as given. The setters accept any Integer or null, and
         * nothing here compares the two values or builds a range from them.
         */
        private Integer maxSalary;
        private Integer minSalary;
        /**
         * payWay is an Integer passed through as is; no mapping from its values to meanings exists
         * in this class.
         */
        private Integer payWay;
        private String postCode;
        private String updateTime;
        private String workerTypeCode;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDelState() {
            return delState;
        }

        public void setDelState(String delState) {
            this.delState = delState;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getJobCode() {
            return jobCode;
        }

        public void setJobCode(String jobCode) {
            this.jobCode = jobCode;
        }

        public String getManagerJobCode() {
            return managerJobCode;
        }

        public void setManagerJobCode(String managerJobCode) {
            this.managerJobCode = managerJobCode;
        }

        public Integer getMaxSalary() {
            return maxSalary;
        }

        public void setMaxSalary(Integer maxSalary) {
            this.maxSalary = maxSalary;
        }

        public Integer getMinSalary() {
            return minSalary;
        }

        public void setMinSalary(Integer minSalary) {
            this.minSalary = minSalary;
        }

        public Integer getPayWay() {
            return payWay;
        }

        public void setPayWay(Integer payWay) {
            this.payWay = payWay;
        }

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getWorkerTypeCode() {
            return workerTypeCode;
        }

        public void setWorkerTypeCode(String workerTypeCode) {
            this.workerTypeCode = workerTypeCode;
        }

        /**
         * Returns 0 because only strings and boxed integers are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Eleven slots, with maxSalary written before minSalary. Both readers must keep that
            // order: the two fields share a type, so a swap in one place only would silently
            // exchange the values instead of failing.
            dest.writeString(this.createTime);
            dest.writeString(this.delState);
            dest.writeValue(this.id);
            dest.writeString(this.jobCode);
            dest.writeString(this.managerJobCode);
            dest.writeValue(this.maxSalary);
            dest.writeValue(this.minSalary);
            dest.writeValue(this.payWay);
            dest.writeString(this.postCode);
            dest.writeString(this.updateTime);
            dest.writeString(this.workerTypeCode);
        }

        /**
         * Refills all eleven fields in place, in the same order as the writes and the constructor.
         */
        public void readFromParcel(Parcel source) {
            this.createTime = source.readString();
            this.delState = source.readString();
            this.id = (Integer) source.readValue(Integer.class.getClassLoader());
            this.jobCode = source.readString();
            this.managerJobCode = source.readString();
            this.maxSalary = (Integer) source.readValue(Integer.class.getClassLoader());
            this.minSalary = (Integer) source.readValue(Integer.class.getClassLoader());
            this.payWay = (Integer) source.readValue(Integer.class.getClassLoader());
            this.postCode = source.readString();
            this.updateTime = source.readString();
            this.workerTypeCode = source.readString();
        }

        public ManagerJobRespDTODTO() {
        }

        /**
         * Called by CREATOR, and reads the eleven slots from the current Parcel position.
         */
        protected ManagerJobRespDTODTO(Parcel in) {
            this.createTime = in.readString();
            this.delState = in.readString();
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.jobCode = in.readString();
            this.managerJobCode = in.readString();
            this.maxSalary = (Integer) in.readValue(Integer.class.getClassLoader());
            this.minSalary = (Integer) in.readValue(Integer.class.getClassLoader());
            this.payWay = (Integer) in.readValue(Integer.class.getClassLoader());
            this.postCode = in.readString();
            this.updateTime = in.readString();
            this.workerTypeCode = in.readString();
        }

        /**
         * Resolved by the outer reader for the seventh outer slot, using ManagerJobRespDTODTO's
         * class loader.
         */
        public static final Creator<ManagerJobRespDTODTO> CREATOR = new Creator<ManagerJobRespDTODTO>() {
            @Override
            public ManagerJobRespDTODTO createFromParcel(Parcel source) {
                return new ManagerJobRespDTODTO(source);
            }

            @Override
            public ManagerJobRespDTODTO[] newArray(int size) {
                return new ManagerJobRespDTODTO[size];
            }
        };
    }

    /**
     * Record of twelve fields: eight strings and four boxed integers. It covers a daily salary, a
     * duration with the same unit fields as the other job records, a head count, and a skill code
     * string.
     */
    public static class PartTimeDailyJobRespDTODTO implements Parcelable {

        private String createTime;
        private String dailyJobCode;
        private Integer dailySalary;
        private String delState;
        private Integer duration;
        private String durationUnit;
        private String durationUnitCn;
        private Integer id;
        private String jobCode;
        private Integer peopleNum;
        /**
         * skillCodes is a single String; any structure inside it is neither split nor parsed in
         * this class.
         */
        private String skillCodes;
        private String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDailyJobCode() {
            return dailyJobCode;
        }

        public void setDailyJobCode(String dailyJobCode) {
            this.dailyJobCode = dailyJobCode;
        }

        public Integer getDailySalary() {
            return dailySalary;
        }

        public void setDailySalary(Integer dailySalary) {
            this.dailySalary = dailySalary;
        }

        public String getDelState() {
            return delState;
        }

        public void setDelState(String delState) {
            this.delState = delState;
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

        public String getDurationUnitCn() {
            return durationUnitCn;
        }

        public void setDurationUnitCn(String durationUnitCn) {
            this.durationUnitCn = durationUnitCn;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getJobCode() {
            return jobCode;
        }

        public void setJobCode(String jobCode) {
            this.jobCode = jobCode;
        }

        public Integer getPeopleNum() {
            return peopleNum;
        }

        public void setPeopleNum(Integer peopleNum) {
            this.peopleNum = peopleNum;
        }

        public String getSkillCodes() {
            return skillCodes;
        }

        public void setSkillCodes(String skillCodes) {
            this.skillCodes = skillCodes;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns 0 because only strings and boxed integers are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Twelve slots. dailySalary, duration, id and peopleNum go through writeValue and the
            // rest through writeString, so a null salary or head count survives the round trip as
            // null.
            dest.writeString(this.createTime);
            dest.writeString(this.dailyJobCode);
            dest.writeValue(this.dailySalary);
            dest.writeString(this.delState);
            dest.writeValue(this.duration);
            dest.writeString(this.durationUnit);
            dest.writeString(this.durationUnitCn);
            dest.writeValue(this.id);
            dest.writeString(this.jobCode);
            dest.writeValue(this.peopleNum);
            dest.writeString(this.skillCodes);
            dest.writeString(this.updateTime);
        }

        /**
         * Refills all twelve fields in place, in the same order as the writes; earlier values are
         * replaced.
         */
        public void readFromParcel(Parcel source) {
            this.createTime = source.readString();
            this.dailyJobCode = source.readString();
            this.dailySalary = (Integer) source.readValue(Integer.class.getClassLoader());
            this.delState = source.readString();
            this.duration = (Integer) source.readValue(Integer.class.getClassLoader());
            this.durationUnit = source.readString();
            this.durationUnitCn = source.readString();
            this.id = (Integer) source.readValue(Integer.class.getClassLoader());
            this.jobCode = source.readString();
            this.peopleNum = (Integer) source.readValue(Integer.class.getClassLoader());
            this.skillCodes = source.readString();
            this.updateTime = source.readString();
        }

        public PartTimeDailyJobRespDTODTO() {
        }

        /**
         * Called by CREATOR, and reads the twelve slots in writeToParcel order.
         */
        protected PartTimeDailyJobRespDTODTO(Parcel in) {
            this.createTime = in.readString();
            this.dailyJobCode = in.readString();
            this.dailySalary = (Integer) in.readValue(Integer.class.getClassLoader());
            this.delState = in.readString();
            this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
            this.durationUnit = in.readString();
            this.durationUnitCn = in.readString();
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.jobCode = in.readString();
            this.peopleNum = (Integer) in.readValue(Integer.class.getClassLoader());
            this.skillCodes = in.readString();
            this.updateTime = in.readString();
        }

        /**
         * Reached from the outer readParcelable for the eighth outer slot, just before
         * programRespDTO.
         */
        public static final Creator<PartTimeDailyJobRespDTODTO> CREATOR = new Creator<PartTimeDailyJobRespDTODTO>() {
            @Override
            public PartTimeDailyJobRespDTODTO createFromParcel(Parcel source) {
                return new PartTimeDailyJobRespDTODTO(source);
            }

            @Override
            public PartTimeDailyJobRespDTODTO[] newArray(int size) {
                return new PartTimeDailyJobRespDTODTO[size];
            }
        };
    }

    /**
     * Record of twelve fields: ten strings and two boxed integers, id and status. Its programCode
     * and principalCode share names with fields in JobRespDTODTO, but each object is filled and
     * parceled on its own. Whether the values match therefore depends only on whoever sets them.
     */
    public static class ProgramRespDTODTO implements Parcelable {

        private String constructCompCode;
        private String constructCompName;
        private String createTime;
        private String delState;
        private String principalCode;
        private Integer id;
        private String name;
        private String ownerUnit;
        private String programCode;
        private String servicesComp;
        private Integer status;
        private String updateTime;

        public String getConstructCompCode() {
            return constructCompCode;
        }

        public void setConstructCompCode(String constructCompCode) {
            this.constructCompCode = constructCompCode;
        }

        public String getConstructCompName() {
            return constructCompName;
        }

        public void setConstructCompName(String constructCompName) {
            this.constructCompName = constructCompName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDelState() {
            return delState;
        }

        public void setDelState(String delState) {
            this.delState = delState;
        }

        public String getPrincipalCode() {
            return principalCode;
        }

        public void setPrincipalCode(String principalCode) {
            this.principalCode = principalCode;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOwnerUnit() {
            return ownerUnit;
        }

        public void setOwnerUnit(String ownerUnit) {
            this.ownerUnit = ownerUnit;
        }

        public String getProgramCode() {
            return programCode;
        }

        public void setProgramCode(String programCode) {
            this.programCode = programCode;
        }

        public String getServicesComp() {
            return servicesComp;
        }

        public void setServicesComp(String servicesComp) {
            this.servicesComp = servicesComp;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns 0 because only strings and boxed integers are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Twelve slots, starting with the two construct-company strings. id and status are the
            // only tagged values, and every other slot is a plain string.
            dest.writeString(this.constructCompCode);
            dest.writeString(this.constructCompName);
            dest.writeString(this.createTime);
            dest.writeString(this.delState);
            dest.writeString(this.principalCode);
            dest.writeValue(this.id);
            dest.writeString(this.name);
            dest.writeString(this.ownerUnit);
            dest.writeString(this.programCode);
            dest.writeString(this.servicesComp);
            dest.writeValue(this.status);
            dest.writeString(this.updateTime);
        }

        /**
         * Refills all twelve fields in place, in the same order as the writes and the constructor.
         */
        public void readFromParcel(Parcel source) {
            this.constructCompCode = source.readString();
            this.constructCompName = source.readString();
            this.createTime = source.readString();
            this.delState = source.readString();
            this.principalCode = source.readString();
            this.id = (Integer) source.readValue(Integer.class.getClassLoader());
            this.name = source.readString();
            this.ownerUnit = source.readString();
            this.programCode = source.readString();
            this.servicesComp = source.readString();
            this.status = (Integer) source.readValue(Integer.class.getClassLoader());
            this.updateTime = source.readString();
        }

        public ProgramRespDTODTO() {
        }

        /**
         * Called by CREATOR, and reads the twelve slots from the current Parcel position.
         */
        protected ProgramRespDTODTO(Parcel in) {
            this.constructCompCode = in.readString();
            this.constructCompName = in.readString();
            this.createTime = in.readString();
            this.delState = in.readString();
            this.principalCode = in.readString();
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.name = in.readString();
            this.ownerUnit = in.readString();
            this.programCode = in.readString();
            this.servicesComp = in.readString();
            this.status = (Integer) in.readValue(Integer.class.getClassLoader());
            this.updateTime = in.readString();
        }

        /**
         * The outer reader reaches this creator through the final slot of the outer layout, using
         * ProgramRespDTODTO's class loader; once it returns, the whole tree has been rebuilt.
         */
        public static final Creator<ProgramRespDTODTO> CREATOR = new Creator<ProgramRespDTODTO>() {
            @Override
            public ProgramRespDTODTO createFromParcel(Parcel source) {
                return new ProgramRespDTODTO(source);
            }

            @Override
            public ProgramRespDTODTO[] newArray(int size) {
                return new ProgramRespDTODTO[size];
            }
        };
    }
}
