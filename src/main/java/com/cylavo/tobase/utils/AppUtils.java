/*
 * Works through the Android system services: the InputMethodManager for the keyboard and the
 * package manager for the version name. The installation id is a random UUID kept in
 * SharedPreferences through SPUtils.
 */
package com.cylavo.tobase.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.UUID;

/**
 * The soft keyboard, the app's version and the id of this installation.
 */
public class AppUtils {

    public static void hideSoftKeyBoard(Activity activity) {
        if (activity == null) {
            return;
        }
        // Without a focused view, the decor view still gives a window token to hide the keyboard
        // from.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftKeyBoard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        // Focus comes first, since the input method is shown for the view that holds focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty name instead of an exception.
            return "";
        }
    }

    /**
     * The id of this installation: made once, then kept in the device_id store (which
     * BApplication.getDeviceId_2 reads too).
     */
    public static synchronized String getDeviceId() {
        SPUtils store = SPUtils.getInstance("device_id.xml");
        String id = store.getString("device_id");
        // getString gives "" for a missing key, so the first call makes the id; synchronized keeps
        // two threads from each making and storing a different one.
        if (TextUtils.isEmpty(id)) {
            // Removing the dashes turns the 36-character UUID text into 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            store.put("device_id", id);
        }
        return id;
    }
}
