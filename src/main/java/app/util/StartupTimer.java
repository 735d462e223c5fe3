package app.util;

import android.os.SystemClock;

/**
 * Uses uptimeMillis, so time in deep sleep is not counted. If markStartTime has not run, times are
 * measured from 0.
 */
public class StartupTimer {
    public static long startTime;
    public static long lastTime;
    public static boolean enabled;

    public static void logApplicationFinish() {
        if (enabled) {
            logMessage("statApplicationFinish cost = " + (SystemClock.uptimeMillis() - startTime));
        }
    }

    public static void markStartTime() {
        startTime = SystemClock.uptimeMillis();
        lastTime = startTime;
    }

    public static void logStep(String step) {
        if (enabled) {
            long now = SystemClock.uptimeMillis();
            // Reports time since the previous step, not since start.
            logMessage(step + " cost = " + (now - lastTime));
            lastTime = now;
        }
    }

    public static void logMessage(String message) {
        // Intentionally does nothing.
    }

    public static void setEnabled(boolean enabled) {
        StartupTimer.enabled = enabled;
    }
}
