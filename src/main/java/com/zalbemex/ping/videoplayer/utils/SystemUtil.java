package com.zalbemex.ping.videoplayer.utils;

import android.content.Context;

/**
 * The display's size in pixels, in the current orientation.
 */
public final class SystemUtil {

    private SystemUtil() {
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
