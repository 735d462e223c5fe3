package com.r2.diablo.arch.powerpage.core.common.utils;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Times named stages: begin marks the start of a key, end logs the time since its begin.
 */
public class TimeProfileUtil {

    private static final String TAG = "TimeProfile";
    private static final Map<String, Long> sBegins = new HashMap<>();

    public static synchronized void begin(String key, String message) {
        sBegins.put(key, SystemClock.elapsedRealtime());
        Log.d(TAG, key + " " + message);
    }

    public static synchronized void end(String key, String message) {
        Long begin = sBegins.remove(key);
        long cost = begin == null ? -1 : SystemClock.elapsedRealtime() - begin;
        Log.d(TAG, key + " " + message + " cost=" + cost + "ms");
    }
}
