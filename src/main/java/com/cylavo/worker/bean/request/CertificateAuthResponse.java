package com.cylavo.worker.bean.request;

import java.io.Serializable;

public class CertificateAuthResponse implements Serializable {
    private String imageFront;
    private String status;
    private String imageBack;
    private Integer managerAuthType;
    private String remark;
    private Integer projectManager;
    private Boolean managerAuthWhiteReach;

    public String getImageFront() {
        return imageFront;
    }

    public void setImageFront(String imageFront) {
        this.imageFront = imageFront;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImageBack() {
        return imageBack;
    }

    public void setImageBack(String imageBack) {
        this.imageBack = imageBack;
    }

    public Integer getManagerAuthType() {
        return managerAuthType;
    }

    public void setManagerAuthType(Integer managerAuthType) {
        this.managerAuthType = managerAuthType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getProjectManager() {
        return projectManager;
    }

    public void setProjectManager(Integer projectManager) {
        this.projectManager = projectManager;
    }

    public Boolean getManagerAuthWhiteReach() {
        return managerAuthWhiteReach;
    }

    public void setManagerAuthWhiteReach(Boolean managerAuthWhiteReach) {
        this.managerAuthWhiteReach = managerAuthWhiteReach;
    }
}
