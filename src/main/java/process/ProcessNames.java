/*
 * Works out the current process name on its first request and keeps it; from Android P on the
 * platform call gives it, and earlier versions read /proc/self/cmdline.
 */
package process;

import android.app.Application;
import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;

/** The name of the process this code runs in. */
public final class ProcessNames {
    private static String sCurrent;

    private ProcessNames() {
    }

    public static synchronized String getCurrent() {
        // A null from the file read is not kept, so the next call tries again.
        if (sCurrent == null) {
            sCurrent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : readCmdline();
        }
        return sCurrent;
    }

    private static String readCmdline() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buf = new byte[256];
            int len = in.read(buf);
            int end = 0;
            // The arguments in cmdline are separated by NUL bytes, so the scan stops at the first
            // one and keeps only the process name, at most 256 bytes.
            while (end < len && buf[end] != 0) {
                end++;
            }
            return new String(buf, 0, end);
        } catch (IOException e) {
            return null;
        }
    }
}
