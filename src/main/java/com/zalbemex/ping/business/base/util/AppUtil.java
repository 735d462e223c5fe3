/*
 * Device helpers: a cached Android ID lookup made through PrivacyApiDelegate, and an
 * overlay-permission check.
 */
package com.zalbemex.ping.business.base.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.log.L;
import com.r2.diablo.oneprivacy.PrivacyApiDelegate;

public class AppUtil {
    private static String sAndroidId = "";

    public static String getAndroidId(Context context) {
        // 结果缓存在 sAndroidId 中, 仅在为空时查询
        if (TextUtils.isEmpty(sAndroidId)) {
            try {
                sAndroidId = (String) PrivacyApiDelegate.delegate("android.provider.Settings$System", "getString",
                        new Object[]{context.getContentResolver(), "android_id"});
            } catch (Exception e) {
                // On failure the exception is logged and the cached value, still empty, is
                // returned; an empty or null result is looked up again on the next call.
                L.e(e);
            }
        }

        return sAndroidId;
    }


    public static boolean hasFloatingPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }

        // Before API 23 there is no runtime overlay check, so the permission is treated as
        // granted.
        return true;
    }

}
