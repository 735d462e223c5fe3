package com.zalbemex.ping.umeng;

import android.content.Context;

import com.vellatia.commonlibrary.stat.log.L;

/**
 * Starts UMeng, the statistics and share SDK, with the app's preset channel. The SDK is not part
 * of this build: this stand-in only logs the channel it was started with.
 */
public class UmengHelper {

    public static void init(Context context, String channel) {
        L.i("umeng >> init, channel=%s", channel);
    }
}
