// Stand-in for the Taobao MTOP SDK, which no registry serves: only what the app calls.
package mtopsdk.common.util;

import android.util.Log;

public class TBSdkLog {
    public enum LogEnable { VerboseEnable, DebugEnable, InfoEnable, WarnEnable, ErrorEnable, NoneEnable }

    private static boolean printLog;
    private static boolean tLogEnabled;
    private static LogEnable logEnable = LogEnable.DebugEnable;

    public static void setPrintLog(boolean enable) {
        printLog = enable;
        Log.i("mtopsdk.TBSdkLog", "setPrintLog " + enable);
    }

    public static void setTLogEnabled(boolean enable) {
        tLogEnabled = enable;
    }

    public static void setLogEnable(LogEnable enable) {
        logEnable = enable;
    }
}
