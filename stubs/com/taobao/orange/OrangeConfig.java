// Stand-in for the Taobao Orange remote-config SDK, which no registry serves: only what the app calls.
// No Orange server is reachable here, so no namespace ever holds a config: reads answer null (or
// the default), and listeners are kept but never told of an update.
package com.taobao.orange;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrangeConfig {
    private static final String TAG = "OrangeConfig";
    private static final OrangeConfig INSTANCE = new OrangeConfig();

    private final Map<String, List<OConfigListener>> listeners = new HashMap<>();
    private final Map<String, OCandidate> candidates = new HashMap<>();
    private OConfig config;

    public static OrangeConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, OConfig config) {
        this.config = config;
        Log.i(TAG, "init env=" + config.env);
    }

    public synchronized void addCandidate(OCandidate candidate) {
        candidates.put(candidate.getKey(), candidate);
    }

    public Map<String, String> getConfigs(String namespace) {
        return null;
    }

    public String getConfig(String namespace, String key, String defaultValue) {
        return defaultValue;
    }

    public void registerListener(String[] namespaces, OConfigListener listener) {
        registerListener(namespaces, listener, false);
    }

    public synchronized void registerListener(String[] namespaces, OConfigListener listener, boolean append) {
        for (String ns : namespaces) {
            List<OConfigListener> list = listeners.get(ns);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(ns, list);
            }
            list.add(listener);
        }
    }
}
