package com.cylavo.stubserver;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonObject;

/**
 * Replacement backend server: what it pushes through the push service (JPush, whose stand-in is
 * cn.jpush.android) when an event happens on it: another device logged in to an account
 * ({"02":"11"}), a friend request ({"01":"09"}), a system message ({"01":"10"}, shown as a
 * notification). A push goes to the devices whose alias is the user's code; in the app's process
 * the JPush stand-in hands it to the app's receiver.
 */
public class Push {
    private final ApiServer server;

    Push(ApiServer server) {
        this.server = server;
    }

    /** A custom message (with a title, also a notification) whose extras hold key: value. */
    public void send(String alias, String title, String message, String key, String value) {
        JsonObject extra = new JsonObject();
        extra.addProperty(key, value);
        if (server.tellsIm && alias != null) {
            JPushInterface.push(alias, title, message, extra.toString());
        }
    }
}
