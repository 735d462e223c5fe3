// Stand-in for the entry point of the file-uploader SDK (named so in the app's sdk.init2.SdkInitializer), which no registry serves.
package sdkagent;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import sdkconfig.SdkContext;

/** Keeps what the app sets up (context, app keys per slot, configuration) and logs it; uploads nothing. */
public class SdkAgent {
    private static final String TAG = "SdkAgent";
    private static Context context;
    private static final SparseArray<String> APP_KEYS = new SparseArray<>();
    private static SdkContext sdkContext;

    public static void init(Context appContext) {
        context = appContext;
        Log.i(TAG, "init");
    }

    public static void setAppKey(int slot, String appKey) {
        APP_KEYS.put(slot, appKey);
        Log.i(TAG, "app key set for slot " + slot);
    }

    public static void configure(SdkContext configured) {
        sdkContext = configured;
        Log.i(TAG, "configured: " + configured);
    }

    public static String getAppKey(int slot) {
        return APP_KEYS.get(slot);
    }

    public static SdkContext getSdkContext() {
        return sdkContext;
    }
}
