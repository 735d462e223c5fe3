// Stand-in for the OSS object store SDK (the object store is a server that can't be had): its log switch.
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

    /** Logs an error while the log is switched on. */
    public static void logError(String msg) {
        if (sEnabled) {
            Log.e("OSS", msg);
        }
    }
}
