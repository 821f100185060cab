/*
 * Receives the group code, or null, when the ad dialog closes.
 */
package cn.brimetec.chat.kit.im.module.dialog;

public interface AdRedMoneyDialogListener {
    void onDismiss(String groupCode);
}
