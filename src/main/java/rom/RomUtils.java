/*
 * Identifies the vendor ROM by reading system properties through reflection on the platform's
 * SystemProperties class and walking a fixed table in order. The name and version getters share
 * that lookup. The OS getters fall back to "Android" and the platform release when no ROM matches.
 */
package rom;

import android.os.Build;
import android.text.TextUtils;

/**
 * The device's vendor ROM (MIUI, EMUI, ColorOS, Funtouch...) and its version, read from the system
 * properties each ROM sets. Values not set give "".
 * Joined here: s9., device., platform.RomUtils.
 */
public final class RomUtils {

    /**
     * Row order matters: the first row with a non-empty property wins, and the last row is matched
     * by its content rather than its presence.
     */
    private static final String[][] ROMS = {
            {"MIUI", "ro.miui.ui.version.name"},
            {"EMUI", "ro.build.version.emui"},
            {"ColorOS", "ro.build.version.opporom"},
            {"Funtouch", "ro.vivo.os.version"},
            {"Flyme", "ro.build.display.id"},
    };

    private RomUtils() {
    }

    private static String prop(String key) {
        try {
            // This is a static call, so null is the receiver; any failure, including the class
            // being absent off-device, yields "".
            Object v = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return v == null ? "" : v.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static int romIndex() {
        for (int i = 0; i < ROMS.length - 1; i++) {
            if (!TextUtils.isEmpty(prop(ROMS[i][1]))) {
                return i;
            }
        }
        // Example: with none of the first four properties set and a display id containing "Flyme"
        // in any case, the result is 4; otherwise -1.
        return prop(ROMS[ROMS.length - 1][1]).toLowerCase().contains("flyme") ? ROMS.length - 1 : -1;
    }

    /** The vendor ROM's name, or "" on a ROM not listed. */
    public static String getRomName() {
        int i = romIndex();
        return i < 0 ? "" : ROMS[i][0];
    }

    public static String getRomVersion() {
        int i = romIndex();
        // The version is the raw value of the property that matched, so for Flyme it is the whole
        // display id.
        return i < 0 ? "" : prop(ROMS[i][1]);
    }

    public static boolean isMiui() {
        return !TextUtils.isEmpty(prop("ro.miui.ui.version.name"));
    }

    public static boolean isXiaomiRom() {
        return isMiui();
    }

    public static String getOsName() {
        String rom = getRomName();
        return rom.isEmpty() ? "Android" : rom;
    }

    public static String getOsVersion() {
        String version = getRomVersion();
        return version.isEmpty() ? Build.VERSION.RELEASE : version;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getHostName() {
        return Build.HOST;
    }
}
