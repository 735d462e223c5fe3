/*
 * Carries out notification commands that arrive as intent actions. Each recognized action is
 * routed to the notification center or the push dispatcher, and an unknown or missing action does
 * nothing. The start-up action stamps the app start time and resets the stored display-time list.
 * The service offers no binding.
 */
package com.zalbemex.ping.agoo.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.push.PushDispatcher;
import app.util.SharedPrefsHelper;

import com.zalbemex.ping.agoo.api.pojo.AgooMsg;
import com.zalbemex.ping.agoo.api.pojo.PendingNotification;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import com.zalbemex.ping.agoo.notification.NotificationCenter;

import org.json.JSONArray;

public class PingNotificationService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so clients can only start it with intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent leaves the action null, so no branch below matches and the call only
        // returns.
        String action = null;
        if (intent != null) {
            action = intent.getAction();
        }
        if ("com.zalbemex.biubiu.ACTION_START_UP".equals(action)) {
            final SharedPreferences sp = SharedPrefsHelper.getSharedPrefs(FrameworkFacade.getContext());
            final long currentTime = System.currentTimeMillis();
            // Stores the start-up time and the empty JSON array string "[]" in one apply, clearing
            // the recorded display times.
            sp.edit().putLong("sp_last_app_startup_time", currentTime)
                    .putString("user_action_last_display_time", new JSONArray().toString())
                    .apply();
        } else if ("com.zalbemex.biubiu.intent.action.SHOW_NOTIFICATION".equals(action)) {
            // A notification is handed to the center only when the "data" parcelable is present.
            PendingNotification notification = intent.getParcelableExtra("data");
            if (notification != null) {
                NotificationCenter.getInstance().pushNotification(notification);
            }
        } else if ("com.zalbemex.biubiu.intent.action.CANCEL_NOTIFICATION".equals(action)) {
            // Missing extras fall back to id 0 and group 0, and these are passed to
            // cancelNotification as they are.
            long id = intent.getLongExtra("id", 0);
            int group = intent.getIntExtra("group", 0);
            NotificationCenter.getInstance().cancelNotification(group, id);
        } else if ("com.zalbemex.biubiu.intent.action.CANCEL_ALL_NOTIFICATION".equals(action)) {
            NotificationCenter.getInstance().cancelAllNotifications();
        } else if ("com.zalbemex.biubiu.intent.action.CLICK_NOTIFICATION_BY_USER".equals(action)) {
            AgooMsg msg = intent.getParcelableExtra("data");
            final PendingIntent pendingIntent = intent.getParcelableExtra("pendingIntent");
            if (pendingIntent != null) {
                // Any exception from sending the pending intent is caught and ignored, so the
                // click is still reported below.
                try {
                    pendingIntent.send();
                } catch (Exception e) {
                }
            }
            // The message is passed whether or not the "data" extra was present.
            PushDispatcher.getInstance().onClick(msg);
        } else if ("com.zalbemex.biubiu.intent.action.CANCEL_NOTIFICATION_BY_USER".equals(action)) {
            AgooMsg msg = intent.getParcelableExtra("data");
            // A dismissal by the user is reported through onNotice rather than onClick.
            PushDispatcher.getInstance().onNotice(msg);
        }
        return START_NOT_STICKY;
    }

}
