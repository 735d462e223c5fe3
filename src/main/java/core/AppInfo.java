/*
 * Static helpers for app identity values. The version getters go through the PingCore singleton,
 * so PingCore.init must run first.
 */
package core;

import android.content.Context;

public final class AppInfo {

    /**
     * Returns a fixed value; it is not read from AppConfig.
     */
    public static String getAppId() {
        return "33791888";
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Throws IllegalStateException if PingCore has not been initialised.
     */
    public static String getVersionName() {
        return PingCore.getInstance().getAppConfig().getVersionName();
    }

    public static int getVersionCode() {
        return PingCore.getInstance().getAppConfig().getVersionCode();
    }
}
