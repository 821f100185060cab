// Stand-in for the JPush SDK (cn.jpush.android), which is not served: only the members this project
// calls. There is no push server here; the alias and the stopped state are kept on the device.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * setAlias keeps the alias and reports the result as the SDK does, by a broadcast of
 * ACTION_OPERATION (sequence, alias, error code 0) to the app's JPushMessageReceiver.
 */
public class JPushInterface {
    public static final String ACTION_OPERATION = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_SEQUENCE = "sequence";
    public static final String EXTRA_ALIAS = "alias";
    public static final String EXTRA_ERROR_CODE = "code";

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
}
