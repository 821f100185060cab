/*
 * A member record that can travel through Android parcels. It holds name, post, principal code and
 * type, a Float score, work name, avatar and group code, plus two boolean marks. writeToParcel,
 * the Parcel constructor and readFromParcel each walk the same ten fields in the same order, so a
 * field added or moved must be changed in all three at once. Both booleans are parcelled too, so
 * an isSelect mark set on one instance is carried over to the copy read back from the parcel.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassMember implements Parcelable {
    private String name;
    private String postName;
    private String principalCode;
    private Integer principalType;
    private Float score;
    private String workName;
    private String avatar;
    private String groupsCode;
    /**
     * A primitive, so it starts false and needs no null handling, unlike the boxed fields above.
     */
    private boolean isFalse;

    public boolean isFalse() {
        return isFalse;
    }

    public void setFalse(boolean aFalse) {
        isFalse = aFalse;
    }

    public String getGroupsCode() {
        return groupsCode;
    }

    public void setGroupsCode(String groupsCode) {
        this.groupsCode = groupsCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Declared here but written last in the parcel, after isFalse; readers must follow the parcel
     * order, not the order of declaration.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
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

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.postName);
        dest.writeString(this.principalCode);
        // writeValue tags the type, so a null principalType or score survives the round trip; the
        // matching reads cast the returned Object back.
        dest.writeValue(this.principalType);
        dest.writeValue(this.score);
        dest.writeString(this.workName);
        dest.writeString(this.avatar);
        dest.writeString(this.groupsCode);
        // Each boolean takes one byte: 1 for true and 0 for false.
        dest.writeByte(this.isFalse ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites every field of an existing instance from the parcel's current position, in the
     * same order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.postName = source.readString();
        this.principalCode = source.readString();
        this.principalType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.score = (Float) source.readValue(Float.class.getClassLoader());
        this.workName = source.readString();
        this.avatar = source.readString();
        this.groupsCode = source.readString();
        // Any nonzero byte reads back as true.
        this.isFalse = source.readByte() != 0;
        this.isSelect = source.readByte() != 0;
    }

    public ClassMember() {
    }

    protected ClassMember(Parcel in) {
        this.name = in.readString();
        this.postName = in.readString();
        this.principalCode = in.readString();
        this.principalType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.score = (Float) in.readValue(Float.class.getClassLoader());
        this.workName = in.readString();
        this.avatar = in.readString();
        this.groupsCode = in.readString();
        this.isFalse = in.readByte() != 0;
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Looked up by name when the platform or a containing parcel rebuilds a ClassMember.
     */
    public static final Parcelable.Creator<ClassMember> CREATOR = new Parcelable.Creator<ClassMember>() {
        @Override
        public ClassMember createFromParcel(Parcel source) {
            return new ClassMember(source);
        }

        @Override
        public ClassMember[] newArray(int size) {
            return new ClassMember[size];
        }
    };
}
