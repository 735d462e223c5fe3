// Stand-in for the Weex SDK, which no registry serves: only what the app calls.
package com.taobao.weex;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class WXEnvironment {
    /** What the environment says about the device. */
    public static Map<String, String> getConfig() {
        Map<String, String> config = new HashMap<>();
        config.put("os", "android");
        config.put("osVersion", Build.VERSION.RELEASE);
        config.put("deviceModel", Build.MODEL);
        return config;
    }
}
