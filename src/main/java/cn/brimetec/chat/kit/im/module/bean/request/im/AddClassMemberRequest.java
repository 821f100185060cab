/*
 * Request body extending the shared BaseRequest that carries a list of member entries. Each entry
 * is a flat DtosDTO record holding a group code, a principal code and type, an id and two Integer
 * flags. The class only stores values and never validates them or fills in defaults, so every
 * field left unset stays null.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

import java.util.List;

public class AddClassMemberRequest extends BaseRequest {
    /**
     * Null until setDtos is called. The setter keeps the caller's list reference, so later changes
     * to that list are visible here.
     */
    private List<DtosDTO> dtos;


    public List<DtosDTO> getDtos() {
        return dtos;
    }

    public void setDtos(List<DtosDTO> dtos) {
        this.dtos = dtos;
    }

    /**
     * A static nested class, so entries can be built without an outer request. Every numeric field
     * is boxed, so an unset value stays null rather than becoming zero.
     */
    public static class DtosDTO {
        private String delState;
        private String groupsCode;
        private Integer id;
        private Integer isAutoListen;
        private Integer msgDisturb;
        private String principalCode;
        private Integer principalType;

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
