// Stand-in for the Taobao ADaemon SDK, which no registry serves: only what the app calls.
package com.taobao.adaemon;

import android.content.Context;

public class ADaemon {
    /** No channel process runs here, so there is nothing to optimise. */
    public static boolean isChannelMemOptimizeEnable(Context context) {
        return false;
    }
}
