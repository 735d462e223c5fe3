// Stand-in for the Taobao ANet network SDK, which no registry serves: only what the app calls.
package anetwork.channel.http;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class NetworkSdkSetting {
    private static final Map<String, String> OPTIONS = new HashMap<>();

    public static void init(Context context, Map<String, String> options) {
        if (options != null) {
            OPTIONS.putAll(options);
        }
        Log.i("anetwork.NetworkSdkSetting", "init " + OPTIONS.keySet());
    }
}
