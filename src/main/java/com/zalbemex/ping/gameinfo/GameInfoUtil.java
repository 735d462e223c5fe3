/*
 * Formats counts for display and sizes column list items from the screen width; the item height is
 * derived from the item width.
 */
package com.zalbemex.ping.gameinfo;

import android.content.Context;

import com.norrirel.uikit.tool.ViewUtils;

import java.text.DecimalFormat;

public class GameInfoUtil {

    /**
     * DecimalFormat is not thread-safe, so each thread gets its own "0.#" formatter, which keeps
     * at most one decimal and drops a trailing zero.
     */
    private static final ThreadLocal<DecimalFormat> sCountFormat = new ThreadLocal<DecimalFormat>() {
        @Override
        protected DecimalFormat initialValue() {
            return new DecimalFormat("0.#");
        }
    };

    /**
     * Counts below 10000, including negative ones, are returned as is. Exact multiples become an
     * integer plus 万, so 30000 gives 3万. Other counts keep one decimal, so 12345 gives 1.2万.
     */
    public static String formatCountW(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        } else {
            if (count % 10000 == 0) {
                return (count / 10000) + "万";
            } else {
                float fCount = count / 10000f;
                return sCountFormat.get().format(fCount) + "万";
            }
        }
    }

    public static int getColumnItemWidth(Context context) {
        int screenWidth = ViewUtils.getScreenProperties(context).x;
        // The value returned for -14 dp is subtracted from the screen width, and the result is
        // divided by 3.2. For a 1080 px screen where that value is -42, this gives (1080 + 42) /
        // 3.2, which truncates to 350.
        return (int) ((screenWidth - ViewUtils.dpToPxInt(context, -14)) / 3.2f);
    }

    public static int getColumnItemHeight(Context context) {
        int width = getColumnItemWidth(context);
        // Keeps the 120:153 width-to-height ratio in integer math, so a width of 350 gives 446,
        // but never goes below the pixel value for 153 dp.
        return Math.max(width * 153 / 120, ViewUtils.dpToPxInt(context, 153));
    }

}
