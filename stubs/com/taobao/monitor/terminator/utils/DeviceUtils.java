// Stand-in for the Taobao APM monitor SDK, which no registry serves: only what the app calls; it measures nothing.
package com.taobao.monitor.terminator.utils;

import android.content.res.Resources;

public class DeviceUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
