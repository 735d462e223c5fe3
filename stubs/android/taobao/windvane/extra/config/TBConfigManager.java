// Stand-in for the Taobao WindVane hybrid SDK, which no registry serves: only what the app calls.
package android.taobao.windvane.extra.config;

import android.content.Context;
import android.util.Log;

public class TBConfigManager {
    private static final TBConfigManager INSTANCE = new TBConfigManager();

    public static TBConfigManager getInstance() {
        return INSTANCE;
    }

    public void initEarly(Context context) {
        Log.i("windvane.TBConfigManager", "initEarly");
    }
}
