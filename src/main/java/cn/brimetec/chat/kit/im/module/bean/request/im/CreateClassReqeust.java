/*
 * Holds the fields of a create request and lets it cross Android component boundaries as a
 * Parcelable. Callers fill it through the setters. writeToParcel flattens the fields in one fixed
 * order, and both the Parcel constructor (reached through CREATOR) and readFromParcel read them
 * back in that same order. Member entries travel as a list of the nested Serializable type. The
 * three write and read sequences share no state but must stay in lockstep, because Parcel data is
 * positional and carries no field names.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.cylavo.tobase.BaseRequest;

import java.util.ArrayList;
import java.util.List;

public class CreateClassReqeust extends BaseRequest implements Parcelable {


    /**
     * String fields are written with writeString and read with readString, so a null value comes
     * back as null after a round trip.
     */
    private String cityId;
    private String cityName;
    /**
     * Held by reference: the setter keeps the caller's list, so edits made to that list after
     * setting show up in this request and in what writeToParcel writes.
     */
    private List<GroupsUserReqDTOSDTO> groupsUserReqDTOS;
    private String introduction;
    private String leaderCode;
    /**
     * Boxed Integer fields keep an unset value as null. writeToParcel uses writeValue rather than
     * writeInt for them, which writes a type tag for null instead of unboxing it and throwing.
     */
    private Integer maxLumpSum;
    private Integer minLumpSum;
    private String name;
    private String portrait;
    private String projectTypeCode;
    private String provinceId;
    private String provinceName;
    private Integer type;
    private Integer workStatus;
    private String workerTypeCode;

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

    public List<GroupsUserReqDTOSDTO> getGroupsUserReqDTOS() {
        return groupsUserReqDTOS;
    }

    public void setGroupsUserReqDTOS(List<GroupsUserReqDTOSDTO> groupsUserReqDTOS) {
        this.groupsUserReqDTOS = groupsUserReqDTOS;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLeaderCode() {
        return leaderCode;
    }

    public void setLeaderCode(String leaderCode) {
        this.leaderCode = leaderCode;
    }

    public Integer getMaxLumpSum() {
        return maxLumpSum;
    }

    public void setMaxLumpSum(Integer maxLumpSum) {
        this.maxLumpSum = maxLumpSum;
    }

    public Integer getMinLumpSum() {
        return minLumpSum;
    }

    public void setMinLumpSum(Integer minLumpSum) {
        this.minLumpSum = minLumpSum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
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

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the wire format. For example, if a new String were written
     * right after introduction but not read at the same point in the constructor, leaderCode would
     * receive the new value, and every later read from maxLumpSum on would shift by one slot. The
     * flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cityId);
        dest.writeString(this.cityName);
        // writeList stores each element through writeValue. The nested DTO is not Parcelable, so
        // it goes through Java serialization, which is why that class implements Serializable.
        dest.writeList(this.groupsUserReqDTOS);
        dest.writeString(this.introduction);
        dest.writeString(this.leaderCode);
        dest.writeValue(this.maxLumpSum);
        dest.writeValue(this.minLumpSum);
        dest.writeString(this.name);
        dest.writeString(this.portrait);
        dest.writeString(this.projectTypeCode);
        dest.writeString(this.provinceId);
        dest.writeString(this.provinceName);
        dest.writeValue(this.type);
        dest.writeValue(this.workStatus);
        dest.writeString(this.workerTypeCode);
    }

    /**
     * Refills an existing instance using the same sequence as the Parcel constructor. Any change
     * to one of these must be mirrored in the other and in writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.cityId = source.readString();
        this.cityName = source.readString();
        // readList appends into the list it is given, so a fresh ArrayList is created first. After
        // this step the field is an ArrayList, not null.
        this.groupsUserReqDTOS = new ArrayList<GroupsUserReqDTOSDTO>();
        // The DTO's class loader is passed so that the serialized elements resolve to the nested
        // class.
        source.readList(this.groupsUserReqDTOS, GroupsUserReqDTOSDTO.class.getClassLoader());
        this.introduction = source.readString();
        this.leaderCode = source.readString();
        // readValue returns the boxed value or null that writeValue stored. The cast to Integer is
        // correct only while this slot lines up with the matching writeValue call.
        this.maxLumpSum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.minLumpSum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.name = source.readString();
        this.portrait = source.readString();
        this.projectTypeCode = source.readString();
        this.provinceId = source.readString();
        this.provinceName = source.readString();
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.workStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.workerTypeCode = source.readString();
    }

    /**
     * Empty constructor used to build a request through the setters before sending it or putting
     * it into a Parcel.
     */
    public CreateClassReqeust() {
    }

    /**
     * Reads fields in exactly writeToParcel's order. CREATOR.createFromParcel is the caller of
     * this constructor.
     */
    protected CreateClassReqeust(Parcel in) {
        this.cityId = in.readString();
        this.cityName = in.readString();
        this.groupsUserReqDTOS = new ArrayList<GroupsUserReqDTOSDTO>();
        in.readList(this.groupsUserReqDTOS, GroupsUserReqDTOSDTO.class.getClassLoader());
        this.introduction = in.readString();
        this.leaderCode = in.readString();
        this.maxLumpSum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minLumpSum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.portrait = in.readString();
        this.projectTypeCode = in.readString();
        this.provinceId = in.readString();
        this.provinceName = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.workStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.workerTypeCode = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances from a Parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<CreateClassReqeust> CREATOR = new Creator<CreateClassReqeust>() {
        @Override
        public CreateClassReqeust createFromParcel(Parcel source) {
            return new CreateClassReqeust(source);
        }

        @Override
        public CreateClassReqeust[] newArray(int size) {
            return new CreateClassReqeust[size];
        }
    };

    /**
     * Element type of groupsUserReqDTOS. Implementing Serializable is what lets writeList store
     * it; without it, writeToParcel would throw as soon as the list held an element. The members
     * are plain getters and setters, and the boxed Integers may be null.
     */
    public static class GroupsUserReqDTOSDTO implements java.io.Serializable {
        private String groupsCode;
        private Integer id;
        private Integer msgDisturb;
        private String principalCode;
        private Integer principalType;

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

        public Integer getMsgDisturb() {
            return msgDisturb;
        }

        public void setMsgDisturb(Integer msgDisturb) {
            this.msgDisturb = msgDisturb;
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
    }

}
