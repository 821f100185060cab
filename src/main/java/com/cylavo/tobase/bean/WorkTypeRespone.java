package com.cylavo.tobase.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A post with its work types.
 */
public class WorkTypeRespone implements Serializable {
    private String postCode;
    private String postName;
    private List<WorkerTypeListDTO> workerTypeList;

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public List<WorkerTypeListDTO> getWorkerTypeList() {
        return workerTypeList;
    }

    public void setWorkerTypeList(List<WorkerTypeListDTO> workerTypeList) {
        this.workerTypeList = workerTypeList;
    }

    public static class WorkerTypeListDTO implements Serializable {
        private String workTypeCode;
        private String workTypeName;

        public String getWorkTypeCode() {
            return workTypeCode;
        }

        public void setWorkTypeCode(String workTypeCode) {
            this.workTypeCode = workTypeCode;
        }

        public String getWorkTypeName() {
            return workTypeName;
        }

        public void setWorkTypeName(String workTypeName) {
            this.workTypeName = workTypeName;
        }

    }
}
