/*
 * Builds download and toolbox analytics: the report methods send game events keyed by game id at
 * once, and the create methods only return DownloadStatData objects for callers to use.
 */
package com.zalbemex.ping.gamedownload;

import com.zalbemex.ping.gamedownload.model.pojo.DownloadStatData;

import stat.EventTracker;

/**
 * 下载事件上报
 *
 */
public class DownloadStatReporter {
    public static void reportBook(int gameId) {
        EventTracker.newEvent("game_book")
                .setCategory("download")
                .setKey("gid")
                .setValue(String.valueOf(gameId))
                .prepare()
                .commit();
    }

    public static void reportReserveCancel(int gameId) {
        EventTracker.newEvent("game_reserve_cancel_click")
                .setCategory("download")
                .setKey("game_id")
                .setValue(String.valueOf(gameId))
                .prepare()
                .commit();

    }

    /**
     * The name is passed twice, once as the name and once as the counter name.
     */
    public static DownloadStatData createDownloadStat(String gameId, String type, String name, String from) {
        return new DownloadStatData("download", type, "gid", gameId, name, name, from);
    }


    /**
     * Same as createDownloadStat, except that the counter name is passed in separately.
     */
    public static DownloadStatData createDownloadStatFull(String gameId, String type, String name, String counterNameType, String from) {
        return new DownloadStatData("download", type, "gid", gameId, name, counterNameType, from);
    }

    /**
     * Uses the "toolbox" category and the "toolid" key instead of the download ones.
     */
    public static DownloadStatData createToolboxStat(String toolId, String type, String name, String from) {
        return new DownloadStatData("toolbox", type, "toolid", toolId, name, name, from);
    }

}
