package com.cylavo.worker.bean.respone;

import java.io.Serializable;
import java.util.List;

public class ApplicationRecordResponse implements Serializable {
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
        private String groupsRespDTO;
        private String basicRespDTO;
        private Integer category;
        private String programRespDTO;
        private Integer status;
        private String userCode;
        private String jobCode;
        private String applicantCode;
        private String deleteKey;
        private String groupsCode;
        private String title;
        private Long createDate;
        private String avatar;
        private String company;
        private Integer isRead;

        public String getGroupsRespDTO() {
            return groupsRespDTO;
        }

        public void setGroupsRespDTO(String groupsRespDTO) {
            this.groupsRespDTO = groupsRespDTO;
        }

        public String getBasicRespDTO() {
            return basicRespDTO;
        }

        public void setBasicRespDTO(String basicRespDTO) {
            this.basicRespDTO = basicRespDTO;
        }

        public Integer getCategory() {
            return category;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }

        public String getProgramRespDTO() {
            return programRespDTO;
        }

        public void setProgramRespDTO(String programRespDTO) {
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
    }
}
