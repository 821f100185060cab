/*
 * Models one page of records in a response. An outer object holds a list of entries and the page
 * number, and each entry nests two small summary objects plus a program object whose type is
 * declared in another package. The outer list and each entry are filled through setters, and the
 * getters hand back the same references, so changing a returned list changes the response it came
 * from. Every member is a reference type, so any part can be null.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;
import java.util.List;

public class ApplicationRecordResponse implements Serializable {
    /**
     * The list reference is stored and returned as is, with no copy. It may be null or empty, and
     * callers iterating it should allow for both.
     */
    private List<ListDTO> list;
    /**
     * Only the page number travels with the list; no total count or page size is held here.
     */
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
     * One record in the list. Its two nested summaries, basic and groups, share city, province,
     * score and worker type name fields, and the groups summary adds a group count.
     */
    public static class ListDTO implements Serializable {
        /**
         * Either summary may be absent; nothing here requires both of them, or one of them, to be
         * set.
         */
        private GroupsRespDTODTO groupsRespDTO;
        private BasicRespDTODTO basicRespDTO;
        private Integer category;
        /**
         * This field uses a nested type from another class rather than a type in this file, so
         * changing that class changes this field's shape too.
         */
        private com.cylavo.tobase.bean.CRecruitDetailResponse.ProgramRespDTODTO programRespDTO;
        private Integer status;
        private String userCode;
        private String jobCode;
        private String applicantCode;
        private String deleteKey;
        private String groupsCode;
        private String title;
        /**
         * The creation date is a Long, unlike the String timestamps in CollectB and CollectC, so
         * values cannot be copied across without conversion. A null Long must not be unboxed.
         */
        private Long createDate;
        private String avatar;
        private String company;
        /**
         * Kept as an Integer, not a boolean. What its values mean is not fixed here, and it is
         * null until set.
         */
        private Integer isRead;

        public GroupsRespDTODTO getGroupsRespDTO() {
            return groupsRespDTO;
        }

        public void setGroupsRespDTO(GroupsRespDTODTO groupsRespDTO) {
            this.groupsRespDTO = groupsRespDTO;
        }

        public BasicRespDTODTO getBasicRespDTO() {
            return basicRespDTO;
        }

        public void setBasicRespDTO(BasicRespDTODTO basicRespDTO) {
            this.basicRespDTO = basicRespDTO;
        }

        public Integer getCategory() {
            return category;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }

        public com.cylavo.tobase.bean.CRecruitDetailResponse.ProgramRespDTODTO getProgramRespDTO() {
            return programRespDTO;
        }

        public void setProgramRespDTO(com.cylavo.tobase.bean.CRecruitDetailResponse.ProgramRespDTODTO programRespDTO) {
            this.programRespDTO = programRespDTO;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getJobCode() {
            return jobCode;
        }

        public void setJobCode(String jobCode) {
            this.jobCode = jobCode;
        }

        public String getApplicantCode() {
            return applicantCode;
        }

        public void setApplicantCode(String applicantCode) {
            this.applicantCode = applicantCode;
        }

        public String getDeleteKey() {
            return deleteKey;
        }

        public void setDeleteKey(String deleteKey) {
            this.deleteKey = deleteKey;
        }

        public String getGroupsCode() {
            return groupsCode;
        }

        public void setGroupsCode(String groupsCode) {
            this.groupsCode = groupsCode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Long createDate) {
            this.createDate = createDate;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public Integer getIsRead() {
            return isRead;
        }

        public void setIsRead(Integer isRead) {
            this.isRead = isRead;
        }

        /**
         * A summary without a group count. The score is text, so any numeric use needs parsing and
         * a check for null or bad input.
         */
        public static class BasicRespDTODTO implements Serializable {
            private String cityName;
            private String provinceName;
            private String score;
            private String workerTypeName;

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getWorkerTypeName() {
                return workerTypeName;
            }

            public void setWorkerTypeName(String workerTypeName) {
                this.workerTypeName = workerTypeName;
            }
        }

        /**
         * Has the same fields as BasicRespDTODTO plus groupsNum. The two classes are separate, so
         * a value of one cannot be passed where the other is expected.
         */
        public static class GroupsRespDTODTO implements Serializable {
            private String cityName;
            /**
             * The group count is an Integer and is null when unset, so unboxing it without a check
             * throws NullPointerException.
             */
            private Integer groupsNum;
            private String provinceName;
            private String score;
            private String workerTypeName;

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public Integer getGroupsNum() {
                return groupsNum;
            }

            public void setGroupsNum(Integer groupsNum) {
                this.groupsNum = groupsNum;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getWorkerTypeName() {
                return workerTypeName;
            }

            public void setWorkerTypeName(String workerTypeName) {
                this.workerTypeName = workerTypeName;
            }
        }
    }
}
