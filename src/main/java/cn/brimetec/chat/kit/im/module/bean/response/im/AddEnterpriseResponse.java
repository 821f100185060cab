/*
 * Holds an enterprise code, its name and an exist flag, and can be passed between Android
 * components as a Parcelable. writeToParcel, the Parcel constructor and readFromParcel all use the
 * same order: two strings, then one tagged value. That shared order is what lets a written parcel
 * be read back into the right fields, so a new field has to be added at the same position in all
 * three.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import android.os.Parcel;
import android.os.Parcelable;

public class AddEnterpriseResponse implements Parcelable {

    private String enterpriseCode;
    private String enterpriseName;
    private Boolean exist;


    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public Boolean getExist() {
        return exist;
    }

    public void setExist(Boolean exist) {
        this.exist = exist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.enterpriseCode);
        dest.writeString(this.enterpriseName);
        // writeValue stores a type tag ahead of the value, so a null exist is read back as null
        // rather than as false.
        dest.writeValue(this.exist);
    }

    public void readFromParcel(Parcel source) {
        this.enterpriseCode = source.readString();
        this.enterpriseName = source.readString();
        this.exist = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    public AddEnterpriseResponse() {
    }

    protected AddEnterpriseResponse(Parcel in) {
        this.enterpriseCode = in.readString();
        this.enterpriseName = in.readString();
        this.exist = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild instances from a parcel; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<AddEnterpriseResponse> CREATOR = new Parcelable.Creator<AddEnterpriseResponse>() {
        @Override
        public AddEnterpriseResponse createFromParcel(Parcel source) {
            return new AddEnterpriseResponse(source);
        }

        @Override
        public AddEnterpriseResponse[] newArray(int size) {
            return new AddEnterpriseResponse[size];
        }
    };
}
