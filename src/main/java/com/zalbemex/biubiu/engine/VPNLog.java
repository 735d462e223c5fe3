package com.zalbemex.biubiu.engine;

import android.util.Log;

/**
 * The speed-up engine's log: warnings with a format and its arguments, or a caught exception.
 */
public final class VPNLog {

    private static final String TAG = "VPN";

    private VPNLog() {
    }

    public static void w(String format, Object... args) {
        Log.w(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void w(Throwable e) {
        Log.w(TAG, e);
    }
}
