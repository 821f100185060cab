/*
 * Request body extending BaseRequest that carries a list of blacklist entries. Each DtosDTO holds
 * a blacklist code, a principal and a blocked principal with their Integer types, and paging
 * numbers. Nothing here checks the entries, and every field is a plain stored value that stays
 * null until it is set.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

import java.util.List;

public class BlackDelRequest extends BaseRequest {
    /**
     * Keeps the caller's list reference rather than a copy and is null until setDtos runs.
     */
    private List<DtosDTO> dtos;


    public List<DtosDTO> getDtos() {
        return dtos;
    }

    public void setDtos(List<DtosDTO> dtos) {
        this.dtos = dtos;
    }

    /**
     * A static nested entry class. Each of its Integer fields is boxed, so an omitted value stays
     * null instead of the 0 shown in the sample comment.
     */
    public static class DtosDTO {
        /**
         * blacklistCode : string
         * blockedPrincipalCode : string
         * blockedPrincipalType : 0
         * pageNum : 0
         * pageSize : 0
         * principalCode : string
         * principalType : 0
         */

        private String blacklistCode;
        private String blockedPrincipalCode;
        private Integer blockedPrincipalType;
        /**
         * The paging fields sit on each entry rather than on the request, so every entry carries
         * its own pageNum and pageSize.
         */
        private Integer pageNum;
        private Integer pageSize;
        private String principalCode;
        private Integer principalType;

        public String getBlacklistCode() {
            return blacklistCode;
        }

        public void setBlacklistCode(String blacklistCode) {
            this.blacklistCode = blacklistCode;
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

        public Integer getPageNum() {
            return pageNum;
        }

        public void setPageNum(Integer pageNum) {
            this.pageNum = pageNum;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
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
