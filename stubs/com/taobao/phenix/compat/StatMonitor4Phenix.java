// Stand-in for the Taobao Phenix image library, which no registry serves: only what the app calls.
package com.taobao.phenix.compat;

import android.content.Context;
import android.util.Log;

/** Image-load statistics: this stand-in reports nothing, synchronously. */
public class StatMonitor4Phenix {
    public static void setupFlowMonitor(Context context, Object navigationInfoObtainer, int sampling, int minSize) {
        Log.i("StatMonitor4Phenix", "setupFlowMonitor sampling=" + sampling);
    }

    public static boolean isReporterAsyncEnable() {
        return false;
    }
}
