/*
 * Applies one download task's callbacks to its DownloadRecord and reports them through
 * MirrorDownloadService. Accepted progress, completion and error callbacks write status and
 * errorStatus into the record and save it via saveDownloadRecordToDB. They then send dynamic
 * notifications, system notifications or tracking events. Game-level choices look at every task
 * the service returns for the record's gameId, pkgName and vmType: hasActiveRunningTask gates
 * progress output, and isAllTasksFinished gates the completion callback. A DownloadSpeedTracker is
 * reset in onPrepare, fed in onProgressUpdate and read in onComplete, and it stays bound to the
 * constructor's record even after updateRecord.
 */
package com.zalbemex.ping.downloads;

import android.util.Log;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;

import logging.LogUtil;

import stat.EventTracker;

import java.util.List;
import com.zalbemex.boom.R;

/**
 * 镜像服务下载回调处理器
 */
public class DownloadTaskListener implements DownloadCallback {
    /**
     * Read and written by every callback; updateRecord replaces it, and the task queries use its
     * gameId, pkgName and vmType.
     */
    public DownloadRecord record;
    public MirrorDownloadService service;
    /**
     * Built once from the constructor's record and not rebuilt when the record is replaced.
     */
    public DownloadSpeedTracker progressTracker;
    // 零速度持续起始时间戳（返回0速度时记录，恢复速度返回非零时清空）
    public long noSpeedSince;
    // 零速度是否已上报（只上报一次）
    public boolean noSpeedReported = false;

    public DownloadTaskListener(DownloadRecord record, MirrorDownloadService service) {
        this.record = record;
        this.service = service;
        this.progressTracker = new DownloadSpeedTracker(record);
    }

    /**
     * An accepted update overwrites the progress fields and saves them. While a task of the same
     * game is active, it also refreshes the dynamic notification, possibly the system progress
     * notification, and the zero-speed check.
     */
    @Override
    public void onProgressUpdate(long downloadedBytes, long totalBytes, long speed) {
        if (LogUtil.debugEnabled) {
            StringBuilder sb = new StringBuilder();
            sb.append("DownloadListener### onProgressUpdate 进度更新:").append(record.gameName);
            sb.append(" 包类型:").append(record.pkgType).append(" 已下载长度:")
                    .append(DownloadHelper.humanReadableByteCount(downloadedBytes, false));
            sb.append(" 文件总长度:").append(DownloadHelper.humanReadableByteCount(totalBytes, false));
            sb.append(" 下载速度:").append(DownloadHelper.humanReadableByteCount(speed, false));
        }
        // 先更新当前下载任务信息
        progressTracker.start(downloadedBytes, speed);
        // An update with either count at zero only feeds the tracker; for example totalBytes 0
        // leaves the record, the database and the notifications untouched.
        if (totalBytes > 0 && downloadedBytes > 0) {
            // Every accepted update sets status 1 and errorStatus 100, which makes this record
            // count as running in the status >= 1 tests of hasActiveRunningTask.
            record.status = 1;
            record.errorStatus = 100;
            record.downloadedBytes = downloadedBytes;
            record.fileSize = totalBytes;
            record.speed = speed;
            // 更新数据库数据
            service.saveDownloadRecordToDB(record);
            // 存在进行中的任务时更新进度通知
            if (hasActiveRunningTask()) {
                // The notification data is built from all of the game's tasks, not just this
                // record.
                List<DownloadRecord> list = service.getRunningTask(record.gameId, record.pkgName, record.vmType);
                DownloadGameUIData data = new DownloadGameUIData();
                data.gameId = record.gameId;
                data.iconUrl = record.gameName;
                data.title = record.pkgName;
                data.totalSize = DownloadHelper.getDownloadSpeed(list);
                data.progressPercent = DownloadHelper.transferNetTypeToInt();
                // progressRate comes from the list's downloaded bytes over its file length via
                // getPercent. It is the value that the 99 limit and the percent text below use.
                data.progressRate = DownloadHelper.getPercent(
                        DownloadHelper.getDownloadBytes(list), DownloadHelper.getDownloadFileLength(list));
                if (LogUtil.debugEnabled) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("DownloadListener### onProgressUpdate 进度更新:").append(record.gameName);
                    sb.append(" 已下载长度:")
                            .append(DownloadHelper.humanReadableByteCount(DownloadHelper.getDownloadBytes(list), false));
                    sb.append(" 文件总长度:")
                            .append(DownloadHelper.humanReadableByteCount(DownloadHelper.getDownloadFileLength(list), false));
                    sb.append(" 下载速度:")
                            .append(DownloadHelper.humanReadableByteCount(DownloadHelper.getDownloadSpeed(list), false));
                }
                // The dynamic notification goes out on every active update regardless of vmType;
                // the system notification below has extra conditions.
                service.sendDynamicNotification(
                        data, "notification_download_ing", record.vmType);
                // 显示下载进度通知
                if (record.vmType != 2 && data.progressRate <= 99.0F) {
                    if (!DownloadAssistant.isForceUpdate(record.gameId) && DownloadHelper.isExplicitDownload(record.pkgType)) {
                        String contentText = service.getContext().getString(
                                R.string.downloading_percent_text, (int) data.progressRate);
                        // 显示通知
                        service.showNotification(
                                record.pkgType,
                                record.gameId,
                                record.gameName,
                                contentText,
                                0,
                                DownloadHelper.getNotificationId(record.gameId, record.pkgName),
                                32,
                                DownloadHelper.needIntent(record.pkgType));
                    }
                }
                // 零速度超时上报：速度为0时判断零速度开始时间，超过30秒且未上报则发送埋点
                if (speed == 0) {
                    // The first zero sample stamps the time, a later zero sample more than 30000
                    // ms after it sends one download_no_speed event, and any nonzero speed clears
                    // the stamp. For example, zero at 0 ms stamps and zero at 31000 ms reports.
                    // This only runs for updates that passed both checks above.
                    if (noSpeedSince > 0) {
                        if (!noSpeedReported && System.currentTimeMillis() - noSpeedSince > 30000) {
                            EventTracker.newEvent("download_no_speed")
                                    .setCategory("tech_android")
                                    .setItemType("game_id")
                                    .setItemId(String.valueOf(record.gameId))
                                    .put("url", record.downloadUrl)
                                    .put("result", String.valueOf(data.progressPercent))
                                    .commit();
                            // Nothing in this class resets the flag, so each listener sends at
                            // most one such event even if the speed drops to zero again later.
                            noSpeedReported = true;
                            // Clearing the stamp makes a later zero sample start a fresh timer,
                            // though no event follows once the flag is set.
                            noSpeedSince = 0;
                        }
                    } else {
                        noSpeedSince = System.currentTimeMillis();
                    }
                } else {
                    // Any nonzero speed restarts the measurement, so only an unbroken run of zero
                    // samples can trigger the event.
                    noSpeedSince = 0;
                }
            }
        }
    }


    @Override
    public void onPrepare() {
        StringBuilder sb = new StringBuilder();
        sb.append("DownloadListener### onPrepare ").append(record.gameName);
        // Each prepare resets the speed tracker that onProgressUpdate then feeds.
        progressTracker.reset();
    }

    @Override
    public void onComplete(long downloadedBytes, long fileSize, long costSeconds, String url) {
        if (LogUtil.debugEnabled) {
            StringBuilder sb = new StringBuilder();
            sb.append("DownloadService### onComplete 任务完成:").append(record.gameName);
            sb.append(" 包类型:").append(record.pkgType).append(" 文件长度:")
                    .append(DownloadHelper.humanReadableByteCount(fileSize, false));
            sb.append(" 耗时：").append(costSeconds).append("秒");
            sb.append(" 下载完成时的url:").append(url);
        }
        // The tracker gets the final byte count before the record changes; noSpeedSince is cleared
        // but noSpeedReported is left as it is.
        progressTracker.reportSpeed(downloadedBytes);
        noSpeedSince = 0;
        // 更新任务状态
        record.status = 3;
        record.errorStatus = 100;
        record.speed = 0L;
        // Non-positive values keep the last progress values; for example a completion with
        // fileSize 0 leaves the fileSize saved by onProgressUpdate.
        if (downloadedBytes > 0) {
            record.downloadedBytes = downloadedBytes;
        }
        if (fileSize > 0) {
            record.fileSize = fileSize;
        }
        // isAllTasksFinished needs both a nonzero completeTime and status 3, so both are set on
        // the record before the check.
        record.completeTime = System.currentTimeMillis();

        // The record is saved before isAllTasksFinished asks the service for the game's task list.
        service.saveDownloadRecordToDB(record);
        // With two tasks, the first to finish sees the other still incomplete, so only the last
        // completion calls handleDownloadComplete and shows the completion notification.
        if (isAllTasksFinished()) {
            if (LogUtil.debugEnabled) {
                StringBuilder sb = new StringBuilder();
                sb.append("DownloadService### onComplete 游戏下载完成:").append(record.gameName);
            }
            // 下载完成回调
            service.handleDownloadComplete(record.gameId, record.pkgName, record.downloadFrom, record.extParams, record.vmType);
            // 显示下载完成通知
            if (record.vmType != 2 &&
                    !DownloadAssistant.isForceUpdate(record.gameId) &&
                    DownloadHelper.isExplicitDownload(record.pkgType)) {
                // Same gating as the progress notification, except for the 99 limit.
                service.showNotification(
                        record.pkgType,
                        record.gameId,
                        record.gameName,
                        service.getContext().getString(R.string.download_complete_text),
                        0,
                        DownloadHelper.getNotificationId(record.gameId, record.pkgName),
                        16,
                        DownloadHelper.needIntent(record.pkgType));
            }
        }
    }

    @Override
    public void onError(long bytes, int techErrorCode) {
        if (LogUtil.debugEnabled) {
            StringBuilder sb = new StringBuilder();
            sb.append("DownloadListener### onError 出错:").append(record.gameName)
                    .append(" 已下载内容:").append(DownloadHelper.humanReadableByteCount(bytes, false))
                    .append(" 技术错误码:").append(techErrorCode);
        }
        // Logged at error level on every failure, not only when debug logging is on.
        Log.e(
                "DownloadService###",
                record.gameName + "下载出错,技术错误码:" + techErrorCode + " " + record.toString());
        // The toast appears only with debug logging enabled and when the game is not a forced
        // update.
        if (!DownloadAssistant.isForceUpdate(record.gameId) && LogUtil.isDebugEnabled()) {
            NGToast.showToast(
                    record.gameName + "下载出错,技术错误码:" + techErrorCode + " " + record.toString());
        }
        // 更新任务状态
        record.status = 4;
        // The mapped errorStatus drives the saved record, the dynamic notification text, the
        // handleDownloadError call and the system notification text alike.
        int errorStatus = DownloadRecord.mapErrorCode(techErrorCode);
        record.errorStatus = errorStatus;
        service.saveDownloadRecordToDB(record);

        DownloadGameUIData data = new DownloadGameUIData();
        data.gameId = record.gameId;
        data.iconUrl = record.pkgName;
        data.speedText = DownloadRecord.getErrorText(errorStatus);
        // Sent for every failure, whatever the vmType or forced-update state.
        service.sendDynamicNotification(data, "notification_download_error", record.vmType);
        // 下载失败回调
        service.handleDownloadError(record.gameId, record.pkgName, record.pkgType, errorStatus, record.downloadFrom, record.extParams, record.vmType);
        // 显示下载失败通知
        if (record.vmType != 2 &&
                !DownloadAssistant.isForceUpdate(record.gameId) &&
                DownloadHelper.isExplicitDownload(record.pkgType)) {
            // Shown under the same three conditions as the completion notification.
            service.showNotification(
                    record.pkgType,
                    record.gameId,
                    record.gameName,
                    DownloadRecord.getErrorText(errorStatus),
                    0,
                    DownloadHelper.getNotificationId(record.gameId, record.pkgName),
                    16,
                    DownloadHelper.needIntent(record.pkgType));
        }
    }

    @Override
    public void updateRecord(DownloadRecord update) {
        // Later callbacks and task queries use the new record, while progressTracker and the
        // zero-speed fields stay as they were.
        record = update;
    }

    /**
     * 检查当前游戏是否还有进行中的下载任务。
     * <p>
     * 根据任务数量分支判断，检查条件为 {@code status >= 1}。
     *
     * @return true 表示存在进行中的任务，应展示进度 UI
     */
    public final boolean hasActiveRunningTask() {
        // Zero tasks gives false, and a list of more than two tasks also falls through to false.
        boolean finish = false;
        List<DownloadRecord> list = service.getRunningTask(record.gameId, record.pkgName, record.vmType);
        int size = list.size();
        if (size == 0) {
            return finish;
        }
        // With one task, any status of 1 or more counts, which includes status 3 and status 4 as
        // set by onComplete and onError.
        if (size == 1) {
            // 单一任务下载，如果在下载中则返回true
            return list.get(0).status >= 1;
        }
        // 同时存在两个任务
        if (size == 2) {
            // With two tasks, DownloadHelper picks one as the APK record and one as the package
            // record; either may come back null.
            DownloadRecord todoRecord = DownloadHelper.getApkRecord(list);
            DownloadRecord activeRecord = DownloadHelper.getPackageRecord(list);
            // 其中一个已完成时，看另一个是否在进行中
            if (todoRecord != null && activeRecord != null && todoRecord.status == 3) {
                return activeRecord.status >= 1;
            } else if (todoRecord != null && activeRecord != null && activeRecord.status == 3) {
                return todoRecord.status >= 1;
            } else {
                // When neither has status 3 or a lookup returned null, only this record decides:
                // any pkgType other than 1 gives true.
                finish = record.pkgType != 1;
            }
        }
        return finish;
    }

    /**
     * 检查当前游戏的所有下载任务是否都已完成。
     * <p>
     * 检查条件为 {@code completeTime != 0 && status == 3}，任一任务未完成即返回 false。
     *
     * @return true 表示所有任务已完成，应触发游戏级完成回调；false 表示仍有未完成任务
     */
    public final boolean isAllTasksFinished() {
        boolean finish = false;
        // Checks the same task set as hasActiveRunningTask.
        List<DownloadRecord> list = service.getRunningTask(record.gameId, record.pkgName, record.vmType);
        // 所有任务都完成了才完成
        for (DownloadRecord downloadRecord : list) {
            // A task fails on a zero completeTime or on a status other than 3; an empty list skips
            // the loop and returns true.
            if (downloadRecord.completeTime == 0 || downloadRecord.status != 3) {
                return finish;
            }
        }
        finish = true;
        return finish;
    }
}
