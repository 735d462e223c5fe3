/*
 * Android service that shows or cancels a download notification, or forwards every other start
 * command to DownloadApi. A notification is promoted to foreground on Android O and later when a
 * flag bit is set. onCreate and onDestroy are also passed through to DownloadApi.
 * foregroundNotification and foregroundNotificationId record which notification holds the
 * foreground slot, with Integer.MIN_VALUE meaning none. That record lets show and cancel choose
 * between stopForeground and NotificationManager.
 */
package com.zalbemex.ping.download.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.zalbemex.ping.download.api.DownloadApi;

import service.ServiceLocator;

import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;

public class DownloadService extends Service {
    public Notification foregroundNotification = null;
    /**
     * Integer.MIN_VALUE is the "no foreground notification" sentinel, which is reset here after a
     * foreground cancel.
     */
    public int foregroundNotificationId = Integer.MIN_VALUE;

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceLocator.get(DownloadApi.class).downloadServiceOnCreate();
    }

    @Override
    public void onDestroy() {
        ServiceLocator.get(DownloadApi.class).downloadServiceOnDestroy();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which is possible on a service restart, leaves action empty, so it falls
        // through to the download branch with a null keyIntent.
        String action = "";
        if (intent != null) {
            action = intent.getAction();
        }
        if ("com.zalbemex.ping.download.SHOW_NOTIFICATION".equals(action)) {
            showNotification(intent);
        } else if ("com.zalbemex.ping.download.CANCEL_NOTIFICATION".equals(action)) {
            cancelNotification(intent);
        } else {
            // 下载模块
            Bundle bundle = new BundleBuilder().putParcelable("keyIntent", intent)
                    .putInt("keyFlag", flags)
                    .putInt("keyStartId", startId)
                    .create();
            ServiceLocator.get(DownloadApi.class).downloadServiceOnStartCommand(bundle);
        }
        // The system will not recreate the service by itself after it is killed.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public final void cancelNotification(Intent intent) {
        int notificationId = intent.getIntExtra("notificationId", -1);
        // A missing extra yields -1, which passes this check, so only an explicit
        // Integer.MIN_VALUE is rejected.
        if (notificationId > Integer.MIN_VALUE) {
            try {
                // Only the notification currently holding the foreground slot is cleared through
                // stopForeground, which also removes it. Any other id is simply cancelled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && foregroundNotificationId == notificationId) {
                    stopForeground(Service.STOP_FOREGROUND_REMOVE);
                    foregroundNotification = null;
                    foregroundNotificationId = Integer.MIN_VALUE;
                } else {
                    NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    if (manager != null) {
                        manager.cancel(notificationId);
                    }
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }

    public final void showNotification(Intent intent) {
        int notificationId = intent.getIntExtra("notificationId", -1);
        Notification notification = intent.getParcelableExtra("notification");
        if (notificationId > Integer.MIN_VALUE && notification != null) {
            try {
                // Bit 32 of the notification flags selects the foreground path on Android O and
                // later. Without that bit, or on older releases, the notification is only posted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (notification.flags & 32) > 0) {
                    if (foregroundNotification != null && notificationId != foregroundNotificationId) {
                        // A different notification already holds the foreground slot, so it is
                        // detached: it stays visible while the service promotes the new one.
                        stopForeground(Service.STOP_FOREGROUND_DETACH);
                    }
                    foregroundNotification = notification;
                    foregroundNotificationId = notificationId;
                    // Foreground state is recorded before startForeground. If that call throws,
                    // the exception is swallowed and the fields still name the new notification.
                    startForeground(notificationId, notification);
                } else {
                    NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    if (manager != null) {
                        manager.notify(notificationId, notification);
                    }
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }
}
