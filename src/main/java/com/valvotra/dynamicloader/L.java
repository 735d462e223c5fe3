/*
 * Writes debug and warning lines under one tag, but only while the static enable flag is true.
 */
package com.valvotra.dynamicloader;

import android.util.Log;

/**
 * The dynamic loader's log; off until DynamicLoader.enableLog turns it on.
 */
final class L {

    private static final String TAG = "DynamicLoader";

    static boolean sEnable;

    private L() {
    }

    static void d(String msg, Object... args) {
        if (sEnable) {
            // Formats only when arguments are given, so a bare message containing % is logged as
            // it is.
            Log.d(TAG, args.length > 0 ? String.format(msg, args) : msg);
        }
    }

    static void w(String msg, Object... args) {
        if (sEnable) {
            Log.w(TAG, args.length > 0 ? String.format(msg, args) : msg);
        }
    }

    static void w(Throwable t) {
        if (sEnable) {
            Log.w(TAG, t);
        }
    }
}
