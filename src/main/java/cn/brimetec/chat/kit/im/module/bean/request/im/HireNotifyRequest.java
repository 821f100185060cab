/*
 * Holds a job code and a user code as plain strings on a BaseRequest subclass; nothing is checked,
 * so either may be null or empty when sent.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class HireNotifyRequest extends BaseRequest implements Serializable {
    private String jobCode;
    private String userCode;

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
