/*
 * Request body extending BaseRequest whose one extra field, an operator code string, is stored and
 * returned unchanged.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

public class AlarmSafeListRequest extends BaseRequest {

    /**
     * operatorCode : string
     */

    private String operatorCode;

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }
}
