package com.zalbemex.ping.agoo.service.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Receives the alarm AlarmManagerUtils arms to wake the push service up, and arms the next one.
 * The push service itself is a stand-in, so the wake-up is only logged.
 */
public class AlarmReceiver extends BroadcastReceiver {
    private static final String TAG = "AlarmReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !"com.zalbemex.biubiu.alarm.action".equals(intent.getAction())) {
            return;
        }
        Log.i(TAG, "push service wake-up alarm");
        AlarmManagerUtils.getInstance(context).getUpAlarmManagerWorkOnReceiver();
    }
}
