package com.vivo.push;

import android.content.Context;
import android.util.Log;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

/**
 * Stand-in for vivo Push's PushClient (vivo push SDK). There is no vivo push service here: calls
 * are logged and answered with vivo's "not supported" state 101, as on a phone without it.
 */
public class PushClient {

    private static final int STATE_NOT_SUPPORTED = 101;
    private static final String TAG = "VivoPushClient";

    private final Context context;

    private PushClient(Context context) {
        this.context = context;
    }

    public static PushClient getInstance(Context context) {
        return new PushClient(context);
    }

    public void initialize(PushConfig config) throws VivoPushException {
        Log.i(TAG, "initialize for " + context.getPackageName() + ", privacy agreed=" + config.agreePrivacyStatement);
    }

    public void turnOnPush(IPushActionListener listener) {
        Log.i(TAG, "turnOnPush: not supported here");
        listener.onStateChanged(STATE_NOT_SUPPORTED);
    }

    public void getRegId(IPushQueryActionListener listener) {
        Log.i(TAG, "getRegId: not supported here");
        listener.onFail(STATE_NOT_SUPPORTED);
    }
}
