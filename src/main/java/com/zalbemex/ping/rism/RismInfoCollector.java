package com.zalbemex.ping.rism;

import android.content.Context;
import android.util.Log;

/**
 * Feeds the risk SDK the device information it collects. The risk SDK is a stand-in, so
 * nothing is collected: init logs that it ran.
 */
public class RismInfoCollector {
    private static final String TAG = "RismInfoCollector";
    private static final RismInfoCollector INSTANCE = new RismInfoCollector();

    public static RismInfoCollector getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Log.i(TAG, "risk info collection started (stand-in, nothing is collected)");
    }
}
