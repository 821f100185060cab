/*
 * Carries four String values for a transfer request through plain getters and setters. Unlike the
 * Parcelable requests beside it, it has no Parcel support, so it cannot be placed in an Intent
 * extra as it stands.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;

public class CustomServiceTransferRequest extends BaseRequest {

    /**
     * All four fields start as null and stay so until set; nothing here validates them.
     */
    private String packageName;
    private String customGroupCode;
    private String leaderCode;
    private String transferCustomerCode;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getCustomGroupCode() {
        return customGroupCode;
    }

    public void setCustomGroupCode(String customGroupCode) {
        this.customGroupCode = customGroupCode;
    }

    public String getLeaderCode() {
        return leaderCode;
    }

    public void setLeaderCode(String leaderCode) {
        this.leaderCode = leaderCode;
    }

    public String getTransferCustomerCode() {
        return transferCustomerCode;
    }

    public void setTransferCustomerCode(String transferCustomerCode) {
        this.transferCustomerCode = transferCustomerCode;
    }
}
