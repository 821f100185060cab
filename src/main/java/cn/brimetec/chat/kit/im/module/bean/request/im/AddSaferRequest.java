/*
 * Request body extending BaseRequest that names a work chat, the current user's code and a list of
 * staff entries. Each entry pairs a principal code with an Integer safeStaff value. Getters and
 * setters store and return their values unchanged, and none of the fields is checked for null.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

import java.util.List;

public class AddSaferRequest extends BaseRequest {


    /**
     * workChatsCode : string
     * currentUserCode : string
     * safeStaffList : [{"principalCode":"string","safeStaff":0}]
     */

    private String workChatsCode;
    private String currentUserCode;
    /**
     * Holds the caller's list reference as given and is null until it is set.
     */
    private List<SafeStaffListDTO> safeStaffList;

    public String getCurrentUserCode() {
        return currentUserCode;
    }

    public void setCurrentUserCode(String currentUserCode) {
        this.currentUserCode = currentUserCode;
    }

    public List<SafeStaffListDTO> getSafeStaffList() {
        return safeStaffList;
    }

    public void setSafeStaffList(List<SafeStaffListDTO> safeStaffList) {
        this.safeStaffList = safeStaffList;
    }

    public String getWorkChatsCode() {
        return workChatsCode;
    }

    public void setWorkChatsCode(String workChatsCode) {
        this.workChatsCode = workChatsCode;
    }

    /**
     * A static nested entry class. Because safeStaff is boxed, an unset entry carries null rather
     * than the 0 shown in the sample.
     */
    public static class SafeStaffListDTO {
        /**
         * principalCode : string
         * safeStaff : 0
         */

        private String principalCode;
        private Integer safeStaff;

        public String getPrincipalCode() {
            return principalCode;
        }

        public void setPrincipalCode(String principalCode) {
            this.principalCode = principalCode;
        }

        public Integer getSafeStaff() {
            return safeStaff;
        }

        public void setSafeStaff(Integer safeStaff) {
            this.safeStaff = safeStaff;
        }
    }
}
