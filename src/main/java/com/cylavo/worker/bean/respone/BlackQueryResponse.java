/*
 * Models one page of blacklist entries. The outer object holds the entry list and the page number.
 * Each entry identifies a principal and a blocked principal, each by a code and a numeric type,
 * and also carries the entry's own blacklist code and the blocked side's name.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;
import java.util.List;

public class BlackQueryResponse implements Serializable {
    /**
     * The list is stored and returned by reference with no copy, and it may be null or empty.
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
     * Only the blocked side carries a name; the principal side has just a code and a type.
     */
    public static class ListDTO implements Serializable {
        private String blockedPrincipalName;
        private String blacklistCode;
        private String principalCode;
        /**
         * Both type fields are Integer codes with no range checked here. They read back null when
         * unset, so unboxing them needs a null check.
         */
        private Integer principalType;
        private String blockedPrincipalCode;
        private Integer blockedPrincipalType;

        public String getBlockedPrincipalName() {
            return blockedPrincipalName;
        }

        public void setBlockedPrincipalName(String blockedPrincipalName) {
            this.blockedPrincipalName = blockedPrincipalName;
        }

        public String getBlacklistCode() {
            return blacklistCode;
        }

        public void setBlacklistCode(String blacklistCode) {
            this.blacklistCode = blacklistCode;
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

        public String getBlockedPrincipalCode() {
            return blockedPrincipalCode;
        }

        public void setBlockedPrincipalCode(String blockedPrincipalCode) {
            this.blockedPrincipalCode = blockedPrincipalCode;
        }

        public Integer getBlockedPrincipalType() {
            return blockedPrincipalType;
        }

        public void setBlockedPrincipalType(Integer blockedPrincipalType) {
            this.blockedPrincipalType = blockedPrincipalType;
        }
    }
}
