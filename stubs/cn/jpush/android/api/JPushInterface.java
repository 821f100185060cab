// Stand-in for the JPush SDK (cn.jpush.android), which is not served: only the members this project
// calls. The alias and the stopped state are kept on the device; the replacement server's pushes
// reach it through push().
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * setAlias keeps the alias and reports the result as the SDK does, by a broadcast of
 * ACTION_OPERATION (sequence, alias, error code 0) to the app's JPushMessageReceiver.
 */
public class JPushInterface {
    public static final String ACTION_OPERATION = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_SEQUENCE = "sequence";
    public static final String EXTRA_ALIAS = "alias";
    public static final String EXTRA_ERROR_CODE = "code";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    private static int notifications;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        context.sendBroadcast(new Intent(ACTION_OPERATION).setPackage(context.getPackageName())
                .putExtra(EXTRA_SEQUENCE, sequence).putExtra(EXTRA_ALIAS, alias).putExtra(EXTRA_ERROR_CODE, 0));
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
    }

    /**
     * The push service's delivery: a message for the alias that this device holds (push not
     * stopped) reaches the app's receiver as a custom message; one with a title is also shown as a
     * notification, whose tap reaches the receiver's onNotifyMessageOpened.
     */
    public static void push(String alias, String title, String message, String extra) {
        Context context = application();
        if (context == null || !alias.equals(prefs(context).getString("alias", null)) || prefs(context).getBoolean("stopped", false)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent in = new Intent(ACTION_OPERATION).setPackage(context.getPackageName())
                    .putExtra(EXTRA_MESSAGE, message).putExtra(EXTRA_EXTRA, extra).putExtra(EXTRA_TITLE, title);
            context.sendBroadcast(in);
            if (title != null) {
                NotificationManager nm = context.getSystemService(NotificationManager.class);
                nm.createNotificationChannel(new NotificationChannel("jpush", "JPush", NotificationManager.IMPORTANCE_DEFAULT));
                int id = ++notifications;
                PendingIntent tap = PendingIntent.getBroadcast(context, id, new Intent(in).putExtra(EXTRA_NOTIFICATION_ID, id), PendingIntent.FLAG_IMMUTABLE);
                nm.notify(id, new Notification.Builder(context, "jpush").setSmallIcon(android.R.drawable.stat_notify_chat)
                        .setContentTitle(title).setContentText(message).setContentIntent(tap).setAutoCancel(true).build());
            }
        });
    }

    /** The app running in this process. */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
