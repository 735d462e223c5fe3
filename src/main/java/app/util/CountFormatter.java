package app.util;

import app.ping.format.DisplayUtils;

/**
 * The app's count display ({@link DisplayUtils#formatCount}): below 10000 as is, else in 万 with at
 * most one decimal.
 */
public final class CountFormatter {

    private CountFormatter() {
    }

    public static String format(int value) {
        return DisplayUtils.formatCount(value);
    }

    public static String format(long value) {
        return format((int) Math.min(value, Integer.MAX_VALUE));
    }

    public static String formatCount(int value) {
        return format(value);
    }

    public static String formatCount(long value) {
        return format(value);
    }
}
