/*
 * Reacts to the callbacks of a game's data-package extraction. It keeps an APK record and a
 * data-package record in step through prepare, progress, completion and error. It also drives one
 * system notification per game and package and broadcasts state through DownloadHelper. On
 * completion it saves both records, starts the APK install from the APK record's fields, hands off
 * to MirrorZipService and deletes the archive. On error it removes the partly extracted root
 * directory, maps the error type to an error status and message, and saves the records unless the
 * download was removed. Both outcomes go through logExtractResult first, and mLastProgress is
 * shared by onProgressUpdate and progressNotification.
 */
package com.zalbemex.ping.downloads;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;

import com.norrirel.uikit.widget.toast.NGToast;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.FileUtil;
import com.zalbemex.ping.basalog.BasaReporter;
import com.zalbemex.ping.download.api.InstallApi;
import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.zalbemex.ping.downloads.data.realm.DownloadRecordDaoImpl;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.ipc.IPCManager;
import com.zalbemex.ping.zip.IZipListener;
import com.zalbemex.ping.zip.ZipUtil;
import com.r2.diablo.arch.componnent.axis.Axis;
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;

import java.io.File;
import com.zalbemex.boom.R;

/**
 * Each callback changes the two record objects passed to the constructor in place, so the caller's
 * references see every status change.
 */
class ZipPackageListener implements IZipListener {
    /**
     * Starts at -1 so that a first update of 0 passes the step filter, since (int) -1 + 1 = 0.
     */
    private double mLastProgress = -1;
    private DownloadRecord mApkRecord;
    private DownloadRecord mDataPackageRecord;
    /**
     * Rebuilt by every notification method, so it only holds the most recently posted
     * notification.
     */
    private Notification mNotification;
    /**
     * Computed once from the APK record's game id and package name, so every post and cancel in
     * this listener targets the same notification slot.
     */
    private int mNotificationId;
    private Context mContext;
    private MirrorZipService mZipService;
    /**
     * One holder is reused by every notification method, and each method resets its view state and
     * data before building.
     */
    private DownloadNotifyStateHolder mNotifyState;

    public ZipPackageListener(DownloadRecord apkRecord, DownloadRecord dataPackageRecord, Context context, MirrorZipService zipService) {
        mApkRecord = apkRecord;
        mDataPackageRecord = dataPackageRecord;
        mNotificationId = DownloadHelper.getNotificationId(apkRecord.gameId, apkRecord.pkgName);
        mContext = context;
        mZipService = zipService;
        mNotifyState = new DownloadNotifyStateHolder(context);
    }

    /**
     * 显示初始化通知
     */
    private void prepareNotification() {
        // Skipped when the APK record's vmType is 2 or the game is under forced update; the same
        // guard opens each notification method below.
        if (mApkRecord.vmType == 2 || DownloadAssistant.isForceUpdate(mApkRecord.gameId)) {
            return;
        }
        mNotifyState.initViewStateByState(1);
        // At this stage the content text shows the data package size, and the progress argument is
        // 0.
        mNotifyState.initData(mApkRecord.gameName, mContext.getString(R.string.data_pkg_extracting, FileUtil.formatSizeInByte(mDataPackageRecord.fileSize)), 0);
        mNotification = mNotifyState.getNotification(mApkRecord.pkgType, mApkRecord.gameId, mContext.getString(R.string.data_pkg_start_extract, mApkRecord.pkgName), true);
        // Assigning with = replaces any flags the builder set, and FLAG_NO_CLEAR keeps the
        // notification from being swiped away while extraction runs.
        mNotification.flags = Notification.FLAG_NO_CLEAR;
        NotificationUtil.tryNotify(mContext, mNotificationId, mNotification);
    }

    /**
     * 显示正在解压的通知
     */
    private void progressNotification() {
        if (mApkRecord.vmType == 2 || DownloadAssistant.isForceUpdate(mApkRecord.gameId)) {
            return;
        }
        mNotifyState.initViewStateByState(2);
        // The cast truncates, so 42.7 shows as "42%".
        mNotifyState.initData(mApkRecord.gameName, mContext.getString(R.string.data_pkg_extracting, (int) mLastProgress + "%"), 0);
        mNotification = mNotifyState.getNotification(mApkRecord.pkgType, mApkRecord.gameId, mContext.getString(R.string.data_pkg_start_extract, mApkRecord.pkgName), true);
        mNotification.flags = Notification.FLAG_NO_CLEAR;
        NotificationUtil.tryNotify(mContext, mNotificationId, mNotification);
    }

    /**
     * 解压失败时显示的通知
     */
    private void failNotification(String content) {
        if (mApkRecord.vmType == 2 || DownloadAssistant.isForceUpdate(mApkRecord.gameId)) {
            return;
        }
        mNotifyState.initViewStateByState(4);
        mNotifyState.initData(mApkRecord.gameName, content, 0);
        // Attaches a button action bound to this game and package before the notification is
        // built.
        mNotifyState.setupBtnActionPendingIntent(5, mApkRecord.gameId, mApkRecord.pkgName);
        // Builds a new notification so the fail text and retry action are shown.
        mNotification = mNotifyState.getNotification(mApkRecord.pkgType, mApkRecord.gameId, mContext.getString(R.string.data_pkg_start_extract, mApkRecord.pkgName), true);
        // Unlike the prepare and progress notifications, this one can be dismissed, and tapping it
        // cancels it.
        mNotification.flags = Notification.FLAG_AUTO_CANCEL;
        NotificationUtil.tryNotify(mContext, mNotificationId, mNotification);
    }

    /**
     * 解压完成后显示通知
     */
    private void completeNotification() {
        if (mApkRecord.vmType == 2 || DownloadAssistant.isForceUpdate(mApkRecord.gameId)) {
            return;
        }
        mNotifyState.initViewStateByState(2);
        mNotifyState.initData(mApkRecord.gameName, mContext.getString(R.string.data_pkg_complete_extract), 0);
        mNotification = mNotifyState.getNotification(mApkRecord.pkgType, mApkRecord.gameId, mContext.getString(R.string.data_pkg_start_extract, mApkRecord.pkgName), true);
        mNotification.flags = Notification.FLAG_AUTO_CANCEL;
        NotificationUtil.tryNotify(mContext, mNotificationId, mNotification);
    }

    @Override
    public void onPrepare() {
        // These statuses are set in memory only; unlike onComplete and onError, nothing is written
        // to the DAO here.
        mApkRecord.status = 7;
        mApkRecord.errorStatus = 100;
        mDataPackageRecord.status = 7;
        mDataPackageRecord.errorStatus = 100;

        // The connection is checked before each broadcast so the static notification has a channel
        // to go out on.
        checkIPCConnect();
        DownloadHelper.sendStaticNotification(
                mApkRecord.gameId,
                mApkRecord.pkgName,
                "notification_unzip_prepare",
                mApkRecord.vmType);

        prepareNotification();

        if (L.DEBUG) {
            L.d("ZipPackageListener### onPrepare " + mApkRecord.gameName);
        }
    }

    @Override
    public void onProgressUpdate(double progressTemp) {
        // Accepts a value only when it is at most 100 and at least one whole percent past the last
        // accepted one. With mLastProgress 3.6 the threshold is (int) 3.6 + 1 = 4, so 3.9 is
        // dropped and 4.2 is accepted, which limits rebuilds to about one per percent.
        if (!(progressTemp <= 100 && progressTemp >= ((int) mLastProgress) + 1)) {
            return;
        }
        // This must be stored before progressNotification runs, because that method reads it for
        // the percent text.
        mLastProgress = progressTemp;

        mApkRecord.status = 7;
        mApkRecord.errorStatus = 100;
        mDataPackageRecord.status = 7;
        mDataPackageRecord.errorStatus = 100;

        DownloadGameUIData ui = new DownloadGameUIData();
        ui.gameId = mApkRecord.gameId;
        // On this path the package name goes into iconUrl, while onError puts it into title.
        ui.iconUrl = mApkRecord.pkgName;
        ui.progressRate = (float) progressTemp;

        if (L.DEBUG) {
            L.d("ZipPackageListener### onProgressUpdate " + mApkRecord.gameName +
                    " 解压进度:" + ui.progressRate +
                    " 文件总长度:" + DownloadHelper.humanReadableByteCount(mDataPackageRecord.fileSize, false));
        }

        checkIPCConnect();
        DownloadHelper.sendDynamicNotification(ui, "notification_unzip_ing", mApkRecord.vmType);
        progressNotification();

    }

    @Override
    public void onComplete() {
        // The success log runs first, but logExtractResult can still record code -5 if no .obb
        // entry is found.
        logExtractResult(true, 0, null, mDataPackageRecord);
        completeNotification();
        // 发送解压完成通知
        DownloadHelper.sendStaticNotification(
                mApkRecord.gameId,
                mApkRecord.pkgName,
                "notification_unzip_complete",
                mApkRecord.vmType);
        // Both records are set to status 10 and persisted before the install request is sent.
        DownloadRecordDaoImpl downloadRecordDaoImpl = new DownloadRecordDaoImpl();
        mApkRecord.status = 10;
        mApkRecord.errorStatus = 100;
        mDataPackageRecord.status = 10;
        mDataPackageRecord.errorStatus = 100;
        downloadRecordDaoImpl.updateDownloadRecordStatus(mApkRecord);
        downloadRecordDaoImpl.updateDownloadRecordStatus(mDataPackageRecord);

        //开始安装
        Bundle bundle = new BundleBuilder()
                .putInt("keyInstallType", 1)
                .putInt("key_game_id", mApkRecord.gameId)
                .putString("key_game_pkg", mApkRecord.pkgName)
                .putInt("key_game_version_code", mApkRecord.versionCode)
                .putInt("key_game_apk_pkg_id", mApkRecord.pkgId)
                .putString("keyApkPath", mApkRecord.localFilePath)
                .putInt("keyPkgType", mApkRecord.pkgType)
                .putInt("keyFileType", mApkRecord.fileType)
                .putBoolean("keyAutoDownload", mApkRecord.autoDownload)
                .putBoolean("game_instructions_whether_to_show", mZipService.isPlayNotesShow())
                .putInt("key_vm_type", mApkRecord.vmType)
                .create();
        // Install parameters travel only in the bundle, and the second argument is null.
        Axis.getService(InstallApi.class).installApk(bundle, null);

        //处理解压完成后的后续逻辑
        mZipService.handleUnzipComplete();

        // 删除压缩包
        String srcFilePath = mDataPackageRecord.localFilePath;
        // The archive is deleted only after the install request and handleUnzipComplete have been
        // called, so neither of those calls can see the deletion happen first.
        File srcFile = new File(srcFilePath);
        FileUtil.deleteFiles(srcFile);
        if (L.DEBUG) {
            L.d("ZipPackageListener### onComplete " + mApkRecord.gameName);
        }

    }

    @Override
    public void onError(int errorType, String errorMsg) {
        // Logging runs before the cleanup below, so the extract directory check sees what
        // extraction actually left behind.
        logExtractResult(false, errorType, errorMsg, mDataPackageRecord);
        L.e("ZipService### 解压出错:" + errorType);
        // A null root directory name means there is nothing to delete, and the recursive delete is
        // skipped.
        String rootDirName = ZipUtil.getRootDirNameInZipFile(mDataPackageRecord.localFilePath);
        String notifyText = "";
        //解压过程中如果有错误, 删除已解压出的目录
        if (rootDirName != null) {
            File file = new File(mDataPackageRecord.extractPath, rootDirName);
            FileUtil.deleteFilesRecursively(file, true);
        }
        // -1 maps to error status 401 with the no-space text, while -3 and any other type map to
        // 400 with the generic failure text. -4 instead deletes the download record and only shows
        // a toast and cancels the notification (outside forced update), so notifyText stays empty.
        if (errorType == -1) {
            mApkRecord.errorStatus = 401;
            mDataPackageRecord.errorStatus = 401;
            notifyText = mContext.getResources().getString(R.string.extract_no_space);
            failNotification(notifyText);
        } else if (errorType == -3) {
            mApkRecord.errorStatus = 400;
            mDataPackageRecord.errorStatus = 400;
            notifyText = mContext.getResources().getString(R.string.extract_fail);
            failNotification(notifyText);
        } else if (errorType == -4) {
            DownloadAssistant.deleteDownloadRecord(mApkRecord.gameId, mApkRecord.pkgName, true, mApkRecord.vmType);
            if (!DownloadAssistant.isForceUpdate(mApkRecord.gameId)) {
                NGToast.showText(R.string.data_pkg_no_exist);
                NotificationUtil.getNotificationManager(mContext).cancel(mNotificationId);
            }
        } else {
            mApkRecord.errorStatus = 400;
            mDataPackageRecord.errorStatus = 400;
            notifyText = mContext.getResources().getString(R.string.extract_fail);
            failNotification(notifyText);
        }

        // Status 5 is set for every error type, but for -4 it is not persisted, because that
        // record was just deleted.
        mApkRecord.status = 5;
        mDataPackageRecord.status = 5;
        if (errorType != -4) {
            DownloadRecordDaoImpl downloadRecordDaoImpl = new DownloadRecordDaoImpl();
            downloadRecordDaoImpl.updateDownloadRecordStatus(mApkRecord);
            downloadRecordDaoImpl.updateDownloadRecordStatus(mDataPackageRecord);

            DownloadGameUIData ui = new DownloadGameUIData();
            ui.gameId = mApkRecord.gameId;
            ui.title = mApkRecord.pkgName;
            ui.status = 5;
            // Carries the same failure text the system notification showed.
            ui.speedText = notifyText;
            DownloadHelper.sendDynamicNotification(ui, "notification_unzip_error", mApkRecord.vmType);
        }
        if (L.DEBUG) {
            L.d("ZipPackageListener### onError " + mApkRecord.gameName + " errorCode = " + errorType);
        }

    }

    /**
     * On failure, reads the archive's real length to compare with the record's fileSize; on
     * success, the sizes are taken as equal. It then checks extractPath/pkgName/ for a first entry
     * containing ".obb", and if that check fails it overrides code to -5 and sends a 7003 report,
     * even when result is true.
     */
    private void logExtractResult(boolean result, int code, String errorMsg, DownloadRecord downloadRecord) {
        long localFileSize = downloadRecord.fileSize;
        boolean isEqualSize = true;

        if (!result) {
            try {
                File file = new File(downloadRecord.localFilePath);
                localFileSize = file.length();
                // For example, a 950-byte file against a fileSize of 1000 gives fileSizePass "0",
                // and a missing file reads as length 0.
                isEqualSize = localFileSize == downloadRecord.fileSize;
            } catch (Throwable e) {
                L.e(e);
            }
        }
        try {
            String extractPath;
            // Avoids a doubled separator: "/data/x/" with package "a.b" and "/data/x" with "a.b"
            // both give "/data/x/a.b/".
            if (downloadRecord.extractPath.endsWith(File.separator)) {
                extractPath = downloadRecord.extractPath + downloadRecord.pkgName + File.separator;
            } else {
                extractPath = downloadRecord.extractPath + File.separator + downloadRecord.pkgName + File.separator;
            }
            File file = new File(extractPath);
            // Conditions are tested left to right, so list() is only indexed after it is known to
            // be non-null and non-empty, and only the first entry is examined.
            if (!file.exists() || !file.isDirectory() ||
                    file.list() == null || file.list().length <= 0 ||
                    file.list()[0] == null || !file.list()[0].contains(".obb")) {
                code = -5;
                L.d("ZipPackageListener### extractPath = ERROR_UNZIP_OBB_NO_EXIST");

                BasaReporter.newReport("7003")
                        .setSubtype("download")
                        .setMessage("extract_error")
                        .addCustomField("gameid", String.valueOf(downloadRecord.gameId))
                        .setContentId(downloadRecord.gameId)
                        .addCustomField("errorMsg", "obb_no_exist")
                        .setDetail("obb_no_exist").commit();
            } else {
                L.d("ZipPackageListener### extractPath = " + extractPath + file.list()[0]);
            }
        } catch (Throwable t) {
            // Any throw here, such as a null extractPath, is only logged, and code keeps the value
            // it had before the check.
            L.e(t);
        }

        AcLog.newAcLogBuilder("ac_extract_android")
                .addCt("tech_android")
                .add("result", result ? "1" : "0")
                .add("code", String.valueOf(code))
                .add("pkgId", String.valueOf(downloadRecord.pkgId))
                .add("gameId", String.valueOf(downloadRecord.gameId))
                .add("fileSizePass", isEqualSize ? "1" : "0")
                .add("downloadUrl", downloadRecord.downloadUrl)
                .add("serverFileSize", String.valueOf(downloadRecord.fileSize))
                .add("localFileSize", String.valueOf(localFileSize))
                .add("errorMsg", errorMsg)
                .commit();
    }

    /**
     * Uses the stored context and notification id rather than its arguments, and does nothing
     * while the game is under forced update.
     */
    public void tryCancelNotify(Context context, int id) {
        if (DownloadAssistant.isForceUpdate(mApkRecord.gameId)) {
            return;
        }
        NotificationUtil.tryCancelNotify(mContext, mNotificationId);
    }

    /**
     * Called before each DownloadHelper broadcast in onPrepare and onProgressUpdate, and
     * re-initialises the manager only when it reports no connection.
     */
    private void checkIPCConnect() {
        // 需要保证IPC通道正常
        if (!IPCManager.getInstance().isConnected()) {
            IPCManager.getInstance().init();
        }
    }
}
