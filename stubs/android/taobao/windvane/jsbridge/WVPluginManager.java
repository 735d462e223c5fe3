// Stand-in for the Taobao WindVane hybrid SDK, which no registry serves: only what the app calls.
package android.taobao.windvane.jsbridge;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class WVPluginManager {
    private static final Map<String, Class<? extends WVApiPlugin>> PLUGINS = new HashMap<>();

    public static synchronized void registerPlugin(String name, Class<? extends WVApiPlugin> plugin) {
        PLUGINS.put(name, plugin);
        Log.i("windvane.WVPluginManager", "registerPlugin " + name);
    }

    public static synchronized Class<? extends WVApiPlugin> getPlugin(String name) {
        return PLUGINS.get(name);
    }
}
