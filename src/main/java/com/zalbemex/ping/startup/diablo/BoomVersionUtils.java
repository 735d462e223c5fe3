/*
 * Builds and parses dotted version strings. buildVersion joins a fixed "boom" prefix with three
 * components and uses "0" for any empty one. splitVersion breaks a dotted string back into exactly
 * four fields.
 */
package com.zalbemex.ping.startup.diablo;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class BoomVersionUtils {

    /**
     * 构建 boom 版本号
     */
    public static String buildVersion(String master, String slave, String upgrade) {
        StringBuilder sb = new StringBuilder();
        sb.append("boom");
        sb.append(".");
        // A null or empty component becomes "0", so buildVersion(null, "2", "") yields
        // "boom.0.2.0".
        sb.append(TextUtils.isEmpty(master) ? "0" : master);
        sb.append(".");
        sb.append(TextUtils.isEmpty(slave) ? "0" : slave);
        sb.append(".");
        sb.append(TextUtils.isEmpty(upgrade) ? "0" : upgrade);
        return sb.toString();
    }

    @NonNull
    public static String[] splitVersion(String version) {
        // There are four slots, not three, because the "boom" prefix lands in slot 0: "boom.1.2.3"
        // gives {"boom","1","2","3"}. Fields past the fourth are dropped, missing ones stay "0",
        // and a null or empty input returns all zeros.
        String[] parts = new String[]{"0", "0", "0", "0"};
        String[] splits = TextUtils.isEmpty(version) ? null : version.split("\\.");
        if (splits != null) {
            if (splits.length > 0) {
                parts[0] = splits[0];
            }
            if (splits.length > 1) {
                parts[1] = splits[1];
            }
            if (splits.length > 2) {
                parts[2] = splits[2];
            }
            if (splits.length > 3) {
                parts[3] = splits[3];
            }
        }
        return parts;
    }

}
