/*
 * Bundles display strings, several codes, a principal type and a numeric score into one object
 * that can be passed between Android components as a Parcel. writeToParcel, the Parcel constructor
 * used by CREATOR, and readFromParcel all use one order that does not follow the field
 * declarations: title comes first, and area and avator come after sum. Strings go through
 * writeString, and the boxed principalType and score go through writeValue, so nulls survive a
 * round trip.
 */
package com.cylavo.tobase.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PostReviewData implements Parcelable {

    /**
     * 自定义
     */
    private String avator;
    private String area;

    private String title;

    private String company;

    private Integer principalType;

    private String toPrincipalCode;

    private String toGroupsCode;

    private String employerCode;

    private String projectName;

    private String workType;

    private String sum;

    private String hireCode;

    private String programCode;

    /**
     * Starts at 0.0 rather than null, so a fresh instance already has a score; setScore can still
     * store null, and that null is kept across parceling.
     */
    private Float score = new Float(0);

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public Integer getPrincipalType() {
        return principalType;
    }

    public void setPrincipalType(Integer principalType) {
        this.principalType = principalType;
    }

    public String getToPrincipalCode() {
        return toPrincipalCode;
    }

    public void setToPrincipalCode(String toPrincipalCode) {
        this.toPrincipalCode = toPrincipalCode;
    }

    public String getToGroupsCode() {
        return toGroupsCode;
    }

    public void setToGroupsCode(String toGroupsCode) {
        this.toGroupsCode = toGroupsCode;
    }

    public String getEmployerCode() {
        return employerCode;
    }

    public void setEmployerCode(String employerCode) {
        this.employerCode = employerCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getHireCode() {
        return hireCode;
    }

    public void setHireCode(String hireCode) {
        this.hireCode = hireCode;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public PostReviewData() {
    }

    /**
     * Reads title first and avator near the end, the same order writeToParcel uses; a field moved
     * on one side must be moved on all three.
     */
    protected PostReviewData(Parcel in) {
        this.title = in.readString();
        this.company = in.readString();
        this.principalType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.toPrincipalCode = in.readString();
        this.toGroupsCode = in.readString();
        this.employerCode = in.readString();
        this.projectName = in.readString();
        this.workType = in.readString();
        this.sum = in.readString();
        this.area = in.readString();
        this.avator = in.readString();
        this.hireCode = in.readString();
        this.programCode = in.readString();
        // The cast expects a Float at this position, which writeValue records for a Float score; a
        // null score reads back as null.
        this.score = (Float) in.readValue(Float.class.getClassLoader());
    }

    /**
     * The field order here defines the parcel layout, and it is not the declaration order. A new
     * field has to be added here and in both readers at the same position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.company);
        dest.writeValue(this.principalType);
        dest.writeString(this.toPrincipalCode);
        dest.writeString(this.toGroupsCode);
        dest.writeString(this.employerCode);
        dest.writeString(this.projectName);
        dest.writeString(this.workType);
        dest.writeString(this.sum);
        // area and avator are written after sum, not at the top where they are declared.
        dest.writeString(this.area);
        dest.writeString(this.avator);
        dest.writeString(this.hireCode);
        dest.writeString(this.programCode);
        dest.writeValue(this.score);
    }

    /**
     * Overwrites every field of an existing instance, and the default score of 0 is replaced by
     * whatever the parcel holds, including null.
     */
    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.company = source.readString();
        this.principalType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.toPrincipalCode = source.readString();
        this.toGroupsCode = source.readString();
        this.employerCode = source.readString();
        this.projectName = source.readString();
        this.workType = source.readString();
        this.sum = source.readString();
        this.area = source.readString();
        this.avator = source.readString();
        this.hireCode = source.readString();
        this.programCode = source.readString();
        this.score = (Float) source.readValue(Float.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Lets Android rebuild instances from a parcel through the protected constructor.
     */
    public static final Creator<PostReviewData> CREATOR = new Creator<PostReviewData>() {
        @Override
        public PostReviewData createFromParcel(Parcel source) {
            return new PostReviewData(source);
        }

        @Override
        public PostReviewData[] newArray(int size) {
            // The slots of the new array start out null.
            return new PostReviewData[size];
        }
    };
}
