/*
 * Holds one page of member rows, an Integer pageNum beside a list of ListDTO entries. Each entry
 * bundles display strings (nickName, workName, postName, workChatsName, avatar) with two code
 * strings, workChatsCode and principalCode. The outer object and its entries are Serializable and
 * have no logic beyond accessors, so any paging or lookup happens in callers.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;
import java.util.List;

public class ProjectMembers implements Serializable {
    /**
     * Boxed Integer, so a missing page number reads as null rather than 0 and must be checked
     * before unboxing.
     */
    private Integer pageNum;
    /**
     * Shared by reference with callers of getList and setList; no copy is made in either
     * direction.
     */
    private List<ListDTO> list;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO implements Serializable {
        private String workChatsCode;
        private String nickName;
        private String workName;
        private String postName;
        private String workChatsName;
        private String avatar;
        /**
         * A separate code from workChatsCode; both are plain strings kept as received.
         */
        private String principalCode;

        public String getWorkChatsCode() {
            return workChatsCode;
        }

        public void setWorkChatsCode(String workChatsCode) {
            this.workChatsCode = workChatsCode;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getWorkName() {
            return workName;
        }

        public void setWorkName(String workName) {
            this.workName = workName;
        }

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public String getWorkChatsName() {
            return workChatsName;
        }

        public void setWorkChatsName(String workChatsName) {
            this.workChatsName = workChatsName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPrincipalCode() {
            return principalCode;
        }

        public void setPrincipalCode(String principalCode) {
            this.principalCode = principalCode;
        }
    }
}
