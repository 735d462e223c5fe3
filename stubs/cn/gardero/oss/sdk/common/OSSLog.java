// Stand-in for the OSS object store SDK (the object store is a server that can't be had): its log switch and error log.
package cn.gardero.oss.sdk.common;

import android.util.Log;

public class OSSLog {
    private static volatile boolean sEnabled;

    public static void enableLog() {
        sEnabled = true;
    }

    public static void disableLog() {
        sEnabled = false;
    }

    public static boolean isEnableLog() {
        return sEnabled;
    }

    /** Logs an error of the SDK's settings while the log is enabled. */
    public static void logError(String message) {
        if (sEnabled) {
            Log.e("OSS", message);
        }
    }
}
