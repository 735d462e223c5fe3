// Stand-in for the Taobao Orange remote-config SDK, which no registry serves: only what the app calls.
package com.taobao.orange.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** Told when the network changes; with no Orange server there is nothing to refresh. */
public class OrangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("OrangeReceiver", "network changed");
    }
}
