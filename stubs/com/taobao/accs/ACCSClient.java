// Stand-in for the Taobao ACCS push SDK, which no registry serves: only what the app calls; nothing is sent.
package com.taobao.accs;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ACCSClient {
    private static final Map<String, AccsClientConfig> CONFIGS = new HashMap<>();

    public static synchronized void init(Context context, AccsClientConfig config) throws AccsException {
        if (config == null) {
            throw new AccsException("config is null");
        }
        CONFIGS.put(config.getTag(), config);
        Log.i("accs.ACCSClient", "init tag=" + config.getTag() + " env=" + config.getConfigEnv());
    }
}
