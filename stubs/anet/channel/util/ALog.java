// Stand-in for the Taobao ANet network SDK, which no registry serves: only what the app calls.
package anet.channel.util;

import android.util.Log;

public class ALog {
    private static boolean useTlog;
    private static boolean printLog;

    public static void setUseTlog(boolean use) {
        useTlog = use;
    }

    public static void setPrintLog(boolean print) {
        printLog = print;
        Log.i("anet.ALog", "setPrintLog " + print);
    }
}
