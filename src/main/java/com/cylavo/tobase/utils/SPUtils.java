/*
 * Wraps one named SharedPreferences file per instance, opened through the app context that
 * Utils.getApp() gives. Writes go through apply(), so they reach disk in the background while
 * later reads already see them. writeObject serializes the object with Java serialization,
 * Base64-encodes the bytes without line breaks and stores the text; readObject runs these steps in
 * reverse, so the object must be Serializable and still readable as its class.
 */
package com.cylavo.tobase.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Key-value settings in SharedPreferences. Objects are stored Java-serialized (Base64 text);
 * one that can't be written or read back counts as absent.
 */
public class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";

    private final SharedPreferences sp;

    private SPUtils(String name) {
        // MODE_PRIVATE makes the file readable by this app only.
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    /** The application's own SharedPreferences cache the file, so each call reads the current app's. */
    public static SPUtils getInstance(String name) {
        return new SPUtils(name);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        // A missing key gives "" here, not null; getString(key, null) tells absent from empty.
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key) {
        // A missing key reads as -1.
        return getInt(key, -1);
    }

    /**
     * A key stored with another type makes SharedPreferences throw ClassCastException.
     */
    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    /**
     * A missing key reads as false.
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * Stores the object under the key; null removes the key.
     */
    public void writeObject(String key, Object object) {
        if (object == null) {
            sp.edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            // NO_WRAP keeps the text on one line; readObject decodes with the same flag.
            sp.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            // An object that can't be serialized ends here: it is logged, and whatever the key
            // held before is left as it was.
            KLog.e("SPUtils", "writeObject " + key + ": " + e);
        }
    }

    public Object readObject(String key) {
        String text = sp.getString(key, null);
        // No stored text gives null, the same as a failed read.
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            // Bad Base64, a class that can't be found or one that no longer matches the stored
            // data ends here, counts as absent and leaves the stored text in place.
            KLog.e("SPUtils", "readObject " + key + ": " + e);
            return null;
        }
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
