package i6;

import android.os.SystemClock;

/**
 * Durations on the uptime clock.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /** Milliseconds from startUptimeMillis (SystemClock.uptimeMillis) to now. */
    public static long elapsedSince(long startUptimeMillis) {
        return SystemClock.uptimeMillis() - startUptimeMillis;
    }
}
