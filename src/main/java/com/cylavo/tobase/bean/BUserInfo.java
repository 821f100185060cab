/*
 * Holds a user's profile and account fields on top of BaseUserInfo's fields, and moves them across
 * Android Parcels. writeToParcel emits the base block and then twenty fields of this class in a
 * fixed order. The Parcel constructor, which CREATOR calls, and readFromParcel, which refills an
 * existing instance, both read them back in that same order. All three lists must stay aligned
 * with each other and with BaseUserInfo's, because a Parcel has no field names: one mismatch
 * shifts every later value into the wrong field or makes a cast fail.
 */
package com.cylavo.tobase.bean;

import android.os.Parcel;

/**
 * Profile fields layered on BaseUserInfo. Its parcel holds BaseUserInfo's fields, then those
 * declared in this class.
 */
public class BUserInfo extends BaseUserInfo {


    /**
     * The boxed Integer and Boolean fields may be null. They are parceled with writeValue, whose
     * type tag records the null, while the String fields use writeString, which also accepts null.
     */
    private Integer allJobCount; //职位数量
    private String bizLicenseStatus; //执照
    private Integer commentCount; //评论数量
    private String company;
    private String createTime;
    private String delState;
    private String employerCode;
    private String establishDate;
    private Integer id;
    private String introduction;//公司简介
    private Integer isLock;
    private String lastLoginTime;
    private Integer onlineJobCount;
    private String phone;
    private String post;
    private String registerAddress;
    private Integer registerSource;
    private String salt;
    private String updateTime;
    /**
     * Added fields can go anywhere among these declarations, but each must take the same position
     * in writeToParcel, readFromParcel and the Parcel constructor.
     */
    private Boolean customer;

    public Boolean getCustomer() {
        return customer;
    }

    public void setCustomer(Boolean customer) {
        this.customer = customer;
    }

    public Integer getAllJobCount() {
        return allJobCount;
    }

    public void setAllJobCount(Integer allJobCount) {
        this.allJobCount = allJobCount;
    }

    public String getBizLicenseStatus() {
        return bizLicenseStatus;
    }

    public void setBizLicenseStatus(String bizLicenseStatus) {
        this.bizLicenseStatus = bizLicenseStatus;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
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

    public String getEmployerCode() {
        return employerCode;
    }

    public void setEmployerCode(String employerCode) {
        this.employerCode = employerCode;
    }

    public String getEstablishDate() {
        return establishDate;
    }

    public void setEstablishDate(String establishDate) {
        this.establishDate = establishDate;
    }

    /**
     * This id belongs to this class alone, since BaseUserInfo has no id field.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public Integer getIsLock() {
        return isLock;
    }

    public void setIsLock(Integer isLock) {
        this.isLock = isLock;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public Integer getOnlineJobCount() {
        return onlineJobCount;
    }

    public void setOnlineJobCount(Integer onlineJobCount) {
        this.onlineJobCount = onlineJobCount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public Integer getRegisterSource() {
        return registerSource;
    }

    public void setRegisterSource(Integer registerSource) {
        this.registerSource = registerSource;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The flags are passed only to the base class; none of this class's writes depend on them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass block comes first, then the fields of this class.
        super.writeToParcel(dest, flags);
        // For example, if allJobCount is null, writeValue stores a null tag and readValue returns
        // null, so a missing count comes back as null rather than 0.
        dest.writeValue(this.allJobCount);
        dest.writeString(this.bizLicenseStatus);
        dest.writeValue(this.commentCount);
        dest.writeString(this.company);
        dest.writeString(this.createTime);
        dest.writeString(this.delState);
        dest.writeString(this.employerCode);
        dest.writeString(this.establishDate);
        dest.writeValue(this.id);
        dest.writeString(this.introduction);
        dest.writeValue(this.isLock);
        dest.writeString(this.lastLoginTime);
        dest.writeValue(this.onlineJobCount);
        dest.writeString(this.phone);
        dest.writeString(this.post);
        dest.writeString(this.registerAddress);
        dest.writeValue(this.registerSource);
        dest.writeString(this.salt);
        dest.writeString(this.updateTime);
        // customer is the last value in the parcel, so both readers must also end on it.
        dest.writeValue(this.customer);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // The base fields must be read first because writeToParcel wrote them first.
        super.readFromParcel(source);
        // Integer.class.getClassLoader() is the boot loader, which is enough for readValue to
        // rebuild boxed primitives. The cast must match the type written at the same position, or
        // a ClassCastException follows.
        this.allJobCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.bizLicenseStatus = source.readString();
        this.commentCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.company = source.readString();
        this.createTime = source.readString();
        this.delState = source.readString();
        this.employerCode = source.readString();
        this.establishDate = source.readString();
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.introduction = source.readString();
        this.isLock = (Integer) source.readValue(Integer.class.getClassLoader());
        this.lastLoginTime = source.readString();
        this.onlineJobCount = (Integer) source.readValue(Integer.class.getClassLoader());
        this.phone = source.readString();
        this.post = source.readString();
        this.registerAddress = source.readString();
        this.registerSource = (Integer) source.readValue(Integer.class.getClassLoader());
        this.salt = source.readString();
        this.updateTime = source.readString();
        this.customer = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Leaves every field of this class and of BaseUserInfo null.
     */
    public BUserInfo() {
    }

    /**
     * super(in) consumes the base block first, so the reads below start exactly where
     * BaseUserInfo's reads stop.
     */
    protected BUserInfo(Parcel in) {
        super(in);
        this.allJobCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.bizLicenseStatus = in.readString();
        this.commentCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.company = in.readString();
        this.createTime = in.readString();
        this.delState = in.readString();
        this.employerCode = in.readString();
        this.establishDate = in.readString();
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.introduction = in.readString();
        this.isLock = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lastLoginTime = in.readString();
        this.onlineJobCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.phone = in.readString();
        this.post = in.readString();
        this.registerAddress = in.readString();
        this.registerSource = (Integer) in.readValue(Integer.class.getClassLoader());
        this.salt = in.readString();
        this.updateTime = in.readString();
        this.customer = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Creator resolves to Parcelable.Creator, which is inherited as a member type through
     * BaseUserInfo. Android looks up this static field by its name to rebuild BUserInfo objects
     * from a Parcel.
     */
    public static final Creator<BUserInfo> CREATOR = new Creator<BUserInfo>() {
        @Override
        public BUserInfo createFromParcel(Parcel source) {
            return new BUserInfo(source);
        }

        @Override
        public BUserInfo[] newArray(int size) {
            // Only allocates an array of the requested size, with every slot null.
            return new BUserInfo[size];
        }
    };
}
