/*
 * Models one page of collected entries. The outer object holds the entry list and the page number.
 * Each entry carries a company name, group name, avatar, job count, category code, user code, a
 * collection code and a creation timestamp.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;
import java.util.List;

public class CollectC implements Serializable {
    /**
     * The getter returns the same list reference that was set, with no copy, and the list may be
     * null or empty.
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
     * One collected entry. It carries a userCode and a category where CollectB's entries carry a
     * nickname and a type.
     */
    public static class ListDTO implements Serializable {
        private String companyName;
        private String collectionCode;
        private String avatar;
        /**
         * The timestamp is kept as a String with no parsing here.
         */
        private String createTimestamp;
        private String groupName;
        /**
         * The job count arrives as text, so using it as a number needs parsing and a fallback for
         * null or bad values.
         */
        private String jobCount;
        private Integer category;
        private String userCode;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCollectionCode() {
            return collectionCode;
        }

        public void setCollectionCode(String collectionCode) {
            this.collectionCode = collectionCode;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCreateTimestamp() {
            return createTimestamp;
        }

        public void setCreateTimestamp(String createTimestamp) {
            this.createTimestamp = createTimestamp;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getJobCount() {
            return jobCount;
        }

        public void setJobCount(String jobCount) {
            this.jobCount = jobCount;
        }

        public Integer getCategory() {
            return category;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }
    }
}
