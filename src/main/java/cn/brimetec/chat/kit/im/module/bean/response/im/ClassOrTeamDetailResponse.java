package cn.brimetec.chat.kit.im.module.bean.response.im;

import java.io.Serializable;
import java.util.List;

public class ClassOrTeamDetailResponse implements Serializable {
    private String groupsRespDTO;
    private List<MembersDTO> members;
    private String msgDisturb;

    public String getGroupsRespDTO() {
        return groupsRespDTO;
    }

    public void setGroupsRespDTO(String groupsRespDTO) {
        this.groupsRespDTO = groupsRespDTO;
    }

    public List<MembersDTO> getMembers() {
        return members;
    }

    public void setMembers(List<MembersDTO> members) {
        this.members = members;
    }

    public String getMsgDisturb() {
        return msgDisturb;
    }

    public void setMsgDisturb(String msgDisturb) {
        this.msgDisturb = msgDisturb;
    }

    public static class MembersDTO implements Serializable {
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
}
