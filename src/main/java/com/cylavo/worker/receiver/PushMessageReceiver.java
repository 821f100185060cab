/*
 * Handles callbacks from the JPush SDK. For a custom message it parses the JSON extra and reads
 * key "01" as a type code. That code drives updates to the cached user info or an unread counter,
 * plus events on RxBus and LiveEventBus; key "02" separately drives a device-id check. A tapped
 * notification reads the same key from its own extras and opens a fragment through action(), posts
 * a Bundle, or does nothing. Command 10000 stores a vendor push token in ChatManager once, and
 * tag, alias and mobile-number results go to TagAliasOperatorHelper before the superclass.
 */
package com.cylavo.worker.receiver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.brimetec.chat.kit.im.module.im.view.SystemMessageFragment;
import cn.wildfirechat.remote.ChatManager;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.cylavo.jpush.TagAliasOperatorHelper;
import com.cylavo.tobase.base.AppManager;
import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.utils.AppUtils;
import com.cylavo.tobase.utils.SPUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.module.start.view.StartActivity;
import com.cylavo.worker.module.start.view.manager.CompanyInfoFragment;

import java.util.Map;

/**
 * Receives push callbacks. The custom message's type code is kept in a field; a notification
 * tap routes by the type code in the tapped notification's extras.
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";
    /**
     * Written by onMessage whenever the extra parses to a map; onNotifyMessageOpened declares its
     * own local of the same name and never reads this field.
     */
    private String type;

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        Map map = (Map) JSON.parse(customMessage.extra);

        // When parsing yields null the message is dropped with no event at all.
        if (map != null) {
            try {

                // A non-String value here throws ClassCastException, caught below, which also
                // skips the key "02" check further down.
                type = (String) map.get("01");
                if ("01".equals(type)) {
                    // Only a BUserInfo instance is changed; any other object, or null, skips
                    // straight to the RxBus repost.
                    Object object = AppApplication.getInstance().getUserInfo();
                    if (object instanceof BUserInfo) {
                        ((BUserInfo) object).setBizLicenseStatus("11");
                        // Persist the mutated object, then ask every observer of
                        // ACTION_UPDATE_ME_INFO to refresh.
                        AppApplication.getInstance().saveUserInfo("11", object);
                        LiveEventBus.get("ACTION_UPDATE_ME_INFO").post(true);
                    }
                    // Inside this branch type equals "01", so the raw CustomMessage is always
                    // reposted on RxBus for other subscribers.
                    if (!TextUtils.isEmpty(type)) {
                        RxBus.getDefault().post(customMessage);
                    }
                } else if ("02".equals(type)) {
                    Object object = AppApplication.getInstance().getUserInfo();
                    if (object instanceof BUserInfo) {
                        ((BUserInfo) object).setBizLicenseStatus("10");
                        // Same save-and-notify step as the "01" branch, but the status set just
                        // before is "10".
                        AppApplication.getInstance().saveUserInfo("11", object);
                        LiveEventBus.get("ACTION_UPDATE_ME_INFO").post(true);
                    }
                    if (!TextUtils.isEmpty(type)) {
                        RxBus.getDefault().post(customMessage);
                    }
                } else if ("05".equals(type)) {
                    Object object = AppApplication.getInstance().getUserInfo();
                    // This branch changes only a CUserInfo, setting work status 11 and saving it
                    // with "10" as the first argument.
                    if (object instanceof CUserInfo) {
                        ((CUserInfo) object).setWorkStatus(11);
                        AppApplication.getInstance().saveUserInfo("10", object);
                        // Event 9 goes through ChatManager's main handler, so it runs later on
                        // that handler's thread rather than inside this callback.
                        ChatManager.Instance().getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                RxBus.getDefault().post(9);
                            }
                        });

                    }
                    if (!TextUtils.isEmpty(type)) {
                        RxBus.getDefault().post(customMessage);
                    }
                } else if ("09".equals(type)) {
                    // The counter lives in SPUtils and starts at 0, so the first "09" message
                    // stores 1 and the next stores 2. Unlike the branches above, no CustomMessage
                    // is reposted on RxBus.
                    int requestCount = SPUtils.getInstance().getInt("NOTIFY_FRIEND_APPLY", 0);
                    requestCount++;
                    SPUtils.getInstance().put("NOTIFY_FRIEND_APPLY", requestCount);
                    LiveEventBus.get("ACTION_UPDATE_UNREAD_SUM").post(true);
                } else if ("17".equals(type)) {
                } else if ("18".equals(type)) {
                } else if ("19".equals(type)) {
                } else if ("10".equals(type)) {
                    // Type "10" only signals updataMessageTag; codes "17" to "19" fall into empty
                    // branches and do nothing here.
                    LiveEventBus.get("updataMessageTag").post(true);
                }


                // Checked for every parsed message, whatever branch the type code took; only value
                // "11" has a case.
                String msg10tag = (String) map.get("02");
                if (!TextUtils.isEmpty(msg10tag)) {
                    switch (msg10tag) {
                        case "11":
                            // Another device logged in unless the message carries this device's id
                            String deviceID = customMessage.message;
                            // customMessage.message carries the device id; if it is null, equals
                            // returns false and event 5 is still posted.
                            if (!AppUtils.getDeviceId().equals(deviceID) ) {
                                RxBus.getDefault().post(5);
                            }
                            break;

                    }
                }

            } catch (Exception e) {
                // Any failure is printed and swallowed, so handling simply stops at the failing
                // step.
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onNotifyMessageOpened(final Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        // Stays null when the extras are missing or do not parse, in which case no branch matches
        // and the tap does nothing.
        String type = null;
        try {
            Map map = (Map) JSON.parse(message.notificationExtras);
            if (map != null) {
                type = (String) map.get("01");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Codes "01" and "02" open CompanyInfoFragment; "03" to "06", "10" and "17" to "21" open
        // SystemMessageFragment. "07" and "08" do nothing, "22" posts a Bundle, and any other code
        // is ignored.
        if ("01".equals(type)) {
            action(CompanyInfoFragment.class.getCanonicalName());
        } else if ("02".equals(type)) {
            action(CompanyInfoFragment.class.getCanonicalName());
        } else if ("03".equals(type)) {
            action(SystemMessageFragment.class.getCanonicalName());
        } else if ("04".equals(type)) {
            action(SystemMessageFragment.class.getCanonicalName());
        } else if ("05".equals(type)) {
            action(SystemMessageFragment.class.getCanonicalName());
        } else if ("06".equals(type)) {
            action(SystemMessageFragment.class.getCanonicalName());
        } else if ("07".equals(type)) {
        } else if ("08".equals(type)) {
        } else if ("10".equals(type)) {
              action(SystemMessageFragment.class.getCanonicalName());

        } else if ("17".equals(type)) {
            action(SystemMessageFragment.class.getCanonicalName());

        } else if ("18".equals(type)) {
             action(SystemMessageFragment.class.getCanonicalName());

        } else if ("19".equals(type)) {
             action(SystemMessageFragment.class.getCanonicalName());


        } else if ("20".equals(type)) {
            action(SystemMessageFragment.class.getCanonicalName());

        } else if ("21".equals(type)) {
            action(SystemMessageFragment.class.getCanonicalName());


        }
        else if ("22".equals(type)) {

            // Navigation here goes through an RxBus Bundle whose "activity" entry names a fragment
            // class, so an RxBus subscriber must do the opening.
            Bundle bundle = new Bundle();
            bundle.putString("activity", "cn.brimetec.chat.kit.im.module.im.view.AlarmSaferFragment");
            RxBus.getDefault().post(bundle);
        }
    }

    /**
     * frgVal is a fragment's canonical class name. With a current activity it opens inside
     * ContainerActivity under extra "fragment"; otherwise it relaunches StartActivity with the
     * name under "action".
     */
    private void action(String frgVal) {
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, ContainerActivity.class);
            intent.putExtra("fragment", frgVal);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(AppApplication.getInstance(), StartActivity.class);
            intent.putExtra("action", frgVal);
            // Posted sticky, so a subscriber that registers after StartActivity comes up still
            // receives event 3.
            RxBus.getDefault().postSticky(3);
            // NEW_TASK is required because the application context is not an Activity; CLEAR_TASK
            // drops whatever task already exists.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            AppApplication.getInstance().startActivity(intent);
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The extra holds the value set on the tapped notification button.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // All three known values and the fallback only log; no button triggers any action.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        // Arrival is only logged; routing happens when the notification is opened.
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        // Dismissal is only logged.
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
        // Rebroadcasts the registration id as an implicit broadcast, under extra "rid".
        Intent intent = new Intent("com.jiguang.demo.message");
        intent.putExtra("rid", registrationId);
        context.sendBroadcast(intent);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);

        // 10000: third-party vendor push token delivered
        if (cmdMessage != null && cmdMessage.cmd == 10000) {
            if (cmdMessage.extra != null) {
                String token = cmdMessage.extra.getString("token");
                int platform = cmdMessage.extra.getInt("platform");
                String platName = "unkown";
                // Only the first delivered token is stored; once ChatManager holds one, later
                // tokens skip the switch and are only logged.
                if (TextUtils.isEmpty(ChatManager.Instance().deviceToken)) {
                    switch (platform) {
                        case 1:
                            // setDeviceToken gets an enum ordinal, not the SDK platform number:
                            // Xiaomi is 1, HMS 2, MeiZu 3, VIVO 4, OPPO 5. So platform 4 stores 5
                            // and platform 5 stores 4.
                            ChatManager.Instance().setDeviceToken(token, PushServiceType.Xiaomi.ordinal());
                            platName = "小米";
                            break;

                        case 2:
                            ChatManager.Instance().setDeviceToken(token, PushServiceType.HMS.ordinal());
                            platName = "华为";
                            break;

                        case 3:
                            ChatManager.Instance().setDeviceToken(token, PushServiceType.MeiZu.ordinal());
                            platName = "魅族";
                            break;

                        case 4:
                            ChatManager.Instance().setDeviceToken(token, PushServiceType.OPPO.ordinal());
                            platName = "OPPO";
                            break;

                        case 5:
                            ChatManager.Instance().setDeviceToken(token, PushServiceType.VIVO.ordinal());
                            platName = "VIVO";
                            break;

                        // Platforms 8 and 6 and the default case all store the Xiaomi ordinal, 1.
                        case 8:
                            ChatManager.Instance().setDeviceToken(token, PushServiceType.Xiaomi.ordinal());
                            platName = "FCM";
                            break;

                        case 6:
                            ChatManager.Instance().setDeviceToken(token, PushServiceType.Xiaomi.ordinal());
                            platName = "ASUS";
                            break;
                        default:
                            ChatManager.Instance().setDeviceToken(token, PushServiceType.Xiaomi.ordinal());
                            break;
                    }
                }
                // platName stays "unkown" for the default case and whenever a token was already
                // set.
                Log.e(TAG, "获取到 " + platName + " 的token:" + token);
            }
        }
    }

    /**
     * Ordinals are what reach setDeviceToken, so reordering or inserting constants changes every
     * stored push type.
     */
    public enum PushServiceType {
        Unknown,
        Xiaomi,
        HMS,
        MeiZu,
        VIVO,
        OPPO,
        Google
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The helper sees the result first, then the superclass handler runs.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // The superclass runs first here; the result is then only logged.
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
