/*
 * Shows a long-duration Android toast for a string resource id through a static-only helper.
 */
package com.zalbemex.ping.videoplayer.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts of the video player.
 */
public final class ToastUtil {

    /**
     * Private so the class is never instantiated.
     */
    private ToastUtil() {
    }

    public static void showToastLong(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }
}
