// Stand-in for the Taobao TLog SDK, which no registry serves: it writes to android.util.Log.
package com.taobao.tao.log;

import android.util.Log;

public class TLog {
    public static void loge(String module, String tag, String msg) {
        Log.e(module + "." + tag, msg);
    }
}
