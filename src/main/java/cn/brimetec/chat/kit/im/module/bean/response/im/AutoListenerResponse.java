/*
 * Mirrors the target code and Integer target type fields of QueryCurrentUserAutoListenerRequest
 * and adds an Integer status; every field stays null until set or filled.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import java.io.Serializable;

public class AutoListenerResponse implements Serializable {
    private String targetCode;
    private Integer targetType;
    private Integer status;

    public String getTargetCode() {
        return targetCode;
    }

    public void setTargetCode(String targetCode) {
        this.targetCode = targetCode;
    }

    public Integer getTargetType() {
        return targetType;
    }

    public void setTargetType(Integer targetType) {
        this.targetType = targetType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
