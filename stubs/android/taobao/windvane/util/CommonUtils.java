// Stand-in for the Taobao WindVane hybrid SDK, which no registry serves: only what the app calls.
package android.taobao.windvane.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class CommonUtils {
    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
