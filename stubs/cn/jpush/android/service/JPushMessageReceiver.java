// Stand-in for the JPush SDK (cn.jpush.android), which is not served: only the members this project
// calls. The alias and the stopped state are kept on the device; the replacement server's pushes
// reach it through JPushInterface.push().
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * The app's push callbacks: an alias result from JPushInterface reaches onAliasOperatorResult, a
 * pushed message onMessage, the tap on its notification onNotifyMessageOpened.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    /**
     * Only three callbacks are reached here, picked by the extras the intent carries: a
     * notification id calls onNotifyMessageOpened, an extra string calls onMessage, and the
     * operation action calls onAliasOperatorResult. The other callbacks are never called by this
     * stub, unlike the JPush SDK, which also invokes onRegister, onConnected and
     * onNotifyMessageArrived.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra(JPushInterface.EXTRA_NOTIFICATION_ID)) {
            NotificationMessage n = new NotificationMessage();
            n.notificationId = intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0);
            n.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
            n.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
            n.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            onNotifyMessageOpened(context, n);
        } else if (intent.hasExtra(JPushInterface.EXTRA_EXTRA)) {
            CustomMessage m = new CustomMessage();
            m.title = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
            m.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
            m.extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            onMessage(context, m);
        } else if (JPushInterface.ACTION_OPERATION.equals(intent.getAction())) {
            onAliasOperatorResult(context, new JPushMessage(intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0),
                    intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0),
                    intent.getStringExtra(JPushInterface.EXTRA_ALIAS), null, null));
        }
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
