/*
 * Hands the GDT ad SDK one shared listener; for each download the SDK asks about, it shows a modal
 * AlertDialog on the given activity and passes the user's answer back through the SDK's callback.
 */
package com.cylavo.tobase.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * The app's confirmation before a GDT ad starts downloading an app: the user confirms or cancels
 * in a dialog, and the ad SDK hears which.
 */
public class DownloadConfirmHelper {

    public static boolean USE_CUSTOM_DIALOG = true;

    /**
     * A single stateless instance, so every ad can be given the same listener.
     */
    public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new DownloadConfirmListener() {
        @Override
        public void onDownloadConfirm(Activity activity, int scenes, String infoUrl, final DownloadConfirmCallBack callBack) {
            // The texts read "Download confirmation", "Download this app?", "Download" and
            // "Cancel"; as the dialog can't be cancelled, back and outside taps don't close it
            // without an answer.
            new AlertDialog.Builder(activity)
                    .setTitle("下载确认")
                    .setMessage("是否下载该应用？")
                    .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Tells the SDK to go on with the download.
                            callBack.onConfirm();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Tells the SDK the user declined.
                            callBack.onCancel();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
    };
}
