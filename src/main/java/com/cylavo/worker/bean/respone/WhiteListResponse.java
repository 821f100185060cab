/*
 * Carries one page of entries together with the number of the page they belong to. Each entry is a
 * ListDTO that holds a person's avatar, creation time, phone, name and principal code as strings.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;
import java.util.List;

public class WhiteListResponse implements Serializable {
    /**
     * Stored and returned by reference. A null list and an empty list are different states, and
     * neither is turned into the other here.
     */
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

    /**
     * ListDTO implements Serializable itself because serializing the outer object also serializes
     * each list element; an element that could not be serialized would fail with
     * NotSerializableException.
     */
    public static class ListDTO implements Serializable {
        private String avatar;
        private String createTime;
        private String phone;
        private String name;
        private String principalCode;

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrincipalCode() {
            return principalCode;
        }

        public void setPrincipalCode(String principalCode) {
            this.principalCode = principalCode;
        }
    }
}
