package com.zalbemex.ping.videoplayer.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import logging.Logger;

/**
 * Watches the network while a player is open: when the connection moves from Wi-Fi to mobile data,
 * it runs the close action the player manager gave it.
 */
public class NoWifiHelper {
    private static final String TAG = "NoWifiHelper";

    private BroadcastReceiver receiver;

    public void register(Context context, final Runnable closeRunnable) {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The sticky broadcast sent on register describes the network the player started on.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
                if (info != null && info.isConnected() && info.getType() != ConnectivityManager.TYPE_WIFI) {
                    Logger.info(TAG, "network left Wi-Fi, closing the player");
                    closeRunnable.run();
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregister(Context context) {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // not registered any more
            }
            receiver = null;
        }
    }
}
