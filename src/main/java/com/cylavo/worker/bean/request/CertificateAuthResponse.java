/*
 * Holds seven values, two image strings, a status, a remark, two Integer fields and a Boolean
 * flag, as a bean that Android can pass between components by Java serialization or as a
 * Parcelable. Setters and getters only store and return the fields. On the Parcel path,
 * writeToParcel writes the values, and CREATOR later rebuilds the object through the constructor
 * that takes a Parcel. Both must visit the fields in the same order.
 */
package com.cylavo.worker.bean.request;

import java.io.Serializable;

public class CertificateAuthResponse implements Serializable, android.os.Parcelable {
    private String imageFront;
    private String status;
    private String imageBack;
    /**
     * Every field uses a wrapper type, so each one can be null, and writeValue and readValue carry
     * that null through a Parcel round trip.
     */
    private Integer managerAuthType;
    private String remark;
    private Integer projectManager;
    private Boolean managerAuthWhiteReach;

    public String getImageFront() {
        return imageFront;
    }

    public void setImageFront(String imageFront) {
        this.imageFront = imageFront;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImageBack() {
        return imageBack;
    }

    public void setImageBack(String imageBack) {
        this.imageBack = imageBack;
    }

    public Integer getManagerAuthType() {
        return managerAuthType;
    }

    public void setManagerAuthType(Integer managerAuthType) {
        this.managerAuthType = managerAuthType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getProjectManager() {
        return projectManager;
    }

    public void setProjectManager(Integer projectManager) {
        this.projectManager = projectManager;
    }

    public Boolean getManagerAuthWhiteReach() {
        return managerAuthWhiteReach;
    }

    public void setManagerAuthWhiteReach(Boolean managerAuthWhiteReach) {
        this.managerAuthWhiteReach = managerAuthWhiteReach;
    }

    public CertificateAuthResponse() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, because a Parcel carries no
     * field names. Swapping two lines would put a value in the wrong field, or throw
     * ClassCastException when, for example, an Integer is cast to String.
     */
    @SuppressWarnings("unchecked")
    protected CertificateAuthResponse(android.os.Parcel in) {
        imageFront = (String) in.readValue(getClass().getClassLoader());
        status = (String) in.readValue(getClass().getClassLoader());
        imageBack = (String) in.readValue(getClass().getClassLoader());
        managerAuthType = (Integer) in.readValue(getClass().getClassLoader());
        remark = (String) in.readValue(getClass().getClassLoader());
        projectManager = (Integer) in.readValue(getClass().getClassLoader());
        managerAuthWhiteReach = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(imageFront);
        dest.writeValue(status);
        dest.writeValue(imageBack);
        dest.writeValue(managerAuthType);
        dest.writeValue(remark);
        dest.writeValue(projectManager);
        dest.writeValue(managerAuthWhiteReach);
    }

    /**
     * Returning zero says the written values include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR, and createFromParcel hands the Parcel to the
     * protected constructor.
     */
    public static final Creator<CertificateAuthResponse> CREATOR = new Creator<CertificateAuthResponse>() {
        @Override
        public CertificateAuthResponse createFromParcel(android.os.Parcel in) {
            return new CertificateAuthResponse(in);
        }

        @Override
        public CertificateAuthResponse[] newArray(int size) {
            return new CertificateAuthResponse[size];
        }
    };
}
