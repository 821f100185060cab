// Stand-in for the GDT ad SDK (com.qq.e), which is not served: only the members this project calls.
// No ad loads here: every request ends in the caller's onNoAD callback.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
