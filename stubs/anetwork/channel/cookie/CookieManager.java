// Stand-in for the Taobao ANet network SDK, which no registry serves: only what the app calls.
package anetwork.channel.cookie;

import android.content.Context;
import android.util.Log;

public class CookieManager {
    public static void setup(Context context) {
        Log.i("anetwork.CookieManager", "setup");
    }
}
