/*
 * Measures average download speed from the first progress with positive bytes to the finish, and
 * reports it as an event when the span in whole seconds is over ten.
 */
package com.zalbemex.ping.downloads;

import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;

import app.util.TimeFormatter;

import stat.EventTracker;

/**
 * 上报下载日志
 */
public class DownloadSpeedTracker {

    public final DownloadRecord record;
    public long startTime;
    public long startBytes;
    public boolean started;

    public DownloadSpeedTracker(DownloadRecord record) {
        this.startTime = 0;
        this.startBytes = 0;
        this.started = false;
        this.record = record;
    }

    /**
     * Only the first call with positive downloaded bytes and file size sets the baseline; later
     * calls are ignored until reset or reportSpeed.
     */
    public void start(long downloadedBytes, long fileSize) {
        if (downloadedBytes > 0 && fileSize > 0) {
            if (!this.started) {
                this.started = true;
                this.startTime = System.currentTimeMillis();
                this.startBytes = downloadedBytes;
                long whenms = this.startTime;
                TimeFormatter.format("yyyy-M-dd HH:mm:ss SSS", whenms);
            }
        }
    }

    public void reset() {
        started = false;
        startTime = 0;
        startBytes = 0;
    }

    public void reportSpeed(long finishedSizeInBytes) {
        if (this.started) {
            // Cleared first, so each start produces at most one report.
            this.started = false;
            long userTime = System.currentTimeMillis();
            long whenms = userTime;

            long totalTime = userTime - this.startTime;
            // Elapsed time is in whole seconds, at least 1. For example, starting at 5,000,000
            // bytes and finishing at 65,000,000 after 30,500 ms gives 30 s and 2,000,000 bytes per
            // second.
            totalTime = totalTime > 1000 ? (totalTime / 1000) : 1;

            long currentSpeedInBytes = (finishedSizeInBytes - this.startBytes) / totalTime;
            TimeFormatter.format("yyyy-M-dd HH:mm:ss SSS", whenms);
            if (totalTime > 10) {
                EventTracker.action("action_download_speed")
                        .category("tech_android")
                        .key("game_id").value(String.valueOf(record.gameId))
                        .put("url", record.downloadUrl)
                        .put("a1", String.valueOf(currentSpeedInBytes))
                        .report();
            }
        }

    }
}
