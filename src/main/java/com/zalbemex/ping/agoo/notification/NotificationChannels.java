package com.zalbemex.ping.agoo.notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The push notification channels (API 26+): "message_channel", the default one, and
 * "group_chat_channel" for group chat messages.
 */
public class NotificationChannels {

    @TargetApi(26)
    public static void setupNotificationChannels(NotificationManager manager) {
        manager.createNotificationChannel(new NotificationChannel("message_channel", "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        manager.createNotificationChannel(new NotificationChannel("group_chat_channel", "Group chat", NotificationManager.IMPORTANCE_HIGH));
    }
}
