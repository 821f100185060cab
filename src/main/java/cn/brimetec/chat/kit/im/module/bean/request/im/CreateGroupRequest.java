/*
 * Holds the data of a group creation request as twenty-two fields and makes it Parcelable so it
 * can be handed between Android components. The setters fill it. writeToParcel writes twenty-one
 * scalar fields and then the member list, and the Parcel constructor and readFromParcel both read
 * in that same order. CREATOR is the entry point Android uses to rebuild an instance. Members are
 * nested Serializable objects carried inside the Parcel by writeList, so the outer class decides
 * the layout and the nested class only needs to be serializable.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.cylavo.tobase.BaseRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateGroupRequest extends BaseRequest implements Parcelable {

    private String boundChatsCode;
    private String boundChatsName;
    private String companyCode;
    /**
     * Time strings such as createTime, lastChatTime and updateTime are stored exactly as given;
     * nothing here parses or checks their format.
     */
    private String createTime;
    private Integer createdWay;
    private String delState;
    private String groupsCode;
    /**
     * Six fields (createdWay, id, isAutoListen, principalType, status, type) are boxed Integers,
     * so each can be null when never set. They all go through writeValue and readValue for that
     * reason.
     */
    private Integer  id;
    private String imGroupId;
    private String introduction;
    private Integer isAutoListen;
    private String lastChatTime;
    private String name;
    private String ownerCode;
    private String portrait;
    private Integer principalType;
    private String programCode;
    private Integer status;
    private Integer type;
    private String updateTime;
    private String workChatsCode;
    /**
     * The setter stores the caller's list reference without copying it, so the list's contents at
     * the moment writeToParcel runs are what get written.
     */
    private List<WorkChatsUserReqDTOSDTO> workChatsUserReqDTOS;

    public String getBoundChatsCode() {
        return boundChatsCode;
    }

    public void setBoundChatsCode(String boundChatsCode) {
        this.boundChatsCode = boundChatsCode;
    }

    public String getBoundChatsName() {
        return boundChatsName;
    }

    public void setBoundChatsName(String boundChatsName) {
        this.boundChatsName = boundChatsName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getCreatedWay() {
        return createdWay;
    }

    public void setCreatedWay(Integer createdWay) {
        this.createdWay = createdWay;
    }

    public String getDelState() {
        return delState;
    }

    public void setDelState(String delState) {
        this.delState = delState;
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

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public Integer getIsAutoListen() {
        return isAutoListen;
    }

    public void setIsAutoListen(Integer isAutoListen) {
        this.isAutoListen = isAutoListen;
    }

    public String getLastChatTime() {
        return lastChatTime;
    }

    public void setLastChatTime(String lastChatTime) {
        this.lastChatTime = lastChatTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwnerCode() {
        return ownerCode;
    }

    public void setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public Integer getPrincipalType() {
        return principalType;
    }

    public void setPrincipalType(Integer principalType) {
        this.principalType = principalType;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getWorkChatsCode() {
        return workChatsCode;
    }

    public void setWorkChatsCode(String workChatsCode) {
        this.workChatsCode = workChatsCode;
    }

    public List<WorkChatsUserReqDTOSDTO> getWorkChatsUserReqDTOS() {
        return workChatsUserReqDTOS;
    }

    public void setWorkChatsUserReqDTOS(List<WorkChatsUserReqDTOSDTO> workChatsUserReqDTOS) {
        this.workChatsUserReqDTOS = workChatsUserReqDTOS;
    }

    /**
     * Writes the fields in declaration order, with the member list last. The order is the only
     * thing tying a slot to a field. For example, if status and type were swapped in the readers
     * alone, nothing would fail, since both are Integers, but the two values would come back
     * exchanged. A String slot read as an Integer, or the reverse, would misread the data instead.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.boundChatsCode);
        dest.writeString(this.boundChatsName);
        dest.writeString(this.companyCode);
        dest.writeString(this.createTime);
        // writeValue writes a type tag before the value, so null survives and readValue can return
        // a boxed Integer or null.
        dest.writeValue(this.createdWay);
        dest.writeString(this.delState);
        dest.writeString(this.groupsCode);
        dest.writeValue(this.id);
        dest.writeString(this.imGroupId);
        dest.writeString(this.introduction);
        dest.writeValue(this.isAutoListen);
        dest.writeString(this.lastChatTime);
        dest.writeString(this.name);
        dest.writeString(this.ownerCode);
        dest.writeString(this.portrait);
        dest.writeValue(this.principalType);
        dest.writeString(this.programCode);
        dest.writeValue(this.status);
        dest.writeValue(this.type);
        dest.writeString(this.updateTime);
        dest.writeString(this.workChatsCode);
        // Written last, so readers must read it after workChatsCode. Each element is marshalled
        // through Java serialization, because the nested class is Serializable, not Parcelable.
        dest.writeList(this.workChatsUserReqDTOS);
    }

    /**
     * Same sequence as the Parcel constructor, applied to an existing object. Every field is
     * overwritten, so earlier values do not survive a call.
     */
    public void readFromParcel(Parcel source) {
        this.boundChatsCode = source.readString();
        this.boundChatsName = source.readString();
        this.companyCode = source.readString();
        this.createTime = source.readString();
        this.createdWay = (Integer) source.readValue(Integer.class.getClassLoader());
        this.delState = source.readString();
        this.groupsCode = source.readString();
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.imGroupId = source.readString();
        this.introduction = source.readString();
        this.isAutoListen = (Integer) source.readValue(Integer.class.getClassLoader());
        this.lastChatTime = source.readString();
        this.name = source.readString();
        this.ownerCode = source.readString();
        this.portrait = source.readString();
        this.principalType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.programCode = source.readString();
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.updateTime = source.readString();
        this.workChatsCode = source.readString();
        // A new list is created before readList, which only adds elements. Reusing the old list
        // would append the parcelled members after any existing ones.
        this.workChatsUserReqDTOS = new ArrayList<WorkChatsUserReqDTOSDTO>();
        // The nested class's loader lets deserialization find WorkChatsUserReqDTOSDTO.
        source.readList(this.workChatsUserReqDTOS, WorkChatsUserReqDTOSDTO.class.getClassLoader());
    }

    /**
     * No-argument constructor for building the request through the setters.
     */
    public CreateGroupRequest() {
    }

    /**
     * Must mirror writeToParcel field for field. Reached through CREATOR rather than called
     * directly by most code.
     */
    protected CreateGroupRequest(Parcel in) {
        this.boundChatsCode = in.readString();
        this.boundChatsName = in.readString();
        this.companyCode = in.readString();
        this.createTime = in.readString();
        this.createdWay = (Integer) in.readValue(Integer.class.getClassLoader());
        this.delState = in.readString();
        this.groupsCode = in.readString();
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.imGroupId = in.readString();
        this.introduction = in.readString();
        this.isAutoListen = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lastChatTime = in.readString();
        this.name = in.readString();
        this.ownerCode = in.readString();
        this.portrait = in.readString();
        this.principalType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.programCode = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.updateTime = in.readString();
        this.workChatsCode = in.readString();
        this.workChatsUserReqDTOS = new ArrayList<WorkChatsUserReqDTOSDTO>();
        in.readList(this.workChatsUserReqDTOS, WorkChatsUserReqDTOSDTO.class.getClassLoader());
    }

    /**
     * Android resolves this field by its exact name when unparcelling. newArray returns an array
     * of the given size filled with nulls.
     */
    public static final Creator<CreateGroupRequest> CREATOR = new Creator<CreateGroupRequest>() {
        @Override
        public CreateGroupRequest createFromParcel(Parcel source) {
            return new CreateGroupRequest(source);
        }

        @Override
        public CreateGroupRequest[] newArray(int size) {
            return new CreateGroupRequest[size];
        }
    };

    /**
     * Returns 0 since none of the fields carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Member entry type for workChatsUserReqDTOS. Serializable is required because writeList falls
     * back to serialization for objects that are not Parcelable; dropping it would make
     * writeToParcel throw once the list has any element. It has eleven fields with plain
     * accessors, and any of its Integer fields may be null.
     */
    public static class WorkChatsUserReqDTOSDTO implements Serializable {
        private String createTime;
        private String delState;
        private String groupsCode;
        private Integer id;
        private Integer isAutoListen;
        private Integer isLeader;
        private Integer msgDisturb;
        private String principalCode;
        private Integer principalType;
        private String updateTime;
        private String workChatsCode;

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

        public Integer getIsAutoListen() {
            return isAutoListen;
        }

        public void setIsAutoListen(Integer isAutoListen) {
            this.isAutoListen = isAutoListen;
        }

        public Integer getIsLeader() {
            return isLeader;
        }

        public void setIsLeader(Integer isLeader) {
            this.isLeader = isLeader;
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

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getWorkChatsCode() {
            return workChatsCode;
        }

        public void setWorkChatsCode(String workChatsCode) {
            this.workChatsCode = workChatsCode;
        }
    }
}
