/*
 * Turns counts into short display text in units of 万 and derives grid widths from screen size;
 * formatCount shares one per-thread "0.#" DecimalFormat.
 */
package app.ping.format;

import android.content.Context;

import java.text.DecimalFormat;

import ext.DensityUtil2;

/**
 * 显示相关工具类
 */
public class DisplayUtils {

    public static final ThreadLocal<DecimalFormat> decimalFormat = new ThreadLocal<DecimalFormat>() {
        @Override
        public DecimalFormat initialValue() {
            return new DecimalFormat("0.#");
        }
    };

    public static String formatCount(int value) {
        if (value < 10000) {
            return String.valueOf(value);
        } else if (value % 10000 == 0) {
            return (value / 10000) + "万";
        } else {
            // Example: 12345 gives 1.2345f, printed as "1.2", so "1.2万"; 15000 gives "1.5万".
            return decimalFormat.get().format(value / 10000.0f) + "万";
        }
    }

    public static int calcItemWidth(Context context) {
        int itemWidth = calcColumnWidth(context);
        // Integer math: column 300 gives 300*153/120 = 382, then raised to at least
        // dpToPx(context, 153f).
        return Math.max(itemWidth * 153 / 120, DensityUtil2.dpToPx(context, 153f));
    }

    public static int calcColumnWidth(Context context) {
        return (int) ((DensityUtil2.getScreenSize(context).x - DensityUtil2.dpToPx(context, -14f)) / 3.2f);
    }
}
