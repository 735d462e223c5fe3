package com.zalbemex.ping.downloads;

import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.aclog.AcLogPathQueue;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadStatData;

/**
 * Helpers for the download module's stats.
 */
public final class DownloadUtils {

    private DownloadUtils() {
    }

    /**
     * Completes a stat before it is reported: one that names no column takes the user's current
     * place in the page path (the path queue's last entry), so its "from" still says where the
     * action came from.
     */
    public static void fillStatData(DownloadStatData statData) {
        if (statData != null && TextUtils.isEmpty(statData.getStatFromColumn())) {
            String current = AcLogPathQueue.getInstance().getLastElement();
            if (!TextUtils.isEmpty(current)) {
                statData.setStatFromColumn(current);
            }
        }
    }
}
