/*
 * Holds a user's profile and account flags on top of BaseUserInfo and passes them between Android
 * components as a Parcel. writeToParcel lets the base class write its part first. It then appends
 * this class's scalar fields in a fixed order, then two string maps, each as a count followed by
 * key/value pairs. The protected Parcel constructor used by CREATOR, and readFromParcel, which
 * refills an existing instance, read that same sequence back, so all three must list the fields in
 * the same order and with matching Parcel calls. Boxed Boolean and Integer fields go through
 * writeValue and readValue so a null stays null, and after any read both maps are non-null
 * HashMaps.
 */
package com.cylavo.tobase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * 中层用户信息
 */
public class CUserInfo extends BaseUserInfo {

    /**
     * totalBalance : 用户账户总金额
     */
    private String totalBalance;
    /**
     * Read and written through getNormal and setNormal; it is null until set, and a null survives
     * parceling because it goes through writeValue.
     */
    private Boolean isNormal;

    /**
     * isShowProfit : 是否查看项目/计划产值,1是 0否
     */
    private Integer managerAuthType;
    /**
     * Kept boxed so an unknown value can stay null; its getter returns it as is, with no default.
     */
    private Integer isShowProfit;

    /**
     * createGroup : 是否允许建立班组：true ： 建 false： 不建
     */
    private Boolean createGroup;

    /**
     * white : 标识身份，Y 中层，N 劳务或工头（企业属性）
     */
    private String extend1;
    /**
     * Carried as a plain string; the parcel writes it between managerAuthType and isShowProfit.
     */
    private String white;

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    /**
     * Returns the boxed value, which is null until set or when the parcel carried null, so
     * unboxing it straight into a boolean would throw NullPointerException.
     */
    public Boolean getNormal() {
        return isNormal;
    }

    public void setNormal(Boolean normal) {
        isNormal = normal;
    }

    public Integer getManagerAuthType() {
        return managerAuthType;
    }

    public void setManagerAuthType(Integer managerAuthType) {
        this.managerAuthType = managerAuthType;
    }

    public Integer getIsShowProfit() {
        return isShowProfit;
    }

    public void setIsShowProfit(Integer isShowProfit) {
        this.isShowProfit = isShowProfit;
    }

    public Boolean getCreateGroup() {
        return createGroup;
    }

    public void setCreateGroup(Boolean createGroup) {
        this.createGroup = createGroup;
    }

    /**
     * Reads the same isCollection field as getIsCollection, and setCollection writes the same
     * field as setIsCollection, so either pair gives the same result.
     */
    public Boolean getCollection() {
        return isCollection;
    }

    public void setCollection(Boolean collection) {
        isCollection = collection;
    }

    /**
     * 是否参与项目管理(1/0/-1)
     */
    private Integer projectManager;
    /**
     * isCollection : 是否收藏劳务人员
     */
    private Boolean isCollection;

    /**
     * Maps an unset value to -1, so callers always get a number. A fresh instance, or one read
     * from a parcel that carried null, yields -1, while a stored 1 or 0 is returned unchanged.
     */
    public Integer getProjectManager() {
        return projectManager == null ? -1 : projectManager;
    }

    public void setProjectManager(Integer projectManager) {
        this.projectManager = projectManager;
    }

    public String getWhite() {
        return white;
    }

    public void setWhite(String white) {
        this.white = white;
    }

    public String getExtend1() {
        return extend1;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    //技能名称
    private Map<String, String> skillNameMap;
    //企业名称
    private Map<String, String> enterpriseMap;

    /**
     * Returns the stored map itself, so edits by the caller change this object; it is null on a
     * new instance but never null after the object has been read from a parcel.
     */
    public Map<String, String> getSkillNameMap() {
        return skillNameMap;
    }

    /**
     * Stores the given reference as is; passing null is allowed, and a null map is written to a
     * parcel as an empty one.
     */
    public void setSkillNameMap(Map<String, String> skillNameMap) {
        this.skillNameMap = skillNameMap;
    }

    public Map<String, String> getEnterpriseMap() {
        return enterpriseMap;
    }

    public void setEnterpriseMap(Map<String, String> enterpriseMap) {
        this.enterpriseMap = enterpriseMap;
    }

    /**
     * cityId : 城市ID
     */
    private String cityId;
    /**
     * cityName : 所在城市
     */
    private String cityName;
    /**
     * comment : 是否有评论
     */
    private Boolean comment;
    /**
     * commentCount : 评论数目
     */
    private Integer commentCount;
    /**
     * createTime : 创建时间
     */
    private String createTime;
    /**
     * introduction : 自我介绍
     */
    private String introduction;
    /**
     * isSpecial : 是否特约
     */
    private Integer isSpecial;
    /**
     * leader : 是否组长
     */
    private Boolean leader;
    /**
     * licenseStatus : 证件状态
     */
    private Integer licenseStatus;
    private String nationality;
    /**
     * origin : 地区
     */
    private String origin;
    /**
     * phone : 手机号
     */
    private String phone;
    /**
     * postCode : 岗位code
     */
    private String postCode;
    /**
     * postName : 岗位名称
     */
    private String postName;
    /**
     * postType : 岗位类型
     */
    private Integer postType;
    /**
     * projectTypeCode : 项目类型
     */
    private String projectTypeCode;
    /**
     * provinceId : 省份ID
     */
    private String provinceId;
    /**
     * provinceName : 省份名称
     */
    private String provinceName;
    /**
     * safeStaff : 是否是安全员
     */
    private Boolean safeStaff;
    /**
     * userCode : 业务编码
     */
    private String userCode;
    /**
     * workStatus : 工作状态
     */
    private Integer workStatus;
    /**
     * workerTypeCode : 平台工种类型
     */
    private String workerTypeCode;
    /**
     * workerTypeName : 工种名称
     */
    private String workerTypeName;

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

    public Boolean getComment() {
        return comment;
    }

    public void setComment(Boolean comment) {
        this.comment = comment;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public Boolean getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(Boolean isCollection) {
        this.isCollection = isCollection;
    }

    public Integer getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(Integer isSpecial) {
        this.isSpecial = isSpecial;
    }

    public Boolean getLeader() {
        return leader;
    }

    public void setLeader(Boolean leader) {
        this.leader = leader;
    }

    public Integer getLicenseStatus() {
        return licenseStatus;
    }

    public void setLicenseStatus(Integer licenseStatus) {
        this.licenseStatus = licenseStatus;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public Integer getPostType() {
        return postType;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }

    public String getProjectTypeCode() {
        return projectTypeCode;
    }

    public void setProjectTypeCode(String projectTypeCode) {
        this.projectTypeCode = projectTypeCode;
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

    public Boolean getSafeStaff() {
        return safeStaff;
    }

    public void setSafeStaff(Boolean safeStaff) {
        this.safeStaff = safeStaff;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Integer getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(Integer workStatus) {
        this.workStatus = workStatus;
    }

    public String getWorkerTypeCode() {
        return workerTypeCode;
    }

    public void setWorkerTypeCode(String workerTypeCode) {
        this.workerTypeCode = workerTypeCode;
    }

    public String getWorkerTypeName() {
        return workerTypeName;
    }

    public void setWorkerTypeName(String workerTypeName) {
        this.workerTypeName = workerTypeName;
    }

    /**
     * Writes the base fields first, then this class's fields, then the two maps. The constructor
     * and readFromParcel must consume exactly this sequence: a Parcel has no field names, so any
     * shift makes every later read land on the wrong value.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first because both readers call the base reader before they read any field of
        // this class.
        super.writeToParcel(dest, flags);
        dest.writeString(this.cityId);
        dest.writeString(this.cityName);
        // Boxed fields use writeValue, which records a type tag and so can carry null, while
        // strings use writeString. Switching one field from one call to the other without changing
        // both readers breaks the layout.
        dest.writeValue(this.comment);
        dest.writeValue(this.commentCount);
        dest.writeString(this.createTime);
        dest.writeString(this.introduction);
        dest.writeValue(this.isCollection);
        dest.writeValue(this.isSpecial);
        dest.writeValue(this.leader);
        dest.writeValue(this.licenseStatus);
        dest.writeString(this.nationality);
        dest.writeString(this.origin);
        dest.writeString(this.phone);
        dest.writeString(this.postCode);
        dest.writeString(this.postName);
        dest.writeValue(this.postType);
        dest.writeString(this.projectTypeCode);
        dest.writeString(this.provinceId);
        dest.writeString(this.provinceName);
        dest.writeValue(this.safeStaff);
        dest.writeString(this.userCode);
        dest.writeValue(this.workStatus);
        dest.writeString(this.workerTypeCode);
        dest.writeString(this.workerTypeName);

        // The readers expect these eight fields directly after workerTypeName and before the map
        // counts.
        dest.writeValue(this.createGroup);
        // A null projectManager stays null in the parcel, and getProjectManager turns it into -1
        // on the receiving side.
        dest.writeValue(this.projectManager);
        dest.writeValue(this.managerAuthType);
        dest.writeString(this.white);
        dest.writeValue(this.isShowProfit);
        dest.writeString(this.extend1);
        dest.writeString(this.totalBalance);
        dest.writeValue(this.isNormal);

        // Each map is written as its size followed by key/value string pairs. For example, two
        // entries give an int 2 and then four strings. A null map is written as an empty one.
        // Entry order follows the map's iteration order and is
        // not kept by the reader.
        dest.writeInt(enterpriseMap == null ? 0 : enterpriseMap.size());
        // When the field is null, iterating a throwaway empty map keeps the loop from
        // dereferencing null and writes zero pairs, matching the count of 0 written above.
        for (Map.Entry<String, String> entry : (enterpriseMap == null ? new HashMap<String, String>() : enterpriseMap).entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }

        // The skill map follows the enterprise map, and both readers take them in that order.
        dest.writeInt(skillNameMap == null ? 0 : skillNameMap.size());
        for (Map.Entry<String, String> entry : (skillNameMap == null ? new HashMap<String, String>() : skillNameMap).entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }

    }

    /**
     * Refills an existing instance from a parcel written by writeToParcel, using the same order as
     * the constructor below. The parcel must be positioned at the start of that data. Every field
     * is overwritten, and both maps are replaced with new HashMaps.
     */
    public void readFromParcel(Parcel source) {
        // Consumes the base class's part before this class's fields, mirroring the writer.
        super.readFromParcel(source);
        this.cityId = source.readString();
        this.cityName = source.readString();
        // readValue returns Object, so each boxed field needs a cast, and the cast only holds if
        // the writer used writeValue with the same type at this position.
        this.comment = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.commentCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.createTime = source.readString();
        this.introduction = source.readString();
        this.isCollection = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.isSpecial = (Integer) source.readValue(Integer.class.getClassLoader());
        this.leader = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.licenseStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.nationality = source.readString();
        this.origin = source.readString();
        this.phone = source.readString();
        this.postCode = source.readString();
        this.postName = source.readString();
        this.postType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.projectTypeCode = source.readString();
        this.provinceId = source.readString();
        this.provinceName = source.readString();
        this.safeStaff = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.userCode = source.readString();
        this.workStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.workerTypeCode = source.readString();
        this.workerTypeName = source.readString();

        this.createGroup = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.projectManager = (Integer) source.readValue(Integer.class.getClassLoader());
        this.managerAuthType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.white = source.readString();
        this.isShowProfit = (Integer) source.readValue(Integer.class.getClassLoader());
        this.extend1 = source.readString();
        this.totalBalance = source.readString();
        this.isNormal = (Boolean) source.readValue(Boolean.class.getClassLoader());

        // The count says how many key/value string pairs follow. For example, a count of 2 reads
        // four strings (key, value, key, value), and a count of 0 reads nothing and leaves an
        // empty map.
        int enterpriseMapSize = source.readInt();
        enterpriseMap = new HashMap<>(enterpriseMapSize);
        for (int i = 0; i < enterpriseMapSize; i++) {
            String key = source.readString();
            String value = source.readString();
            // If the same key arrives twice, the later value replaces the earlier one, so the map
            // can end up smaller than the count.
            enterpriseMap.put(key, value);
        }

        // Read only after the enterprise loop has consumed all of its strings, so a wrong
        // enterprise count would throw this count off as well.
        int skillNameMapSize = source.readInt();
        skillNameMap = new HashMap<>(skillNameMapSize);
        for (int i = 0; i < skillNameMapSize; i++) {
            String key = source.readString();
            String value = source.readString();
            skillNameMap.put(key, value);
        }
    }

    /**
     * Leaves every field null, so both map getters return null and getProjectManager returns -1
     * until the setters are called.
     */
    public CUserInfo() {
    }

    /**
     * Builds a new instance from a parcel for CREATOR. It repeats the read sequence of
     * readFromParcel line for line, so any layout change has to be made in writeToParcel,
     * readFromParcel and here.
     */
    protected CUserInfo(Parcel in) {
        super(in);
        this.cityId = in.readString();
        this.cityName = in.readString();
        this.comment = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.commentCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createTime = in.readString();
        this.introduction = in.readString();
        this.isCollection = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isSpecial = (Integer) in.readValue(Integer.class.getClassLoader());
        this.leader = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.licenseStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.nationality = in.readString();
        this.origin = in.readString();
        this.phone = in.readString();
        this.postCode = in.readString();
        this.postName = in.readString();
        this.postType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.projectTypeCode = in.readString();
        this.provinceId = in.readString();
        this.provinceName = in.readString();
        this.safeStaff = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.userCode = in.readString();
        this.workStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.workerTypeCode = in.readString();
        this.workerTypeName = in.readString();
        this.createGroup = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.projectManager = (Integer) in.readValue(Integer.class.getClassLoader());
        this.managerAuthType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.white = in.readString();
        this.isShowProfit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.extend1 = in.readString();
        this.totalBalance = in.readString();
        this.isNormal = (Boolean) in.readValue(Boolean.class.getClassLoader());

        // The maps are rebuilt as HashMaps, so the writer's entry order is not kept, and neither
        // field is null after this constructor.
        int enterpriseMapSize = in.readInt();
        enterpriseMap = new HashMap<>(enterpriseMapSize);
        for (int i = 0; i < enterpriseMapSize; i++) {
            String key = in.readString();
            String value = in.readString();
            enterpriseMap.put(key, value);
        }

        int skillNameMapSize = in.readInt();
        skillNameMap = new HashMap<>(skillNameMapSize);
        for (int i = 0; i < skillNameMapSize; i++) {
            String key = in.readString();
            String value = in.readString();
            skillNameMap.put(key, value);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Used by Android to rebuild instances of this exact class from a parcel; createFromParcel
     * goes through the protected constructor.
     */
    public static final Parcelable.Creator<CUserInfo> CREATOR = new Parcelable.Creator<CUserInfo>() {
        @Override
        public CUserInfo createFromParcel(Parcel source) {
            return new CUserInfo(source);
        }

        @Override
        public CUserInfo[] newArray(int size) {
            // Allocates an array of the requested size whose slots are all null.
            return new CUserInfo[size];
        }
    };
}
