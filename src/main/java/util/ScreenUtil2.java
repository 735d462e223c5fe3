package util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for the video player.
 */
public final class ScreenUtil2 {

    private ScreenUtil2() {
    }

    /** The player's height in its normal (not full-screen) mode: 16:9 of the screen's width. */
    public static int getDefaultHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels) * 9 / 16;
    }
}
