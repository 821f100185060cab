package com.cylavo.worker.bean.respone;

import java.io.Serializable;
import java.util.List;

public class RecruitJobSearchRespone implements Serializable {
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
        private String jobRespDTO;
        private String classJobRespDTO;
        private String contractedJobRespDTO;
        private String partTimeDailyJobRespDTO;
        private String managerJobRespDTO;

        public String getJobRespDTO() {
            return jobRespDTO;
        }

        public void setJobRespDTO(String jobRespDTO) {
            this.jobRespDTO = jobRespDTO;
        }

        public String getClassJobRespDTO() {
            return classJobRespDTO;
        }

        public void setClassJobRespDTO(String classJobRespDTO) {
            this.classJobRespDTO = classJobRespDTO;
        }

        public String getContractedJobRespDTO() {
            return contractedJobRespDTO;
        }

        public void setContractedJobRespDTO(String contractedJobRespDTO) {
            this.contractedJobRespDTO = contractedJobRespDTO;
        }

        public String getPartTimeDailyJobRespDTO() {
            return partTimeDailyJobRespDTO;
        }

        public void setPartTimeDailyJobRespDTO(String partTimeDailyJobRespDTO) {
            this.partTimeDailyJobRespDTO = partTimeDailyJobRespDTO;
        }

        public String getManagerJobRespDTO() {
            return managerJobRespDTO;
        }

        public void setManagerJobRespDTO(String managerJobRespDTO) {
            this.managerJobRespDTO = managerJobRespDTO;
        }
    }
}
