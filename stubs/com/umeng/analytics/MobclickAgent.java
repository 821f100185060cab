package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng analytics (com.umeng.umsdk:common). The served AAR's classes carry no stack
 * map frames where their class version needs them, so a JVM refuses to load them; there is no
 * analytics service here either. Events and sign-ins are taken and dropped.
 */
public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onProfileSignIn(String userId) {
    }
}
