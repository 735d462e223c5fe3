/*
 * Broadcast receiver that, on each connectivity change, reads the active network and calls exactly
 * one of the listener's connect or disconnect methods.
 */
package cn.selberix.ucc.core.connect.netstatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells its listener when the device gets or loses a network connection.
 */
public class NetStatusBroadcastReceiver extends BroadcastReceiver {

    private final OnNetStatusChangeListener mListener;

    public NetStatusBroadcastReceiver(OnNetStatusChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action do nothing.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network counts as disconnected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not yet connected also reports disconnect.
        if (info != null && info.isConnected()) {
            mListener.onNetConnect();
        } else {
            mListener.onNetDisConnect();
        }
    }
}
