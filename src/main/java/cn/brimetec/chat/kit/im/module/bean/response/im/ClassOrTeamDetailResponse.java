/*
 * Combines one group description, a list of members and a Boolean msgDisturb into a single
 * response. The group part is the nested GroupsRespDTODTO with city and province names, a groups
 * code, an Integer groupsNum, an introduction, a leader code, a name, an Integer type and a worker
 * type name. Each member is a nested MembersDTO with an Integer id, avatar, name, a Boolean qrFlag
 * and a user code. The two parts are stored independently: nothing ties groupsNum to
 * members.size() or leaderCode to any member's userCode.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import java.io.Serializable;
import java.util.List;

public class ClassOrTeamDetailResponse implements Serializable {
    /**
     * Under Gson's default naming the JSON key is the field name, so renaming this field changes
     * the key while renaming the GroupsRespDTODTO type does not.
     */
    private GroupsRespDTODTO groupsRespDTO;
    private List<MembersDTO> members;
    /**
     * Boxed Boolean that is null when absent, so it should be unboxed only after a null check.
     */
    private Boolean msgDisturb;

    public GroupsRespDTODTO getGroupsRespDTO() {
        return groupsRespDTO;
    }

    public void setGroupsRespDTO(GroupsRespDTODTO groupsRespDTO) {
        this.groupsRespDTO = groupsRespDTO;
    }

    public List<MembersDTO> getMembers() {
        return members;
    }

    public void setMembers(List<MembersDTO> members) {
        this.members = members;
    }

    public Boolean getMsgDisturb() {
        return msgDisturb;
    }

    public void setMsgDisturb(Boolean msgDisturb) {
        this.msgDisturb = msgDisturb;
    }

    public static class MembersDTO implements Serializable {
        /**
         * An Integer id kept alongside a separate String userCode; the class never derives one
         * from the other.
         */
        private Integer id;
        private String avatar;
        private String name;
        private Boolean qrFlag;
        private String userCode;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Boolean getQrFlag() {
            return qrFlag;
        }

        public void setQrFlag(Boolean qrFlag) {
            this.qrFlag = qrFlag;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }
    }

    /**
     * Static nested, so instances exist without an outer ClassOrTeamDetailResponse.
     */
    public static class GroupsRespDTODTO implements Serializable {
        private String cityName;
        private String groupsCode;
        /**
         * Boxed Integer that stays null if absent, so reading it as an int needs a null check.
         */
        private Integer groupsNum;
        private String introduction;
        private String leaderCode;
        private String name;
        private String provinceName;
        private Integer type;
        private String workerTypeName;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getGroupsCode() {
            return groupsCode;
        }

        public void setGroupsCode(String groupsCode) {
            this.groupsCode = groupsCode;
        }

        public Integer getGroupsNum() {
            return groupsNum;
        }

        public void setGroupsNum(Integer groupsNum) {
            this.groupsNum = groupsNum;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getWorkerTypeName() {
            return workerTypeName;
        }

        public void setWorkerTypeName(String workerTypeName) {
            this.workerTypeName = workerTypeName;
        }
    }
}
