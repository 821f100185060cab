/*
 * Runs a foreground service whose ongoing notification shows the text passed in the starting
 * intent's "Foreground" extra. Each start command rebuilds the notification and posts it again
 * under the same id, so a later start replaces the text instead of adding a second notification.
 * serviceIsLive mirrors the span between onCreate and onDestroy, so other code can check whether
 * the service is running.
 */
package com.cylavo.worker.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

/**
 * Keeps the app in the foreground while the main screen is open (talk and alarms must go on in
 * the background), with a standing notification that carries the intent's "Foreground" text.
 */
public class ForegroundService extends Service {

    private static final String CHANNEL_ID = "foreground";
    private static final int NOTIFICATION_ID = 1001;

    /** True from creation to destruction. */
    public static boolean serviceIsLive;

    @Override
    public void onCreate() {
        super.onCreate();
        serviceIsLive = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as when the system recreates a sticky service, gives null text, so the
        // notification shows only the app label as its title.
        String text = intent == null ? null : intent.getStringExtra("Foreground");
        startForeground(NOTIFICATION_ID, notification(text));
        // START_STICKY asks the system to recreate the service after it is killed, and that
        // restart delivers a null intent.
        return START_STICKY;
    }

    private Notification notification(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // From Android O a notification must name a channel, and calling this again with the
            // same id on each start does not add a second channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText(text)
                .setOngoing(true)
                .build();
    }

    @Override
    public void onDestroy() {
        serviceIsLive = false;
        // Passing true also removes the notification.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }
}
