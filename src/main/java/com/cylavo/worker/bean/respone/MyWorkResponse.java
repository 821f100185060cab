/*
 * Models one page of work records. The outer object holds the record list and the page number.
 * Each record holds up to five job detail objects, all typed by nested classes of one shared
 * response class from another package, plus a groups code and a hire code.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;
import java.util.List;

public class MyWorkResponse implements Serializable {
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
     * Each of the five job fields is independent. Nothing here requires one, several or none of
     * them to be set, so readers should null-check whichever field they use.
     */
    public static class ListDTO implements Serializable {
        /**
         * These fields are typed by classes declared elsewhere, so changing those nested classes
         * changes the shape of this record too.
         */
        private com.cylavo.tobase.bean.CRecruitDetailResponse.JobRespDTODTO jobRespDTO;
        private com.cylavo.tobase.bean.CRecruitDetailResponse.ClassJobRespDTODTO classJobRespDTO;
        private com.cylavo.tobase.bean.CRecruitDetailResponse.ContractedJobRespDTODTO contractedJobRespDTO;
        private com.cylavo.tobase.bean.CRecruitDetailResponse.PartTimeDailyJobRespDTODTO partTimeDailyJobRespDTO;
        private com.cylavo.tobase.bean.CRecruitDetailResponse.ManagerJobRespDTODTO managerJobRespDTO;
        /**
         * The groups code is a plain String, like the groupsCode in ApplicationRecordResponse
         * entries, but nothing here ties the two together.
         */
        private String groupsCode;
        /**
         * Of the record's own fields, only the two codes are plain Strings; all the others are
         * nested job objects.
         */
        private String hireCode;

        public com.cylavo.tobase.bean.CRecruitDetailResponse.JobRespDTODTO getJobRespDTO() {
            return jobRespDTO;
        }

        public void setJobRespDTO(com.cylavo.tobase.bean.CRecruitDetailResponse.JobRespDTODTO jobRespDTO) {
            this.jobRespDTO = jobRespDTO;
        }

        public com.cylavo.tobase.bean.CRecruitDetailResponse.ClassJobRespDTODTO getClassJobRespDTO() {
            return classJobRespDTO;
        }

        public void setClassJobRespDTO(com.cylavo.tobase.bean.CRecruitDetailResponse.ClassJobRespDTODTO classJobRespDTO) {
            this.classJobRespDTO = classJobRespDTO;
        }

        public com.cylavo.tobase.bean.CRecruitDetailResponse.ContractedJobRespDTODTO getContractedJobRespDTO() {
            return contractedJobRespDTO;
        }

        public void setContractedJobRespDTO(com.cylavo.tobase.bean.CRecruitDetailResponse.ContractedJobRespDTODTO contractedJobRespDTO) {
            this.contractedJobRespDTO = contractedJobRespDTO;
        }

        public com.cylavo.tobase.bean.CRecruitDetailResponse.PartTimeDailyJobRespDTODTO getPartTimeDailyJobRespDTO() {
            return partTimeDailyJobRespDTO;
        }

        public void setPartTimeDailyJobRespDTO(com.cylavo.tobase.bean.CRecruitDetailResponse.PartTimeDailyJobRespDTODTO partTimeDailyJobRespDTO) {
            this.partTimeDailyJobRespDTO = partTimeDailyJobRespDTO;
        }

        public com.cylavo.tobase.bean.CRecruitDetailResponse.ManagerJobRespDTODTO getManagerJobRespDTO() {
            return managerJobRespDTO;
        }

        public void setManagerJobRespDTO(com.cylavo.tobase.bean.CRecruitDetailResponse.ManagerJobRespDTODTO managerJobRespDTO) {
            this.managerJobRespDTO = managerJobRespDTO;
        }

        public String getGroupsCode() {
            return groupsCode;
        }

        public void setGroupsCode(String groupsCode) {
            this.groupsCode = groupsCode;
        }

        public String getHireCode() {
            return hireCode;
        }

        public void setHireCode(String hireCode) {
            this.hireCode = hireCode;
        }
    }
}
