package com.zalbemex.ping.agoo.service.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.zalbemex.ping.business.base.context.PingContext;

/**
 * Lazily created singleton that drives a wake-up alarm broadcasting to AlarmReceiver. getInstance
 * builds the AlarmManager and PendingIntent on first use. getUpAlarmManagerStartWork fires the
 * alarm at once, and getUpAlarmManagerWorkOnReceiver schedules the next firing one interval later.
 */
public class AlarmManagerUtils {
    private static AlarmManagerUtils instance = null;

    private AlarmManager am;
    private PendingIntent pendingIntent;

    private static final long TIME_INTERVAL = 5 * 60 * 1000;// 5 minutes

    private long timeInterval = 5 * 60 * 1000;

    private AlarmManagerUtils() {
        // Debuggable builds use 60000 ms (one minute). Other builds use 300000 ms (five minutes).
        timeInterval = PingContext.get().isDebuggable() ? 60 * 1000 : TIME_INTERVAL;
    }

    public static AlarmManagerUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (AlarmManagerUtils.class) {
                if (instance == null) {
                    instance = new AlarmManagerUtils();
                    // The context is used only on the first call. Later calls return the existing
                    // instance and ignore their argument.
                    instance.createGetUpAlarmManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 创建定时器
     */
    private void createGetUpAlarmManager(Context context) {
        // On first creation am is still null, so nothing is cancelled.
        if (am != null && pendingIntent != null) {
            am.cancel(pendingIntent);
        }

        am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // 创建一个PendingIntent对象，发送广播
        Intent in = new Intent(context, AlarmReceiver.class);
        in.setAction("com.zalbemex.biubiu.alarm.action");
        // The fixed request code 0 and action make every call resolve to the same PendingIntent,
        // so a new alarm replaces the previous one.
        pendingIntent = PendingIntent.getBroadcast(context, 0, in, 0);
    }

    /**
     * 启动定时器
     */
    public void getUpAlarmManagerStartWork() {
        // The trigger time is the current elapsedRealtime, so the alarm fires immediately rather
        // than after one interval.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 在Doze模式下面也可以唤醒闹钟
            am.setExactAndAllowWhileIdle(android.app.AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(android.app.AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), pendingIntent);
        } else {
            // Before KitKat a repeating alarm is used, so it recurs every timeInterval without
            // further calls.
            am.setRepeating(android.app.AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), timeInterval, pendingIntent);
        }
    }

    /**
     * 广播时启动定时器
     */
    public void getUpAlarmManagerWorkOnReceiver() {
        // Uses wall-clock time, for example now plus 300000 ms for a firing five minutes later in
        // a release build.
        long nextTime = System.currentTimeMillis() + timeInterval;
        // Below KitKat nothing is scheduled here, since the repeating alarm set at start keeps
        // running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 在Doze模式下面也可以唤醒闹钟
            am.setExactAndAllowWhileIdle(android.app.AlarmManager.RTC_WAKEUP, nextTime, pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(android.app.AlarmManager.RTC_WAKEUP, nextTime, pendingIntent);
        }
    }
}
