// Stand-in for the Alibaba analytics SDK, which no registry serves: only what the app calls.
package com.alibaba.analytics.utils;

import android.util.Log;

import java.util.Arrays;

public class Logger {
    public static void d(String tag, Object... args) {
        Log.d(tag, Arrays.toString(args));
    }

    public static void e(String tag, Object... args) {
        Log.e(tag, Arrays.toString(args));
    }
}
