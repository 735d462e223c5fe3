// Stand-in for the Alibaba AppMonitor SDK, which no registry serves: only what the app calls; points are logged, not sent.
package com.alibaba.mtl.appmonitor;

import android.util.Log;

import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.DimensionValueSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;
import com.alibaba.mtl.appmonitor.model.MeasureValueSet;

import java.util.HashSet;
import java.util.Set;

/**
 * register keeps only "module/point" names, in a set nothing reads, and ignores the measure and
 * dimension sets it is given.
 */
public class AppMonitor {
    private static final String TAG = "AppMonitor";
    private static final Set<String> REGISTERED = new HashSet<>();

    public static synchronized void register(String module, String monitorPoint, MeasureSet measures, DimensionSet dimensions) {
        REGISTERED.add(module + "/" + monitorPoint);
        Log.d(TAG, "register " + module + "/" + monitorPoint);
    }

    public static class Stat {
        public static void commit(String module, String monitorPoint, DimensionValueSet dimensions, MeasureValueSet measures) {
            Log.d(TAG, "commit " + module + "/" + monitorPoint + " " + dimensions + " " + measures);
        }
    }
}
