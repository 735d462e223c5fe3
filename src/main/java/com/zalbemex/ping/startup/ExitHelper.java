package com.zalbemex.ping.startup;

import android.app.Activity;

import stat.EventTracker;

/**
 * The helper which helps to finish app.
 */
public class ExitHelper {

    /**
     * The exit time.
     */
    public static long exitTime = 0;

    public static final Object lock = new Object();

    /**
     * Exit app and perform some cleaning up.
     */
    public static void exitApp(Activity activity) {
        // The time is recorded before the activity finishes.
        exitTime = System.currentTimeMillis();

        activity.finish();

        EventTracker.flush();
        cleanup();
        // isExiting becomes true only after finish, flush and cleanup, so code reading it during
        // those steps still sees false.
        setExiting(true);
    }

    public static void cleanup() {

    }

    public static boolean isExiting = false;

    public static void setExiting(boolean value) {
        isExiting = value;
    }
}
