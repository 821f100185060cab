/*
 * Holds a nickname, a principal code, a Boolean flag and a status string on a BaseRequest
 * subclass, each stored exactly as given.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class UpdateHardwareRequest extends BaseRequest implements Serializable {
    private String nickname;
    private String principalCode;
    /**
     * Boxed Boolean with three states: true, false, or null when never set; unboxing it while null
     * throws a NullPointerException.
     */
    private Boolean flag;
    private String status;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
