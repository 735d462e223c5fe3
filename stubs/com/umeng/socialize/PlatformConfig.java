package com.umeng.socialize;

import android.util.Log;

/**
 * Stand-in for U-Share's PlatformConfig (Umeng share-core): keeps the WeChat and QQ keys and file
 * provider authorities the app sets and logs them. Nothing is shared with them here.
 */
public class PlatformConfig {

    public static String weixinId;
    public static String weixinSecret;
    public static String weixinFileProvider;
    public static String qqZoneId;
    public static String qqZoneKey;
    public static String qqFileProvider;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
        Log.i("PlatformConfig", "setWeixin " + id);
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
        Log.i("PlatformConfig", "setWXFileProvider " + authority);
    }

    public static void setQQZone(String id, String key) {
        qqZoneId = id;
        qqZoneKey = key;
        Log.i("PlatformConfig", "setQQZone " + id);
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
        Log.i("PlatformConfig", "setQQFileProvider " + authority);
    }
}
