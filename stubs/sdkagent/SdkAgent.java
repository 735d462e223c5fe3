package sdkagent;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import sdkconfig.SdkContext;

/**
 * Stand-in for the global entry of the outside file-uploader SDK (the one AruploadManager names
 * com.brinoro.export.UploaderGlobal; no registry serves it), under the names sdk.init2.SdkInitializer
 * calls: it keeps the context, the app key of each slot and the last configuration, logs what it was
 * given, and reaches no upload server.
 */
public final class SdkAgent {
    private static final String TAG = "SdkAgent";
    private static Context sContext;
    private static final Map<Integer, String> sAppKeys = new HashMap<>();
    private static SdkContext sSdkContext;

    private SdkAgent() {
    }

    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext();
        Log.i(TAG, "init");
    }

    public static synchronized void setAppKey(int slot, String appKey) {
        sAppKeys.put(slot, appKey);
        Log.i(TAG, "app key set for slot " + slot);
    }

    public static synchronized void configure(SdkContext sdkContext) {
        sSdkContext = sdkContext;
        Log.i(TAG, "configured: bizType " + sdkContext.getInitConfig().getBizType()
                + ", mode " + sdkContext.getUserConfig().getMode());
    }
}
