package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for Xiaomi Push's NetworkStatusReceiver (MiPush SDK): logs each connectivity broadcast
 * it gets; there is no push connection to restart.
 */
public class NetworkStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("NetworkStatusReceiver", "network status changed: " + intent.getAction());
    }
}
