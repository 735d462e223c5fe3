/*
 * Posts and cancels download notifications. On Android O and later, tryNotify first ensures a
 * quiet "download_channel" channel exists. Notifications carrying FLAG_NO_CLEAR are then passed to
 * DownloadService as a foreground-service start, and all others go straight to
 * NotificationManager. tryCancelNotify routes every cancel through the same service on O and
 * later, and cancels directly on older releases. Failures are logged in tryNotify and silently
 * dropped in tryCancelNotify.
 */
package com.zalbemex.ping.downloads;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.download.service.DownloadService;
import com.zalbemex.boom.R;

/**
 * 通知相关工具类
 */

class NotificationUtil {

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 显示通知。
     *
     * @param id           Notification id
     * @param notification 通知对象
     */
    public static void tryNotify(Context context, int id, Notification notification) {
        // Any RuntimeException from channel creation, posting or the service start is logged, not
        // passed to the caller.
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                int icon = notification.icon;
            }

            NotificationManager nm = getNotificationManager(context);

            // for O, 创建通知 Channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists leaves the user's importance and
                // sound settings unchanged, so calling this before every notify only refreshes the
                // name.
                String id_channel = "download_channel";
                String name = context.getString(R.string.download_notify_text); // 给用户看到的名字，必须
                // Default importance, with lights, badge, vibration and sound all off, so repeated
                // progress updates do not alert the user.
                NotificationChannel channel = new NotificationChannel(id_channel, name, NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(false);
                channel.setShowBadge(false);
                channel.enableVibration(false);
                channel.setSound(null, null);
                nm.createNotificationChannel(channel);
            }

            // FLAG_NO_CLEAR 的通知在 O 及以上交给前台服务显示
            if ((notification.flags & Notification.FLAG_NO_CLEAR) > 0 &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent serviceIntent = new Intent(context, DownloadService.class);
                serviceIntent.setAction("com.zalbemex.ping.download.SHOW_NOTIFICATION");
                serviceIntent.putExtra("notificationId", id);
                // The Notification is Parcelable, so it travels to DownloadService as an intent
                // extra together with its id.
                serviceIntent.putExtra("notification", notification);
                // A service started this way must call startForeground within the system's time
                // limit.
                ContextCompat.startForegroundService(context, serviceIntent);
            } else {
                nm.notify(id, notification);
            }
        } catch (RuntimeException e) {
            L.w(e);
        }
    }

    public static void tryCancelNotify(Context context, int id) {
        try {
            // On O and later every cancel is sent to the service, including ids that were posted
            // directly with nm.notify.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent serviceIntent = new Intent(context, DownloadService.class);
                serviceIntent.setAction("com.zalbemex.ping.download.CANCEL_NOTIFICATION");
                serviceIntent.putExtra("notificationId", id);
                // A plain startService here, unlike the foreground start in tryNotify; any
                // exception it throws is dropped by the catch below.
                context.startService(serviceIntent);
            } else {
                NotificationManager nm = getNotificationManager(context);
                nm.cancel(id);
            }
        } catch (Exception e) {
            // ignore
        }
    }
}
