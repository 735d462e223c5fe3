package com.zalbemex.ping.videoplayer.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Texts the player shows: the clock in the full-screen status bar, and file sizes.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The time of day as HH:mm. */
    public static String currentTimeString() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    }

    /** A byte count as B, K, M or G with one decimal above bytes, e.g. 1.5M. */
    public static String generateFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"K", "M", "G"};
        double value = size;
        int unit = -1;
        do {
            value /= 1024;
            unit++;
        } while (value >= 1024 && unit < units.length - 1);
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
