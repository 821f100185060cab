/*
 * Models a page number and a list of nested ListDTO member entries. Each entry has a principal
 * code, name, avatar and Integer type, a Boolean select, two Integer flags isAutoListen and
 * isLeader, and a primitive notBindChat. The mix of Boolean, Integer and primitive boolean flags
 * means each must be read with its own null and value rules.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import java.io.Serializable;
import java.util.List;

public class GroupMemberResponse implements Serializable {
    private List<ListDTO> list;
    private Integer pageNum;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public static class ListDTO implements Serializable {
        private String principalCode;
        /**
         * Boxed, so isSelect returns a Boolean that may be null; an if test on it unboxes and
         * throws NullPointerException when null.
         */
        private Boolean select;
        private String principalName;
        private String avatar;
        private Integer isAutoListen;
        /**
         * An Integer here, while ClassMemberResponse holds isLeader as a Boolean; code moving
         * values between the two must convert explicitly.
         */
        private Integer isLeader;
        /**
         * Primitive boolean, so it defaults to false and can never be null, unlike the boxed flags
         * beside it.
         */
        private boolean notBindChat;
        private Integer principalType;

        public String getPrincipalCode() {
            return principalCode;
        }

        public void setPrincipalCode(String principalCode) {
            this.principalCode = principalCode;
        }

        public Boolean isSelect() {
            return select;
        }

        public void setSelect(Boolean select) {
            this.select = select;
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

        public boolean isNotBindChat() {
            return notBindChat;
        }

        public void setNotBindChat(boolean notBindChat) {
            this.notBindChat = notBindChat;
        }

        public Integer getPrincipalType() {
            return principalType;
        }

        public void setPrincipalType(Integer principalType) {
            this.principalType = principalType;
        }
    }
}
