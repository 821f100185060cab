/*
 * Holds one user's profile data and lets Android pass it between components by flattening it into
 * a Parcel. writeToParcel writes fields in a fixed sequence, and both the Parcel constructor
 * (reached through CREATOR) and readFromParcel read them back in that same sequence, so all three
 * must change together. Boxed fields go through writeValue and readValue, strings through
 * writeString and readString, and the list through writeStringList and createStringArrayList, so
 * null values come back as null.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ImUserInfoResponse implements Parcelable {

    private boolean flag;
    /**
     * The accessors are getFriend and setFriend, so the bean property is friend, not isFriend.
     * Being boxed, it can be null as well as true or false.
     */
    private Boolean isFriend;
    private String mobile;
    private String name;
    private String origin;
    private String principalCode;
    private Integer principalType;
    private Integer type;
    private String avatar;
    /**
     * Primitive, so false by default; it travels through the Parcel as a single byte.
     */
    private boolean blacklist;

    private List<String> workUnitNames;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * May return null; unboxing it directly in a condition throws NullPointerException.
     */
    public Boolean getFriend() {
        return isFriend;
    }

    public void setFriend(Boolean friend) {
        isFriend = friend;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public Integer getPrincipalType() {
        return principalType;
    }

    public void setPrincipalType(Integer principalType) {
        this.principalType = principalType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isBlacklist() {
        return blacklist;
    }

    public void setBlacklist(boolean blacklist) {
        this.blacklist = blacklist;
    }

    public List<String> getWorkUnitNames() {
        return workUnitNames;
    }

    public void setWorkUnitNames(List<String> workUnitNames) {
        this.workUnitNames = workUnitNames;
    }

    /**
     * Leaves every field at its default (null or false), for code that builds the object first and
     * fills it through setters.
     */
    public ImUserInfoResponse() {
    }

    /**
     * Reads in exactly the sequence writeToParcel writes. Reading one value out of place shifts
     * every later read, which gives wrong values or a ClassCastException on the casts.
     */
    protected ImUserInfoResponse(Parcel in) {
        this.isFriend = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mobile = in.readString();
        this.name = in.readString();
        this.origin = in.readString();
        this.principalCode = in.readString();
        this.principalType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.avatar = in.readString();
        // Any nonzero byte counts as true; writeToParcel writes 1 or 0.
        this.blacklist = in.readByte() != 0;
        // Returns null when a null list was written, and otherwise a new ArrayList filled from the
        // Parcel.
        this.workUnitNames = in.createStringArrayList();
    }

    /**
     * Android's Parcelable contract looks up this public static CREATOR field to rebuild objects.
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * the requested size whose slots are all null.
     */
    public static final Creator<ImUserInfoResponse> CREATOR = new Creator<ImUserInfoResponse>() {
        @Override
        public ImUserInfoResponse createFromParcel(Parcel source) {
            return new ImUserInfoResponse(source);
        }

        @Override
        public ImUserInfoResponse[] newArray(int size) {
            return new ImUserInfoResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, which is how a null Boolean or Integer is
        // recorded and later returned as null by readValue.
        dest.writeValue(this.isFriend);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeString(this.origin);
        dest.writeString(this.principalCode);
        dest.writeValue(this.principalType);
        dest.writeValue(this.type);
        dest.writeString(this.avatar);
        // Encodes the boolean as one byte, 1 for true and 0 for false, matching readByte() != 0 on
        // the read side.
        dest.writeByte(this.blacklist ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.workUnitNames);
    }

    /**
     * Refills an existing object from a Parcel using the same sequence as the constructor,
     * overwriting each field it reads; it must stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.isFriend = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.mobile = source.readString();
        this.name = source.readString();
        this.origin = source.readString();
        this.principalCode = source.readString();
        this.principalType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.avatar = source.readString();
        this.blacklist = source.readByte() != 0;
        this.workUnitNames = source.createStringArrayList();
    }
}
