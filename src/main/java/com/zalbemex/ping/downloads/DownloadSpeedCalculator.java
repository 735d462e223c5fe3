/*
 * Measures average throughput for one download record and reports it to AcLog. The window opens on
 * the first progress call whose bytes and speed are both positive, and closes on stopCalSpeed. The
 * rate is counted in whole seconds and sent only when the window lasts more than STAT_LOG_INTERVAL
 * seconds. resetCalSpeed clears the window so the next qualifying call starts a new one.
 */
package com.zalbemex.ping.downloads;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.TimeUtil;
import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;

public class DownloadSpeedCalculator {
    /**
     * A count of whole seconds, compared with useTime, not milliseconds.
     */
    private static final long STAT_LOG_INTERVAL = 10;
    private final DownloadRecord downloadRecord;
    private long startTimeStamp = 0;
    private long startDownloadedBytes = 0;
    private boolean beginCalSpeed = false;

    public DownloadSpeedCalculator(DownloadRecord downloadRecord){
        this.downloadRecord = downloadRecord;
    }

    public void resetCalSpeed(){
        beginCalSpeed = false;
        startTimeStamp = 0;
        startDownloadedBytes = 0;
    }

    /**
     * Only the first qualifying call opens the window, and later calls are ignored until
     * stopCalSpeed or resetCalSpeed clears the flag.
     */
    public void beginCalSpeed(long downloadedBytes,long speed) {
        // 第一次触发onProgress，并且下载速度不为0
        if (downloadedBytes > 0 && speed > 0 && !beginCalSpeed) {
            beginCalSpeed = true;
            startTimeStamp = System.currentTimeMillis();
            startDownloadedBytes = downloadedBytes;
            L.d("DownloadSpeed# StartTime: %s ,downloadedBytes %d", TimeUtil.formatByPattern("yyyy-M-dd HH:mm:ss SSS", startTimeStamp), startDownloadedBytes);
        }
    }

    public void stopCalSpeed(long downloadedBytes) {
        if (beginCalSpeed) {
            beginCalSpeed = false;
            long endTimeStamp = System.currentTimeMillis();
            // Rounds down to whole seconds with a floor of 1, so division never hits zero: 25,400
            // ms gives 25 s and 800 ms gives 1 s.
            long useTime = endTimeStamp - startTimeStamp > 1000 ? (endTimeStamp - startTimeStamp) / 1000 : 1;
            // Example: 50,000,000 bytes gained over 25 s gives 2,000,000 B/s, and integer division
            // drops any remainder.
            long speed = (downloadedBytes - startDownloadedBytes) / useTime;
            L.d("DownloadSpeed# EndTime: %s , useTime %ds, downloadedBytes %dBytes, speed %dB/s", TimeUtil.formatByPattern("yyyy-M-dd HH:mm:ss SSS",endTimeStamp),useTime,downloadedBytes-startDownloadedBytes,speed);
            //大于10秒统计
            if (useTime > STAT_LOG_INTERVAL) {
                AcLog.newAcLogBuilder("action_download_speed")
                        .addCt("tech_android")
                        .addType("game_id").addItem(String.valueOf(downloadRecord.gameId))
                        .add("url", downloadRecord.downloadUrl)
                        .add("a1", String.valueOf(speed))
                        .commit();
            }
        }
    }
}
