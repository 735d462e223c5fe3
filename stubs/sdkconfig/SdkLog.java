package sdkconfig;

import android.util.Log;

/**
 * Stand-in for the uploader SDK's log sink (see sdkagent.SdkAgent): writes to logcat.
 */
public class SdkLog {
    public void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
