/*
 * Builds display text for the download UI: percentages, package size with version, version
 * upgrades and speed tagged with the network type. Sizes go through
 * DownloadHelper.humanReadableByteCount, and labels come from the application's string resources
 * via PingContext.
 */
package com.zalbemex.ping.downloads.utils;

import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.downloads.DownloadHelper;
import com.zalbemex.boom.R;

import java.util.Locale;

public class StringFormat {

    /**
     * 格式化下载百分比
     * @param percent
     * @return
     */
    public static String formatDownloadPercent(float percent) {
        // Locale.CHINA fixes the decimal point as a dot, so 37.5 becomes "37.50%"; %% emits the
        // literal percent sign.
        return String.format(Locale.CHINA,"%.2f%%", percent);
    }

    /**
     * 格式化游戏详情信息
     * @param packageLength
     * @param version
     * @return
     */
    public static String formatPkgInfo(long packageLength, String version) {
        String string;
        // A zero length means no size is shown, so the text carries only the version.
        if (packageLength == 0) {
            string = PingContext.get().getApplication().getString(R.string.download_version_code_text, version);
        } else {
            String size = DownloadHelper.humanReadableByteCount(packageLength, false);
            string = PingContext.get().getApplication().getString(R.string.download_size_and_version_code_text, size, version);
        }

        return string;
    }

    /**
     * 格式化升级版本信息
     * @param originVersion
     * @param nowVersion
     * @return
     */
    public static String formatUpgradeVersionInfo(String originVersion, String nowVersion) {
        return String.format(Locale.CHINA, "%s -> %s", originVersion, nowVersion);
    }

    /**
     * 格式化下载速度
     * @param netWorkType
     * @param downloadSpeed
     * @return
     */
    public static String formatDownloadSpeed(int netWorkType, long downloadSpeed) {
        String netWordText = "";
        // Types 1, 2 and 3 add the 2G, 3G or 4G label followed by two spaces. Any other value
        // leaves the prefix empty, giving just the speed followed by "/s".
        switch (netWorkType) {
            case 1:
                netWordText = PingContext.get().getApplication().getString(R.string.network_2g_text) + "  ";
                break;
            case 2:
                netWordText = PingContext.get().getApplication().getString(R.string.network_3g_text) + "  ";
                break;
            case 3:
                netWordText = PingContext.get().getApplication().getString(R.string.network_4g_text) + "  ";
                break;
        }

        String speedStr = DownloadHelper.humanReadableByteCount(downloadSpeed, false);
        return String.format(Locale.CHINA, "%s%s/s", netWordText, speedStr);
    }
}
