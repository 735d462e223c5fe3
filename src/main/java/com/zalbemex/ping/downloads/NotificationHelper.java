package com.zalbemex.ping.downloads;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.zalbemex.ping.download.service.DownloadService;
import com.zalbemex.boom.R;

/**
 * 系统通知辅助类，封装通知的展示与取消，
 * 屏蔽 Android 8.0（API 26）前后通知渠道注册与通知展示行为的差异。
 *
 * <p>Android 8.0+：调用 {@link #showNotification} 时，若通知设置了
 * {@link Notification#FLAG_NO_CLEAR}，不直接调用 {@code NotificationManager#notify}，
 * 而是通过 intent 交给 {@link DownloadService}（以前台服务方式启动）展示。
 *
 * <p>通知渠道（Android 8.0+）：ID 为 {@code "download_channel"}，重要性为
 * {@link NotificationManager#IMPORTANCE_HIGH}（4），不显示提示灯、不振动、静音、不展示角标。
 */
public class NotificationHelper {

    /**
     * 取消指定 ID 的系统通知。
     * <p>Android 8.0+ 通过 {@link DownloadService} 的
     * intent action {@code "com.zalbemex.ping.download.CANCEL_NOTIFICATION"} 取消；
     * Android 8.0 以下直接通过 NotificationManager#cancel 取消。
     *
     * @param context 上下文，用于获取 NotificationManager 或启动 Service
     * @param notificationId 待取消通知的 ID
     */
    public static void cancelNotification(Context context, int notificationId) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent(context, DownloadService.class);
                intent.setAction("com.zalbemex.ping.download.CANCEL_NOTIFICATION");
                intent.putExtra("notificationId", notificationId);
                context.startService(intent);
            } else {
                getNotificationManager(context).cancel(notificationId);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * 展示系统通知。Android 8.0+ 若通知 flag 含 FLAG_NO_CLEAR，则通过 Service 处理；
     * 否则直接调用 {@link NotificationManager#notify(int, android.app.Notification)}。
     *
     * @param context 上下文
     * @param notificationId 通知 ID
     * @param notification 待展示的通知实例
     */
    public static void showNotification(Context context, int notificationId, Notification notification) {
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                int icon = notification.icon;
            }
            NotificationManager notificationManager = getNotificationManager(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android 8.0+ 必须注册 NotificationChannel
                NotificationChannel channel = new NotificationChannel(
                        "download_channel",
                        context.getString(R.string.download_notify_text),
                        NotificationManager.IMPORTANCE_HIGH);//高优先级（不显示提示灯、不振动、静音、不显示角标）
                channel.enableLights(false);
                channel.setShowBadge(false);
                channel.enableVibration(false);
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
            }

            if ((notification.flags & Notification.FLAG_NO_CLEAR) > 0) {
                //Android 8.0+ 常驻通知交由 DownloadService 展示
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent intent = new Intent(context, DownloadService.class);
                    intent.setAction("com.zalbemex.ping.download.SHOW_NOTIFICATION");
                    intent.putExtra("notificationId", notificationId);
                    intent.putExtra("notification", notification);
                    ContextCompat.startForegroundService(context, intent);
                } else {
                    notificationManager.notify(notificationId, notification);
                }
            } else {
                notificationManager.notify(notificationId, notification);
            }
        } catch (RuntimeException e) {
            // ignore
        }
    }

    /** 获取系统通知管理器实例 */
    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

}
