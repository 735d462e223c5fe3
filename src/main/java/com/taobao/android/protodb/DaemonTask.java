/*
 * Init hook that calls LSDB.compactAll; any Throwable is caught and logged under the ProtoDB tag,
 * so init never propagates an error.
 */
package com.taobao.android.protodb;

import android.app.Application;
import android.util.Log;

import java.util.HashMap;

public class DaemonTask {
    public static void init(Application application, HashMap<String, Object> context) {
        try {
            LSDB.compactAll();
        } catch (Throwable e) {
            Log.e("ProtoDB", "failed to compact db instances");
        }
    }

}
