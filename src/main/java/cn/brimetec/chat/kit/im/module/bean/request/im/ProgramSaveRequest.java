/*
 * Holds the fields of a program record, plus paging values, and can be passed between Android
 * components as a Parcelable. writeToParcel flattens the twelve fields declared here in one fixed
 * order, and both the Parcel constructor, which CREATOR calls, and readFromParcel read them back
 * in that same order. The three sequences must stay aligned field by field, because a Parcel
 * carries no field names and a shift would put values into the wrong fields or fail on a type
 * mismatch.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.cylavo.tobase.BaseRequest;

public class ProgramSaveRequest extends BaseRequest implements Parcelable {


    private String constructCompCode;
    private String constructCompName;
    private String delState;
    private String name;
    private String ownerUnit;
    /**
     * pageNum and pageSize are stored as given; no range check here stops a zero, negative or null
     * page value.
     */
    private Integer pageNum;
    private Integer pageSize;
    private String programCode;
    private String servicesComp;
    private Integer status;
    private String customCode;
    private Integer openFace;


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

    public String getDelState() {
        return delState;
    }

    public void setDelState(String delState) {
        this.delState = delState;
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

    public String getCustomCode() {
        return customCode;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }

    public Integer getOpenFace() {
        return openFace;
    }

    public void setOpenFace(Integer openFace) {
        this.openFace = openFace;
    }

    /**
     * Returns 0 because no field here is a file descriptor, the only special content this flag
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings go through writeString and Integers through writeValue, both of which accept null;
     * writeValue also records a type tag, so a null Integer comes back as null. The order is five
     * strings, two values, two strings, one value, one string and one value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.constructCompCode);
        dest.writeString(this.constructCompName);
        dest.writeString(this.delState);
        dest.writeString(this.name);
        dest.writeString(this.ownerUnit);
        dest.writeValue(this.pageNum);
        dest.writeValue(this.pageSize);
        dest.writeString(this.programCode);
        dest.writeString(this.servicesComp);
        dest.writeValue(this.status);
        dest.writeString(this.customCode);
        dest.writeValue(this.openFace);
    }

    /**
     * Fills an existing instance from a Parcel, overwriting all twelve fields with the same reads
     * as the Parcel constructor; a new field has to be added here, in that constructor and in
     * writeToParcel at the same position.
     */
    public void readFromParcel(Parcel source) {
        this.constructCompCode = source.readString();
        this.constructCompName = source.readString();
        this.delState = source.readString();
        this.name = source.readString();
        this.ownerUnit = source.readString();
        // readValue returns Object, so the cast is needed; the Integer class loader is enough
        // because the stored value is a boxed Integer or null.
        this.pageNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) source.readValue(Integer.class.getClassLoader());
        this.programCode = source.readString();
        this.servicesComp = source.readString();
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.customCode = source.readString();
        this.openFace = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public ProgramSaveRequest() {
    }

    /**
     * Protected, so code outside this package and its subclasses rebuilds instances from a Parcel
     * only through CREATOR.
     */
    protected ProgramSaveRequest(Parcel in) {
        this.constructCompCode = in.readString();
        this.constructCompName = in.readString();
        this.delState = in.readString();
        this.name = in.readString();
        this.ownerUnit = in.readString();
        this.pageNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
        this.programCode = in.readString();
        this.servicesComp = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.customCode = in.readString();
        this.openFace = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the object when it is read out
     * of a Parcel.
     */
    public static final Parcelable.Creator<ProgramSaveRequest> CREATOR = new Parcelable.Creator<ProgramSaveRequest>() {
        @Override
        public ProgramSaveRequest createFromParcel(Parcel source) {
            return new ProgramSaveRequest(source);
        }

        @Override
        public ProgramSaveRequest[] newArray(int size) {
            return new ProgramSaveRequest[size];
        }
    };
}
