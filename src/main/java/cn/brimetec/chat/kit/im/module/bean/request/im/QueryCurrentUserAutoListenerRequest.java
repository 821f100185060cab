/*
 * Identifies a target by a string code and a boxed Integer type in a BaseRequest subclass;
 * AutoListenerResponse declares the same pair of fields.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class QueryCurrentUserAutoListenerRequest extends BaseRequest implements Serializable {
    private String targetCode;
    private Integer targetType;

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
}
