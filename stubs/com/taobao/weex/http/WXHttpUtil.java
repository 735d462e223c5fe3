// Stand-in for the Weex SDK, which no registry serves: only what the app calls.
package com.taobao.weex.http;

import android.content.Context;

import java.util.Map;

public class WXHttpUtil {
    /** "package/version (os osVersion; deviceModel)". */
    public static String assembleUserAgent(Context context, Map<String, String> config) {
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // no version to show
        }
        return context.getPackageName() + "/" + version + " (" + config.get("os") + " " + config.get("osVersion")
                + "; " + config.get("deviceModel") + ")";
    }
}
