/*
 * Request bean carrying a current password and a new one, along with a user type and a principal
 * code. It only stores the four strings and does not compare or check them.
 */
package com.cylavo.worker.bean.request;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;

public class EditPasswordRequest extends BaseRequest implements Serializable {
    private String password;
    /**
     * Set separately from password, and nothing here checks that the two differ or follow any
     * rule.
     */
    private String newPassword;
    private String userType;
    private String principalCode;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }
}
