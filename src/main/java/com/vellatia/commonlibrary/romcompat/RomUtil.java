/*
 * Works out the vendor ROM name and version once from system properties read by reflection,
 * caching both in static fields, and checks for the HarmonyOS brand afresh on each call.
 */
package com.vellatia.commonlibrary.romcompat;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Tells which vendor ROM the device runs and its version, from the system properties each vendor
 * sets.
 */
public final class RomUtil {

    /**
     * Null until resolve runs; every branch of resolve sets it, so it also serves as the resolved
     * flag for getVersion.
     */
    private static String sName;
    private static String sVersion;

    private RomUtil() {
    }

    /** MIUI, EMUI, OPPO, VIVO, FLYME, QIKU, or the manufacturer in upper case. */
    public static synchronized String getName() {
        if (sName == null) {
            resolve();
        }
        return sName;
    }

    public static synchronized String getVersion() {
        if (sName == null) {
            resolve();
        }
        return sVersion;
    }

    public static boolean isMiui() {
        return "MIUI".equals(getName());
    }

    public static boolean isMiuiV9() {
        // Matches only the exact text V9 in any case, not V9.5.
        return isMiui() && "V9".equalsIgnoreCase(getVersion());
    }

    public static boolean isQiku() {
        return "QIKU".equals(getName());
    }

    /** "HARMONY" on HarmonyOS, else "ANDROID". */
    public static String osBandName() {
        // Any failure, such as the class not existing, falls through to ANDROID.
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object name = buildEx.getMethod("getOsBrand").invoke(null);
            if (name != null && "harmony".equalsIgnoreCase(name.toString())) {
                return "HARMONY";
            }
        } catch (Throwable ignored) {
            // not a Huawei build
        }
        return "ANDROID";
    }

    /** The HarmonyOS version, empty elsewhere. */
    public static String harmonyOsv() {
        return "HARMONY".equals(osBandName()) ? prop("hw_sc.build.platform.version") : "";
    }

    private static void resolve() {
        String version;
        // Checks run in this order and the first vendor property found wins, its value becoming
        // the version; for example, a MIUI property of V12 gives MIUI and V12.
        if (!TextUtils.isEmpty(version = prop("ro.miui.ui.version.name"))) {
            sName = "MIUI";
        } else if (!TextUtils.isEmpty(version = prop("ro.build.version.emui"))) {
            sName = "EMUI";
        } else if (!TextUtils.isEmpty(version = prop("ro.build.version.opporom"))) {
            sName = "OPPO";
        } else if (!TextUtils.isEmpty(version = prop("ro.vivo.os.version"))) {
            sName = "VIVO";
        } else if (!TextUtils.isEmpty(version = prop("ro.build.display.id")) && version.toUpperCase().contains("FLYME")) {
            sName = "FLYME";
        } else {
            // No vendor property matched, so the version is the build display string and the name
            // is the upper-cased manufacturer, with names containing QIKU or 360 mapped to QIKU.
            version = Build.DISPLAY;
            String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toUpperCase();
            sName = manufacturer.contains("QIKU") || manufacturer.contains("360") ? "QIKU" : manufacturer;
        }
        sVersion = version;
    }

    private static String prop(String key) {
        // SystemProperties is not public API, hence the reflection; any failure gives an empty
        // string, which callers read as unset.
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Throwable e) {
            return "";
        }
    }
}
