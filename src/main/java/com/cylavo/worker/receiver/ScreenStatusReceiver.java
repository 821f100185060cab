/*
 * Shows a re-login dialog once the screen turns on while the app holds no token. The dialog
 * appears after a 1.5 second delay; confirming restarts the app through rebootStart.
 */
package com.cylavo.worker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.wildfirechat.remote.ChatManager;

import com.cylavo.tobase.base.AppManager;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.worker.app.AppApplication;

public class ScreenStatusReceiver extends BroadcastReceiver {
    String SCREEN_ON = "android.intent.action.SCREEN_ON";
    String SCREEN_OFF = "android.intent.action.SCREEN_OFF";
    /**
     * Set while a dialog is scheduled, so repeated screen-on broadcasts inside the delay schedule
     * only one dialog.
     */
    private boolean dialogPending;

    @Override
    public void onReceive(final Context context, Intent intent) {
        String action = intent.getAction();
        // The token check treats null and empty alike as logged out.
        if (SCREEN_ON.equals(action)&& TextUtils.isEmpty(AppApplication.getInstance().getToken()) && !dialogPending) {
            dialogPending = true;
            ChatManager.Instance().getMainHandler().postDelayed(new Runnable()
            { @Override public void run() {
                // Unregisters from the current activity before showing the dialog, so later
                // screen-on broadcasts stop reaching this receiver.
                AppManager.getAppManager().currentActivity().unregisterReceiver(ScreenStatusReceiver.this);
                dialogPending = false;
                KLog.d("ScreenStatusReceiver","AppManager.getAppManager().currentActivity():"+AppManager.getAppManager().currentActivity());
                TipDialog tipDialog=new TipDialog(AppManager.getAppManager().currentActivity());
                tipDialog.setOutCancle();
                // The confirm button dismisses the dialog, then restarts the app.
                tipDialog.comfirmDialog("提示", "其他设备登录，令牌失效，请重新登录！", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tipDialog.cancle();
                        AppApplication.getInstance().rebootStart();
                    }
                },true);
                    tipDialog.show();
            } },1500);
        }
    }
}
