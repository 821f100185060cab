/*
 * Static helpers that read device and process state from Android system services, Build fields,
 * the default Locale and system resources. Each call queries the platform afresh and holds no
 * state beyond the constant labels.
 */
package com.cylavo.tobase.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.PowerManager;

import com.cylavo.tobase.BApplication;

import java.util.List;
import java.util.Locale;

public class SystemUtils {
    /**
     * Brand labels with mixed casing; nothing in this class compares against them, so any exact
     * match with getDeviceBrand() must use the same casing.
     */
    public static final String PHONE_HUAWEI = "Huawei";
    public static final String PHONE_HONOR = "HONOR";
    public static final String PHONE_OPPO = "OPPO";
    public static final String PHONE_MEIZU = "Meizu";
    public static final String PHONE_XIAOMI = "xiaomi";
    public static final String PHONE_VIVO = "vivo";
    public static final String PHONE_Letv = "letv";
    public static final String PHONE_SMARTISAN = "smartisan";//锤子
    public static final String PHONE_HTC = "htc";
    public static final String PHONE_SONY = "sony";
    public static final String PHONE_SAMSUNG = "samsung";
    public static final String PHONE_LG = "lg";
    public static final String PHONE_LENOVO = "lenovo";//联想
    public static final String PHONE_TIANYI = "Tianyi";//天翼
    public static final String PHONE_NOVA = "nova";//华为Nova
    public static final String PHONE_OnePlus = "OnePlus";


    public static boolean isSceenOn() {
        // Uses the application context from BApplication, so no caller context is needed;
        // isScreenOn reports whether the device is in its interactive state.
        PowerManager pm = (PowerManager) BApplication.getInstance().getSystemService(Context.POWER_SERVICE);
        return pm.isScreenOn();
    }

    /**
     * 判断应用是否在后台
     */
    public static boolean isApplicationInBackground(final Context context) {
        // Looks at the importance of this process. Background means it is not the foreground process.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills in the importance of the calling process, and the context
        // argument is not used. Any level other than IMPORTANCE_FOREGROUND, including a merely
        // visible process, counts as background.
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    //获取系统语言
    public static String getSystemLanguage() {
        // Returns only the ISO language code, e.g. "zh" for a Chinese locale, without the country
        // part.
        return Locale.getDefault().getLanguage();
    }

    //获取系统版本
    public static String getSystemVersion(){
        KLog.d("SystemUtil", "getSystemVersion:" + Build.VERSION.RELEASE);
        return Build.VERSION.RELEASE;
    }

    //获取手机型号
    public static String getSystemModel(){
        return Build.MODEL;
    }

    //获取手机厂商
    public static String getDeviceBrand(){
        KLog.d("SystemUtil", "Build.BRAND:" + Build.BRAND);
        return Build.BRAND;
    }

    public static boolean isHarmony(Context context) {
        try {
            // getIdentifier returns 0 when the platform defines no such string, and getString(0)
            // then throws, which the catch turns into false; a device whose value differs also
            // gives false.
            return context.getString(Resources.getSystem().getIdentifier("config_os_brand", "string", "android"))
                    .equals("harmony");
        } catch (Exception e) {
            return false;
        }
    }

}
