/*
 * Carries the detail response for one recruitment entry as a tree of value objects that can be
 * passed between Android components in a Parcel. The outer class holds two nullable flags and
 * seven nested objects, one for each nested static class below, and each nested object is itself
 * Parcelable. Writing goes depth first: the outer writeToParcel hands each nested object to
 * Parcel.writeParcelable, which calls that object's own writeToParcel. Reading reverses this
 * through the nested CREATOR fields. In every class the fields must be read in exactly the order
 * they were written, and that shared order is the only link between a written parcel and its
 * reader.
 */
package com.cylavo.tobase.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Top-level bean whose parcel layout is a fixed run of nine slots: classJobRespDTO, collect,
 * comment, then the six other nested objects in declaration order. A new field must go at the same
 * position in writeToParcel, readFromParcel and the Parcel constructor. Otherwise every later slot
 * is read from the wrong bytes.
 */
public class CRecruitDetailResponse implements Parcelable {

    /**
     * Any nested object may be null. For null, writeParcelable records a null marker and
     * readParcelable then returns null, so a missing section stays missing after a round trip.
     */
    private ClassJobRespDTODTO classJobRespDTO;
    /**
     * Boxed rather than primitive so that three states can be stored: null, true and false.
     * writeValue keeps all three, so a null written here is read back as null, not as false.
     */
    private Boolean collect;
    private Boolean comment;
    /**
     * Written with writeParcelable, so the parcel carries the class name ahead of the fields. The
     * reader uses that name to find ContractedJobRespDTODTO.CREATOR.
     */
    private ContractedJobRespDTODTO contractedJobRespDTO;
    private EmployerRespDTODTO employerRespDTO;
    private JobRespDTODTO jobRespDTO;
    private ManagerJobRespDTODTO managerJobRespDTO;
    private PartTimeDailyJobRespDTODTO partTimeDailyJobRespDTO;
    private ProgramRespDTODTO programRespDTO;

    public ClassJobRespDTODTO getClassJobRespDTO() {
        return classJobRespDTO;
    }

    /**
     * Keeps the caller's instance itself rather than a copy. Changes the caller makes to that
     * object afterwards show through the getter and are what a later writeToParcel sends.
     */
    public void setClassJobRespDTO(ClassJobRespDTODTO classJobRespDTO) {
        this.classJobRespDTO = classJobRespDTO;
    }

    /**
     * Returns null when the flag was never set or was parcelled as null. Unboxing that result to
     * boolean throws NullPointerException, so compare with Boolean.TRUE when null is possible.
     */
    public Boolean getCollect() {
        return collect;
    }

    public void setCollect(Boolean collect) {
        this.collect = collect;
    }

    /**
     * Has the same three states as getCollect and the same unboxing hazard when null.
     */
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
     * Writes the nine slots in their fixed order. The flags argument is passed unchanged into
     * every nested writeToParcel, so all levels of the tree see the flags the caller gave here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // First slot. For a non-null object, writeParcelable writes the class name and then calls
        // ClassJobRespDTODTO.writeToParcel, so all thirteen of its fields are in the parcel before
        // collect is written.
        dest.writeParcelable(this.classJobRespDTO, flags);
        // Uses writeValue rather than writeInt or writeByte because only writeValue can carry a
        // null Boolean. It writes a type tag first, which readValue uses to return a Boolean or
        // null.
        dest.writeValue(this.collect);
        dest.writeValue(this.comment);
        // The order of the nested objects matters only between this method and the two readers.
        // Swapping this line with the next on the write side alone would make the readers assign a
        // ContractedJobRespDTODTO where an EmployerRespDTODTO is expected, which fails with
        // ClassCastException at that assignment.
        dest.writeParcelable(this.contractedJobRespDTO, flags);
        dest.writeParcelable(this.employerRespDTO, flags);
        dest.writeParcelable(this.jobRespDTO, flags);
        dest.writeParcelable(this.managerJobRespDTO, flags);
        dest.writeParcelable(this.partTimeDailyJobRespDTO, flags);
        // Last slot. Appending a new field after it leaves every earlier slot where it is, but
        // both readers still have to read the new field at the end.
        dest.writeParcelable(this.programRespDTO, flags);
    }

    /**
     * Refills an existing instance from a parcel instead of building a new one. It reads the same
     * nine slots in the same order as the Parcel constructor, so the two must always be changed
     * together. It is not a method of the Parcelable interface.
     */
    public void readFromParcel(Parcel source) {
        // The nested class's loader is passed so that readParcelable can load the class named in
        // the parcel and reach its CREATOR.
        this.classJobRespDTO = source.readParcelable(ClassJobRespDTODTO.class.getClassLoader());
        // readValue returns Object. The Boolean cast succeeds for a parcelled Boolean, and for
        // null, because a cast lets null through.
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
     * Leaves every field null for callers to fill through the setters. An instance written in that
     * state is read back with all nine slots null.
     */
    public CRecruitDetailResponse() {
    }

    /**
     * Called by CREATOR.createFromParcel to rebuild an instance. It reads the nine slots in
     * writeToParcel order, and each readParcelable consumes that nested object's fields before
     * moving to the next slot.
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
     * The Parcelable contract requires a public static final field named CREATOR, and
     * readParcelable looks it up by that name, so renaming or removing it breaks reading this
     * type.
     */
    public static final Creator<CRecruitDetailResponse> CREATOR = new Creator<CRecruitDetailResponse>() {
        @Override
        public CRecruitDetailResponse createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which expects the read position at the start of
            // this object's first slot.
            return new CRecruitDetailResponse(source);
        }

        @Override
        public CRecruitDetailResponse[] newArray(int size) {
            // Returns an array of the requested length with every element null. It is used when a
            // typed array of this class is read, and the elements are filled in afterwards.
            return new CRecruitDetailResponse[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor. Every slot is a string, a boxed number
     * or boolean, or another object from this file.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nested bean held in the outer classJobRespDTO slot, written as thirteen slots in the order
     * of its writeToParcel. Nine are strings sent with writeString and four are Integers
     * (duration, id, projectQuantity, unitPrice) sent with writeValue.
     */
    public static class ClassJobRespDTODTO implements Parcelable {

        private String classJobCode;
        private String createTime;
        private String delState;
        /**
         * Integer rather than int so a missing value stays null. writeValue keeps the null, and
         * readValue returns null for it.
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
         * For example, a unitPrice of 150 is written as an integer type tag followed by 150 and
         * read back as Integer 150. A null unitPrice is written as a null tag and read back as
         * null.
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

        /**
         * Accepts null and any int, including zero or negative values. Whatever is stored is
         * parcelled as given, since this class checks nothing.
         */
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
         * Writes the thirteen slots. A string slot and an Integer slot cannot be swapped:
         * writeString writes a length-prefixed string while writeValue writes a type tag first, so
         * reading one with the other's method misaligns every later slot.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.classJobCode);
            dest.writeString(this.createTime);
            // delState is a String here and is written with writeString. Changing its type means
            // changing this write and both reads in the same step.
            dest.writeString(this.delState);
            dest.writeValue(this.duration);
            dest.writeString(this.durationUnit);
            dest.writeString(this.durationUnitCn);
            // id sits between durationUnitCn and jobCode in the parcel. The readers must follow
            // this write order, not the order in which fields are declared.
            dest.writeValue(this.id);
            dest.writeString(this.jobCode);
            dest.writeValue(this.projectQuantity);
            dest.writeString(this.projectUnit);
            dest.writeString(this.projectUnitCn);
            dest.writeValue(this.unitPrice);
            dest.writeString(this.updateTime);
        }

        /**
         * In-place counterpart of the Parcel constructor below. Both must read the thirteen slots
         * in the order writeToParcel writes them.
         */
        public void readFromParcel(Parcel source) {
            this.classJobCode = source.readString();
            this.createTime = source.readString();
            this.delState = source.readString();
            // readValue with the Integer class loader returns an Integer or null here. If any
            // other type turns up, the read order no longer matches the write order.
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
         * All thirteen fields start null until the setters or a parcel read fill them.
         */
        public ClassJobRespDTODTO() {
        }

        /**
         * Called through CREATOR when the outer class reads its first slot with readParcelable. It
         * consumes exactly the thirteen values that writeToParcel produced.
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
         * Found by name when the outer class calls readParcelable with this class's loader.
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

        /**
         * None of the thirteen fields is a file descriptor, so the result is 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Nested bean for the outer contractedJobRespDTO slot. It shares most field names with
     * ClassJobRespDTODTO and adds groupsCode, oldWorkersNum and youngWorkersNum, for sixteen slots
     * in all. The shared names do not mean a shared layout: groupsCode sits between durationUnitCn
     * and id here, so a parcel written by one of the two classes cannot be read by the other.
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
         * The two worker counts are separate nullable Integers. Nothing here ties them to each
         * other or to any total.
         */
        private Integer oldWorkersNum;
        private Integer projectQuantity;
        private String projectUnit;
        private String projectUnitCn;
        private Integer unitPrice;
        private String updateTime;
        /**
         * Declared last and written last, as slot sixteen after the string updateTime. Both
         * readers must also end with it.
         */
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
         * Writes sixteen slots: ten strings with writeString and six Integers with writeValue,
         * namely duration, id, oldWorkersNum, projectQuantity, unitPrice and youngWorkersNum.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.contractedJobCode);
            dest.writeString(this.createTime);
            dest.writeString(this.delState);
            dest.writeValue(this.duration);
            dest.writeString(this.durationUnit);
            dest.writeString(this.durationUnitCn);
            // groupsCode is slot seven. It has no counterpart in ClassJobRespDTODTO, which is why
            // the two layouts part ways from here on.
            dest.writeString(this.groupsCode);
            dest.writeValue(this.id);
            dest.writeString(this.jobCode);
            // oldWorkersNum and youngWorkersNum are not next to each other in the parcel.
            // projectQuantity through updateTime, five slots, lie between them.
            dest.writeValue(this.oldWorkersNum);
            dest.writeValue(this.projectQuantity);
            dest.writeString(this.projectUnit);
            dest.writeString(this.projectUnitCn);
            dest.writeValue(this.unitPrice);
            dest.writeString(this.updateTime);
            dest.writeValue(this.youngWorkersNum);
        }

        /**
         * In-place reader that mirrors the Parcel constructor slot for slot. Adding a field here
         * without adding it there, or the other way round, makes the two readers disagree on the
         * same parcel.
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
            // Read right after jobCode and before projectQuantity, matching the write order
            // exactly.
            this.oldWorkersNum = (Integer) source.readValue(Integer.class.getClassLoader());
            this.projectQuantity = (Integer) source.readValue(Integer.class.getClassLoader());
            this.projectUnit = source.readString();
            this.projectUnitCn = source.readString();
            this.unitPrice = (Integer) source.readValue(Integer.class.getClassLoader());
            this.updateTime = source.readString();
            this.youngWorkersNum = (Integer) source.readValue(Integer.class.getClassLoader());
        }

        /**
         * Every field stays null until the setters or a parcel read fill it.
         */
        public ContractedJobRespDTODTO() {
        }

        /**
         * Rebuilds an instance for CREATOR by reading the sixteen slots in write order. The last
         * read, youngWorkersNum, leaves the parcel positioned after this object's data so the
         * outer reader can continue with employerRespDTO.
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
         * Reached by readParcelable in the outer class through the class name stored in the
         * parcel.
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

        /**
         * Holds no file descriptors, so it reports 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Smallest nested bean, with three slots: principalCode, hiringNowRecruitCount, principalName.
     * Because the Integer sits between the two strings, a reader that took two strings in a row
     * would misinterpret the Integer's tag and value as string data.
     */
    public static class EmployerRespDTODTO implements Parcelable {

        private String principalCode;
        /**
         * Nullable count. A null written here is read back as null, so a missing count cannot be
         * assumed to be 0.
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
         * Writes string, Integer, string. The readers below follow the same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.principalCode);
            dest.writeValue(this.hiringNowRecruitCount);
            dest.writeString(this.principalName);
        }

        /**
         * Overwrites the three fields of this instance in place, in write order.
         */
        public void readFromParcel(Parcel source) {
            this.principalCode = source.readString();
            this.hiringNowRecruitCount = (Integer) source.readValue(Integer.class.getClassLoader());
            this.principalName = source.readString();
        }

        public EmployerRespDTODTO() {
        }

        /**
         * Reads the three slots for CREATOR in the same order as readFromParcel.
         */
        protected EmployerRespDTODTO(Parcel in) {
            this.principalCode = in.readString();
            this.hiringNowRecruitCount = (Integer) in.readValue(Integer.class.getClassLoader());
            this.principalName = in.readString();
        }

        /**
         * Used by the outer class's readParcelable for the employerRespDTO slot.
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

        /**
         * No file descriptors among the three fields, so 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Largest nested bean, with twenty-eight slots: twenty-three strings, four Integers (category,
     * id, status, principalType) and one Float (score). Each of the three parcel methods lists the
     * slots in the same order, and the readers depend on that order and nothing else.
     */
    public static class JobRespDTODTO implements Parcelable {

        /**
         * Declared first but written last, after workerTypeCodeCn, and read last in both readers.
         * Moving it to the front of only one of the three methods would shift every other slot by
         * one value.
         */
        private Integer principalType;

        public Integer getPrincipalType() {
            return principalType;
        }

        public void setPrincipalType(Integer principalType) {
            this.principalType = principalType;
        }

        /**
         * From here on the declarations follow the same order as writeToParcel. The only exception
         * is principalType above, which is written last.
         */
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
         * Boxed Float so it can be null. writeValue writes a float type tag and the value, so 4.5f
         * is read back as Float 4.5, and null is read back as null.
         */
        private Float score;
        private Integer status;
        private String title;
        private String updateTime;
        private String welfare;
        private String welfareCn;
        private String workerTypeCode;
        private String workerTypeCodeCn;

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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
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
            // score is the only Float slot in the file. Both readers must read it with readValue
            // and a Float cast; an Integer cast here would throw ClassCastException.
            dest.writeValue(this.score);
            dest.writeValue(this.status);
            dest.writeString(this.title);
            dest.writeString(this.updateTime);
            dest.writeString(this.welfare);
            dest.writeString(this.welfareCn);
            dest.writeString(this.workerTypeCode);
            dest.writeString(this.workerTypeCodeCn);
            // Final slot of this object. Its reads are also the final statements of readFromParcel
            // and of the Parcel constructor.
            dest.writeValue(this.principalType);
        }

        /**
         * In-place reader for the twenty-eight slots, kept in step with the Parcel constructor
         * below.
         */
        public void readFromParcel(Parcel source) {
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
            // Float class loader and Float cast, matching the Float written by writeValue.
            this.score = (Float) source.readValue(Float.class.getClassLoader());
            this.status = (Integer) source.readValue(Integer.class.getClassLoader());
            this.title = source.readString();
            this.updateTime = source.readString();
            this.welfare = source.readString();
            this.welfareCn = source.readString();
            this.workerTypeCode = source.readString();
            this.workerTypeCodeCn = source.readString();
            // Last read, matching the last write of principalType, even though the field is
            // declared first.
            this.principalType = (Integer) source.readValue(Integer.class.getClassLoader());
        }

        /**
         * All twenty-eight fields start null.
         */
        public JobRespDTODTO() {
        }

        /**
         * Reads the twenty-eight slots for CREATOR in write order, with principalType last.
         */
        protected JobRespDTODTO(Parcel in) {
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
            this.principalType = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        /**
         * Used by the outer class's readParcelable for the jobRespDTO slot.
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

        /**
         * No file descriptors, so 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Nested bean for the outer managerJobRespDTO slot, with eleven slots. Seven are strings and
     * four are Integers: id, maxSalary, minSalary and payWay.
     */
    public static class ManagerJobRespDTODTO implements Parcelable {

        private String createTime;
        private String delState;
        private Integer id;
        private String jobCode;
        private String managerJobCode;
        /**
         * maxSalary and minSalary are independent nullable Integers. The class never compares
         * them, so either one may be null while the other is set.
         */
        private Integer maxSalary;
        private Integer minSalary;
        /**
         * payWay is an Integer code, parcelled like the other Integers. Its values are not
         * interpreted here.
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
         * Writes the eleven slots, with maxSalary before minSalary.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.createTime);
            dest.writeString(this.delState);
            dest.writeValue(this.id);
            dest.writeString(this.jobCode);
            dest.writeString(this.managerJobCode);
            // Both salary slots are Integers, so a mismatch here throws nothing; it silently swaps
            // them. For example, if max 8000 and min 5000 are written in this order and a reader
            // takes min first, minSalary becomes 8000 and maxSalary 5000.
            dest.writeValue(this.maxSalary);
            dest.writeValue(this.minSalary);
            dest.writeValue(this.payWay);
            dest.writeString(this.postCode);
            dest.writeString(this.updateTime);
            dest.writeString(this.workerTypeCode);
        }

        /**
         * In-place reader. It reads maxSalary before minSalary, as written, and must keep doing
         * so.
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

        /**
         * Every field stays null until set.
         */
        public ManagerJobRespDTODTO() {
        }

        /**
         * Reads the eleven slots for CREATOR in write order, max before min.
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
         * Used by the outer class's readParcelable for the managerJobRespDTO slot.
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

        /**
         * No file descriptors, so 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Nested bean for the outer partTimeDailyJobRespDTO slot, with twelve slots. Eight are strings
     * and four are Integers: dailySalary, duration, id and peopleNum.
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
         * Kept as a single String and parcelled whole. This class does not split or check its
         * contents.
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
         * Writes the twelve slots. The second slot is dailyJobCode and the third is dailySalary,
         * so the Integer comes right after the first two strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.createTime);
            dest.writeString(this.dailyJobCode);
            // A null dailySalary is written as a null tag and comes back null, not 0.
            dest.writeValue(this.dailySalary);
            dest.writeString(this.delState);
            dest.writeValue(this.duration);
            dest.writeString(this.durationUnit);
            dest.writeString(this.durationUnitCn);
            dest.writeValue(this.id);
            dest.writeString(this.jobCode);
            // peopleNum is slot ten. Like every count here, it is stored as given, including zero
            // or null.
            dest.writeValue(this.peopleNum);
            dest.writeString(this.skillCodes);
            dest.writeString(this.updateTime);
        }

        /**
         * In-place reader for the twelve slots, in write order.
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
         * Reads the twelve slots for CREATOR, in the same order as readFromParcel.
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
         * Used by the outer class's readParcelable for the partTimeDailyJobRespDTO slot.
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

        /**
         * No file descriptors, so 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Nested bean for the outer programRespDTO slot, which is the outer parcel's last slot. It has
     * twelve slots: ten strings plus the Integers id and status.
     */
    public static class ProgramRespDTODTO implements Parcelable {

        private String constructCompCode;
        private String constructCompName;
        private String createTime;
        private String delState;
        /**
         * principalCode also appears in EmployerRespDTODTO and JobRespDTODTO. Each copy is
         * parcelled separately, and nothing here keeps the three in step.
         */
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
         * Writes the twelve slots. id, the sixth, is the first Integer, after five strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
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
            // status is the only other Integer and comes just before the final string, updateTime.
            dest.writeValue(this.status);
            dest.writeString(this.updateTime);
        }

        /**
         * In-place reader for the twelve slots, in write order.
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
         * Reads the twelve slots for CREATOR. When it returns, the outer reader has consumed its
         * final slot.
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
         * Used by the outer class's readParcelable for the programRespDTO slot.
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

        /**
         * No file descriptors, so 0, like every other class in this file.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
