/*
 * Detects MIUI and a few device makers. MIUI detection reads two system properties once and caches
 * the results in static fields; isMiuiV9 and isMiuiV6OrUp trigger it on first use. Maker checks
 * compare Build.MANUFACTURER on each call, case-sensitively except for Oppo.
 */
package com.norrirel.uikit.tool.systembar;

import android.os.Build;
import android.text.TextUtils;

import com.norrirel.uikit.tool.DeviceUtils;

/**
 * 不同系统的类型判断|一些版本上的判断
 */

public class SystemTools {
    private final static String TAG = "SystemTools";
    /**
     * null means not yet detected; once set, it and the two flags below keep their values for the
     * process.
     */
    private static Boolean isMiui = null;
    private static boolean isMiuiV9 = false;
    private static boolean isMiuiV6OrUp = false;

    public static boolean isMiui() {
        if (null == isMiui) {
            String miuiVerName = DeviceUtils.getSystemProperty("ro.miui.ui.version.name");
            if (!TextUtils.isEmpty(miuiVerName)) {
                String strMiuiVerCode = DeviceUtils.getSystemProperty("ro.miui.ui.version.code");
                if (!TextUtils.isEmpty(strMiuiVerCode)) {
                    // A non-numeric code makes parseInt throw before isMiui is set, so detection
                    // runs again on the next call.
                    int miuiVerCode = Integer.parseInt(strMiuiVerCode);
                    // Version code 4 or more counts as MIUI 6 or later: code 4 sets isMiuiV6OrUp,
                    // code 3 leaves it false.
                    if (miuiVerCode >= 4) {
                        isMiuiV6OrUp = true;
                    }
                }
                // Exact match on the version name, so only "V9" sets isMiuiV9.
                if ("V9".equals(miuiVerName)) {
                    isMiuiV9 = true;
                }
                isMiui = true;
            } else {
                isMiui = false;
            }
        }
        return isMiui;
    }

    /**
     * 是否为miui 9
     */
    public static boolean isMiuiV9() {
        if (null == isMiui) {
            isMiui();
        }
        return isMiuiV9;
    }

    /**
     * miui 6 以上版本，包括7\8\9
     */
    public static boolean isMiuiV6OrUp() {
        if (null == isMiui) {
            isMiui();
        }
        return isMiuiV6OrUp;
    }

    public static boolean isMeizuDevice() {
        return "Meizu".equals(Build.MANUFACTURER);
    }

    public static boolean isOppoDevice() {
        return "Oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isSmartisanDevice() {
        return "smartisan".equals(Build.MANUFACTURER);
    }

    public static boolean isLetvDevice() {
        return "Letv".equals(Build.MANUFACTURER);
    }

    public static boolean isLeMobileDevice() {
        return "LeMobile".equals(Build.MANUFACTURER);
    }

    public static boolean isDoovDevice() {
        return "DOOV".equals(Build.MANUFACTURER);
    }
}
