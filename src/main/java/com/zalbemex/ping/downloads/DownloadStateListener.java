/*
 * Per-record download listener that turns downloader callbacks into record changes, database saves
 * and notifications through MirrorDownloadService. Progress sets status 1 and saves the record.
 * When isProgressUpdateNeedNotify allows it, it gathers every running task with the same gameId,
 * pkgName and vmType to report combined speed and percent, and it tracks long zero-speed periods.
 * Completion sets status 3 and triggers game-level completion only once every sibling task is
 * finished, while an error sets status 4 with a mapped business code. The speed calculator and the
 * stall timer keep their state between callbacks.
 */
package com.zalbemex.ping.downloads;

import android.util.Log;

import com.norrirel.uikit.widget.toast.NGToast;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;

import java.util.List;
import com.zalbemex.boom.R;

class DownloadStateListener implements IDownloadListener {

    private DownloadRecord mDownloadRecord = null;
    private MirrorDownloadService mDownloadService;
    private DownloadSpeedCalculator mDownloadSpeedCalculator;
    /**
     * Ensures the no-speed event is sent at most once for the life of this listener.
     */
    private boolean mHasUploadNoSpeed = false;
    /**
     * A value of 0 means no zero-speed period is being timed, and otherwise it holds when the
     * current period began.
     */
    private long mLastNoSpeedTime;

    public DownloadStateListener(DownloadRecord record, MirrorDownloadService downloadService) {
        mDownloadRecord = record;
        mDownloadService = downloadService;
        mDownloadSpeedCalculator=new DownloadSpeedCalculator(mDownloadRecord);
    }

    @Override
    public void onPrepare() {
        L.d("DownloadListener### onPrepare " + mDownloadRecord.gameName);
        // Reopens the speed window so a restarted task is measured from fresh numbers.
        mDownloadSpeedCalculator.resetCalSpeed();
    }

    @Override
    public void onProgressUpdate(long downloadedBytes, long fileLength, long speed) {
        if (L.DEBUG) {
            L.d("DownloadListener### onProgressUpdate 进度更新:" + mDownloadRecord.gameName + " 包类型:" + mDownloadRecord.pkgType + " 已下载长度:" + DownloadHelper.humanReadableByteCount(downloadedBytes, false) + " 文件总长度:" + DownloadHelper.humanReadableByteCount(fileLength, false) + " 下载速度:" + DownloadHelper.humanReadableByteCount(speed, false));
        }
        // Runs before the length check, so the speed window can open even on a callback that does
        // not update the record.
        mDownloadSpeedCalculator.beginCalSpeed(downloadedBytes,speed);
        // Callbacks with an unknown length or no bytes yet leave the record and notifications
        // untouched.
        if (fileLength > 0 && downloadedBytes > 0) {
            mDownloadRecord.status = 1;
            // Any earlier error status is overwritten with 100, the same value onComplete writes.
            mDownloadRecord.errorStatus = 100;
            mDownloadRecord.downloadedBytes = downloadedBytes;
            mDownloadRecord.fileSize = fileLength;
            mDownloadRecord.speed = speed;

            // Saves on every qualifying callback before the notify check, so stored progress stays
            // current even when no notification is sent.
            mDownloadService.saveDownloadRecordToDB(mDownloadRecord);

            if (isProgressUpdateNeedNotify()) {
                // Sibling tasks are fetched again here, separately from the fetch inside
                // isProgressUpdateNeedNotify.
                List<DownloadRecord> sameGameTasks = mDownloadService.getRunningTask(mDownloadRecord.gameId, mDownloadRecord.pkgName, mDownloadRecord.vmType);

                DownloadGameUIData uiData = new DownloadGameUIData();
                uiData.gameId = mDownloadRecord.gameId;
                uiData.gameName = mDownloadRecord.gameName;
                uiData.pkgName = mDownloadRecord.pkgName;
                uiData.speed = DownloadHelper.getDownloadSpeed(sameGameTasks);
                uiData.netType = DownloadHelper.transferNetTypeToInt();


                // Percent comes from bytes and lengths added up across the sibling tasks, not from
                // this record alone.
                uiData.percent = DownloadHelper.getPercent(DownloadHelper.getDownloadBytes(sameGameTasks), DownloadHelper.getDownloadFileLength(sameGameTasks));
                if (L.DEBUG) {
                    L.d("DownloadListener### onProgressUpdate 进度更新:" + mDownloadRecord.gameName + " 已下载长度:" + DownloadHelper.humanReadableByteCount(DownloadHelper.getDownloadBytes(sameGameTasks),false) + " 文件总长度:" + DownloadHelper.humanReadableByteCount(DownloadHelper.getDownloadFileLength(sameGameTasks),false) + " 下载速度:" + DownloadHelper.humanReadableByteCount(DownloadHelper.getDownloadSpeed(sameGameTasks),false));
                }

                mDownloadService.sendDynamicNotification(uiData, "notification_download_ing", mDownloadRecord.vmType);

                // The text notification is skipped for vmType 2, implicit or non-explicit
                // downloads, and above 99 percent, where onComplete's notification takes over.
                if (mDownloadRecord.vmType != 2 && uiData.percent <= 99 && !DownloadAssistant.isImplicitDownload(mDownloadRecord.gameId) && DownloadHelper.isExplicitDownload(mDownloadRecord.pkgType)) {
                    String downloadingText = mDownloadService.getContext().getString(R.string.downloading_percent_text, (int) uiData.percent);
                    mDownloadService.showNotification(mDownloadRecord.pkgType, mDownloadRecord.gameId, mDownloadRecord.gameName, downloadingText, 0, DownloadHelper.getNotificationId(mDownloadRecord.gameId, mDownloadRecord.pkgName), DownloadNotifyStateHolder.DOWNLOAD_PREPARE, DownloadHelper.needIntent(mDownloadRecord.pkgType));
                }

                // Example: a zero speed at t=0 starts the timer, and another zero speed at t=31 s
                // sends the event once and clears the timer. Any non-zero speed in between resets
                // it, and only callbacks that pass the notify check reach this code.
                if (speed == 0) {
                    if (mLastNoSpeedTime > 0) {
                        if (!mHasUploadNoSpeed && System.currentTimeMillis() - mLastNoSpeedTime > 30 * 1000) {
                            AcLog.newAcLogBuilder("download_no_speed")
                                    .addCt("tech_android")
                                    .addType("game_id").addItem(String.valueOf(mDownloadRecord.gameId))
                                    .add("url", mDownloadRecord.downloadUrl)
                                    .add("result", String.valueOf(uiData.percent))
                                    .commit();

                            mHasUploadNoSpeed = true;
                            mLastNoSpeedTime = 0;
                        }
                    } else {
                        mLastNoSpeedTime = System.currentTimeMillis();
                    }
                } else {
                    mLastNoSpeedTime = 0;
                }

            }
        }
    }

    /**
     * Returns false with no siblings. With one sibling, that task needs status 1 or more. With
     * two, if the apk or package record has status 3 the other must be at least 1, otherwise the
     * result is true unless this record's pkgType is 1. Three or more always give false.
     */
    private boolean isProgressUpdateNeedNotify() {
        List<DownloadRecord> sameGameTasks = mDownloadService.getRunningTask(mDownloadRecord.gameId, mDownloadRecord.pkgName, mDownloadRecord.vmType);

        if (sameGameTasks.size() == 0) {
            return false;
        }

        if (sameGameTasks.size() == 1) {
            DownloadRecord record = sameGameTasks.get(0);
            return record.status >= 1;
        }

        if (sameGameTasks.size() == 2) {
            DownloadRecord apkRecord = DownloadHelper.getApkRecord(sameGameTasks);
            DownloadRecord packageRecord = DownloadHelper.getPackageRecord(sameGameTasks);

            if (apkRecord != null && packageRecord != null) {
                if (apkRecord.status == 3) {
                    return packageRecord.status >= 1;
                }

                if (packageRecord.status == 3) {
                    return apkRecord.status >= 1;
                }
            }

            if (mDownloadRecord.pkgType != 1) {
                return true;
            }

            return false;
        }

        return false;
    }

    @Override
    public void onComplete(long downloadedBytes, long fileLength, long useSeconds, String url) {
        if (L.DEBUG) {
            L.d("DownloadService### onComplete 任务完成:" + mDownloadRecord.gameName + " 包类型:" + mDownloadRecord.pkgType + " 文件长度:" + DownloadHelper.humanReadableByteCount(fileLength, false)+" 耗时："+useSeconds+"秒 下载完成时的url:"+url);
        }
        //测速
        mDownloadSpeedCalculator.stopCalSpeed(downloadedBytes);
        // Clears the stall timer so a later session of this listener starts timing fresh.
        mLastNoSpeedTime = 0;

        mDownloadRecord.status = 3;
        mDownloadRecord.errorStatus = 100;
        mDownloadRecord.speed = 0;

        // Bytes and length are overwritten only when positive, so a completion reporting 0 keeps
        // the last known values.
        if (downloadedBytes > 0) {
            mDownloadRecord.downloadedBytes = downloadedBytes;
        }

        if (fileLength > 0) {
            mDownloadRecord.fileSize = fileLength;
        }

        // isTaskComplete needs a non-zero completeTime as well as status 3, so both are set before
        // saving.
        mDownloadRecord.completeTime = System.currentTimeMillis();
        mDownloadService.saveDownloadRecordToDB(mDownloadRecord);

        // 同一游戏的所有任务都完成才算游戏下载完成
        if (isTaskComplete()) {
            if (L.DEBUG) {
                L.d("DownloadService### onComplete 游戏下载完成:" + mDownloadRecord.gameName);
            }

            mDownloadService.handleDownloadComplete(mDownloadRecord.gameId, mDownloadRecord.pkgName, mDownloadRecord.from, mDownloadRecord.extParams, mDownloadRecord.vmType);

            if (mDownloadRecord.vmType != 2 && !DownloadAssistant.isImplicitDownload(mDownloadRecord.gameId) && DownloadHelper.isExplicitDownload(mDownloadRecord.pkgType)) {
                String downloadCompleteText = mDownloadService.getContext().getString(R.string.download_complete_text);
                mDownloadService.showNotification(mDownloadRecord.pkgType, mDownloadRecord.gameId, mDownloadRecord.gameName, downloadCompleteText, 0, DownloadHelper.getNotificationId(mDownloadRecord.gameId, mDownloadRecord.pkgName), DownloadNotifyStateHolder.INSTALL_ING, DownloadHelper.needIntent(mDownloadRecord.pkgType));
            }
        }
    }

    /**
     * Returns true only if every sibling has status 3 and a completeTime, and an empty sibling
     * list also gives true.
     */
    private boolean isTaskComplete() {
        List<DownloadRecord> sameGameTasks = mDownloadService.getRunningTask(mDownloadRecord.gameId, mDownloadRecord.pkgName, mDownloadRecord.vmType);
        boolean isGameComplete = true;
        for (DownloadRecord recordItem : sameGameTasks) {
            if (recordItem.completeTime == 0 || recordItem.status != 3) {
                isGameComplete = false;
                break;
            }
        }
        return isGameComplete;
    }

    @Override
    public void onError(long downloadedBytes, int errorCode) {
        if (L.DEBUG) {
            L.d("DownloadListener### onError 出错:" + mDownloadRecord.gameName + " 已下载内容:" + DownloadHelper.humanReadableByteCount(downloadedBytes, false) + " 技术错误码:" + errorCode);
        }

        Log.e("DownloadService###", mDownloadRecord.gameName + "下载出错,技术错误码:" + errorCode + " " + mDownloadRecord.toString());
        // The toast appears only in debug mode for non-implicit downloads, while the error log
        // line above is written in every case.
        if (!DownloadAssistant.isImplicitDownload(mDownloadRecord.gameId) && L.isDebugMode()) {
            NGToast.showText(mDownloadRecord.gameName + "下载出错,技术错误码:" + errorCode + " " + mDownloadRecord.toString());
        }

        mDownloadRecord.status = 4;
        // The raw downloader code is mapped once, and the business code is what is stored, shown
        // and passed to handleDownloadError.
        int businessErrorCode = DownloadRecord.transferErrorCode(errorCode);
        mDownloadRecord.errorStatus = businessErrorCode;

        mDownloadService.saveDownloadRecordToDB(mDownloadRecord);

        DownloadGameUIData uiData = new DownloadGameUIData();
        uiData.gameId = mDownloadRecord.gameId;
        uiData.gameName = mDownloadRecord.pkgName;
        uiData.message = DownloadRecord.transferMsg(businessErrorCode);

        mDownloadService.sendDynamicNotification(uiData, "notification_download_error", mDownloadRecord.vmType);

        mDownloadService.handleDownloadError(mDownloadRecord.gameId, mDownloadRecord.pkgName, mDownloadRecord.pkgType, businessErrorCode, mDownloadRecord.from, mDownloadRecord.extParams, mDownloadRecord.vmType);

        // show error notification
        if (mDownloadRecord.vmType != 2 && !DownloadAssistant.isImplicitDownload(mDownloadRecord.gameId) && DownloadHelper.isExplicitDownload(mDownloadRecord.pkgType)) {
            mDownloadService.showNotification(mDownloadRecord.pkgType, mDownloadRecord.gameId, mDownloadRecord.gameName, DownloadRecord.transferMsg(businessErrorCode), 0, DownloadHelper.getNotificationId(mDownloadRecord.gameId, mDownloadRecord.pkgName), DownloadNotifyStateHolder.INSTALL_ING, DownloadHelper.needIntent(mDownloadRecord.pkgType));
        }
    }

    @Override
    public void updateDownloadRecord(DownloadRecord record) {
        mDownloadRecord = record;
    }
}
