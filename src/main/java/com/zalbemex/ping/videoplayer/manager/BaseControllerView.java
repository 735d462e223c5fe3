package com.zalbemex.ping.videoplayer.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.widget.TextView;

/**
 * Base of the player's controller views (feed, flow, full screen): the context they inflate with,
 * their create and destroy steps, and the battery level that the full-screen view shows in its
 * battery_and_time text.
 */
public abstract class BaseControllerView {
    protected Context mContext;
    protected TextView battery_and_time;

    private BroadcastReceiver batteryReceiver;

    protected void onCreate() {
    }

    public void onDestroy() {
        if (batteryReceiver != null && mContext != null) {
            try {
                mContext.unregisterReceiver(batteryReceiver);
            } catch (IllegalArgumentException ignored) {
                // not registered any more
            }
            batteryReceiver = null;
        }
    }

    /** Starts following the battery level: each change of it is handed to setBatteryLevel (0-100). */
    protected void initBattery() {
        batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                if (level >= 0 && scale > 0 && battery_and_time != null) {
                    setBatteryLevel(level * 100 / scale);
                }
            }
        };
        mContext.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    protected void setBatteryLevel(int level) {
    }
}
