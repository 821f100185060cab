/*
 * Holds a group detail reply as plain mutable beans with no logic: a list of member records, a
 * group-level disturb setting, and one nested record describing the work chat. The outer class
 * stores and returns references as given, so the list and nested bean a getter hands out are the
 * same objects a setter received, and changes through them are seen by every holder. Every
 * non-primitive field starts as null and stays null until a setter or some field-populating mapper
 * fills it. The two nested classes are static, so they can be created without an outer instance.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import java.util.List;

public class GroupDetailResponse {

    /**
     * No empty-list default is set, so this is null until filled, and callers must check before
     * iterating.
     */
    private List<MembersBean> members;
    /**
     * Boxed Boolean with three states (true, false, null). An unchecked unboxing such as if
     * (getMsgDisturb()) throws NullPointerException when unset, so
     * Boolean.TRUE.equals(getMsgDisturb()) is the null-tolerant test. MembersBean keeps a
     * per-member field of the same name as Integer, so the two cannot be assigned to each other
     * directly.
     */
    private Boolean msgDisturb;
    /**
     * Null until set; code reading chat fields through getWorkChatsRespDTO() must check it first.
     */
    private WorkChatsRespDTOBean workChatsRespDTO;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries changes this
     * response.
     */
    public List<MembersBean> getMembers() {
        return members;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }

    public Boolean getMsgDisturb() {
        return msgDisturb;
    }

    public void setMsgDisturb(Boolean msgDisturb) {
        this.msgDisturb = msgDisturb;
    }

    public WorkChatsRespDTOBean getWorkChatsRespDTO() {
        return workChatsRespDTO;
    }

    public void setWorkChatsRespDTO(WorkChatsRespDTOBean workChatsRespDTO) {
        this.workChatsRespDTO = workChatsRespDTO;
    }

    /**
     * Has the same 22 field names as ImGroupDataResponse. The only type difference is
     * isAutoListen, which is Integer here and Boolean there, so copying one into the other needs
     * an explicit conversion rule chosen by the caller.
     */
    public static class WorkChatsRespDTOBean {

        private String boundChatsCode;
        private String boundChatsName;
        /**
         * Boxed Integer; unboxing it into an int throws NullPointerException when it was never
         * set.
         */
        private Integer chatNum;
        private String companyCode;
        /**
         * Timestamps are kept as raw strings, and nothing here parses or compares them, so any
         * ordering or formatting is left to the caller.
         */
        private String createTime;
        private Integer createdWay;
        /**
         * A String, unlike the Integer codes status and type, so comparisons must use equals
         * rather than ==.
         */
        private String delState;
        private String groupsCode;
        /**
         * Compare ids with equals: == on boxed Integer compares references, which only matches
         * reliably inside the small range the JVM caches (-128 to 127 by default).
         */
        private Integer id;
        private String imGroupId;
        private String introduction;
        /**
         * Integer here but Boolean in ImGroupDataResponse; a null value must be handled before
         * treating it as a number.
         */
        private Integer isAutoListen;
        private String lastChatTime;
        private String name;
        private String ownerCode;
        private String portrait;
        private Integer principalType;
        private String programCode;
        /**
         * status and type are separate boxed codes with no check linking them; either may be null.
         */
        private Integer status;
        private Integer type;
        private String updateTime;
        private String workChatsCode;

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

        public Integer getChatNum() {
            return chatNum;
        }

        public void setChatNum(Integer chatNum) {
            this.chatNum = chatNum;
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
    }

    /**
     * Member record with its own fields and no reference to its parent object. It shares the field
     * names workChatsCode and groupsCode with WorkChatsRespDTOBean, and any matching between the
     * two is done by comparing those strings outside this class.
     */
    public static class MembersBean {

        private String avatar;
        private String createTime;
        private String delState;
        private String groupsCode;
        private Integer id;
        private Integer isAutoListen;
        /**
         * A boxed Integer rather than a boolean, so the getter is getIsLeader and a missing value
         * arrives as null, not as 0.
         */
        private Integer isLeader;
        /**
         * Integer per member, while the outer GroupDetailResponse.msgDisturb is a Boolean.
         */
        private Integer msgDisturb;
        private String principalCode;
        private String principalName;
        private Integer principalType;
        /**
         * Primitive boolean, so unlike the boxed fields around it, it is false by default and can
         * never be null.
         */
        private boolean qrFlag;//表示是否正在参加二维码入职过程
        private String updateTime;
        private String workChatsCode;

        /**
         * The is-prefix getter on a primitive boolean makes the bean property name qrFlag.
         */
        public boolean isQrFlag() {
            return qrFlag;
        }

        public void setQrFlag(boolean qrFlag) {
            this.qrFlag = qrFlag;
        }

        public String getPrincipalName() {
            return principalName;
        }

        public void setPrincipalName(String principalName) {
            this.principalName = principalName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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
