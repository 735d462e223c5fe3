package com.r2.diablo.arch.component.maso.core.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts of the maso layer's statistics.
 */
public final class TimeUtil {
    private TimeUtil() {
    }

    /** The time as "yyyy-MM-dd HH:mm:ss" in the device's zone. */
    public static String formatTime_YYYY_MM_DD_HH_MM_SS(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }
}
