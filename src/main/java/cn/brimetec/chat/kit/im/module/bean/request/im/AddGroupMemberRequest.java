/*
 * Request body extending BaseRequest that carries a list of group member entries. Each DtosDTO
 * records a group code, a work chat code, a principal code and type, an id, flags for auto-listen,
 * leader and message disturb, and create and update times. Every accessor stores or returns its
 * value unchanged. Nothing here checks that the entries agree with one another or that required
 * codes are present.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

import java.util.List;

public class AddGroupMemberRequest extends BaseRequest {

    /**
     * Null until setDtos runs. The setter keeps the caller's list reference instead of copying it,
     * so changes the caller makes afterwards show up here.
     */
    private List<DtosDTO> dtos;

    public List<DtosDTO> getDtos() {
        return dtos;
    }

    public void setDtos(List<DtosDTO> dtos) {
        this.dtos = dtos;
    }

    /**
     * A static nested entry class whose numeric fields are all boxed Integers, so any flag left
     * unset stays null instead of becoming 0.
     */
    public static class DtosDTO {
        /**
         * Creation and update times are kept as plain strings, and no parsing or formatting
         * happens in this class.
         */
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
