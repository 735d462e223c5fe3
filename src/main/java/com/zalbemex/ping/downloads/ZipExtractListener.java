/*
 * Turns zip extraction callbacks for a data package into record status changes, in-app broadcasts,
 * system notifications, tracking events and the start of the install. secondaryRecord's local file
 * is the archive being extracted; primaryRecord supplies the notification text and install
 * parameters. onPrepare and onProgress mark both records with status 7 in memory only. onComplete
 * saves both records at status 10, hands the install to InstallApi, tells MirrorZipService and
 * deletes the archive. onError removes partial output, then either saves both records at status 5
 * with an error status or, for code -4, deletes the download record. The system notifications
 * share one id and are suppressed for vmType 2 or a force-update game.
 */
package com.zalbemex.ping.downloads;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.download.api.InstallApi;
import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;

import app.downloads.db.DownloadDao;

import app.util.FileUtils;

import app.ipc.IpcManager;

import java.io.File;

import logging.LogUtil;

import service.ServiceLocator;

import stat.StatEventBuilder;

import stat.EventTracker;

import app.unzip.ZipProgressListener;
import app.unzip.ZipUtils;
import com.zalbemex.boom.R;

/**
 * 数据包解压进度监听器，将解压的各阶段（准备 → 进度更新 → 完成 / 失败）映射到
 * 下载记录状态、系统通知、统计打点和后续安装流程触发。
 *
 * <p>onProgress 的节流：仅在 {@code percent >= (int) progress + 1} 时刷新 UI。
 *
 * <p>状态转换：
 * <ul>
 *   <li>{@link #onPrepare} / {@link #onProgress}：主次记录 status 置 7，errorStatus 置 100</li>
 *   <li>{@link #onComplete}：主次记录 status 置 10，errorStatus 置 100 并保存</li>
 *   <li>{@link #onError}：按错误码处理：
 *       <ul>
 *         <li>{@code -1}：errorStatus = 401，显示"空间不足"通知</li>
 *         <li>{@code -4}：删除下载记录，不保存记录、不发送错误通知</li>
 *         <li>其他：errorStatus = 400，显示"解压失败"通知</li>
 *       </ul>
 *       status 均置 5，除 -4 外保存记录并发送错误通知</li>
 * </ul>
 *
 * @see MirrorZipService
 * @see ZipProgressListener
 */
public class ZipExtractListener implements ZipProgressListener {

    /** 主记录，用于 UI 展示与安装参数 */
    public DownloadRecord primaryRecord;
    /** 次记录，其本地文件为解压源文件，解压完成后删除该文件 */
    public DownloadRecord secondaryRecord;
    /**
     * Used for string resources, for building notifications and for looking up the
     * NotificationManager.
     */
    public Context context;
    /** 系统通知 ID */
    public int notificationId;
    /**
     * 上次刷新的进度：仅 {@code percent >= (int) progress + 1} 时刷新 UI，
     * 初始值 {@code -1.0}
     */
    public double progress = -1;
    /**
     * 最近一次构造的解压通知实例
     */
    public Notification notification;
    /**
     * A single builder reused by every notify method. Each call sets action flags and content
     * again before buildNotification, so no call inherits the previous content.
     */
    public DownloadNotification notifier;
    /** 解压服务，解压完成后回调 */
    public MirrorZipService zipService;

    /**
     * @param primaryRecord   主记录
     * @param secondaryRecord 次记录
     * @param context         上下文（通知构造基准）
     * @param mirrorZipService 解压服务引用
     */
    public ZipExtractListener(DownloadRecord primaryRecord, DownloadRecord secondaryRecord, Context context, MirrorZipService mirrorZipService) {
        this.primaryRecord = primaryRecord;
        this.secondaryRecord = secondaryRecord;
        // Derived from gameId and pkgName, so the prepare, progress, complete and error
        // notifications all replace one another under the same id.
        this.notificationId = DownloadHelper.getNotificationId(primaryRecord.gameId, primaryRecord.pkgName);
        this.context = context;
        this.zipService = mirrorZipService;
        // Built from the context given here, so notifications use that context's resources.
        notifier = new DownloadNotification(context);
    }

    /**
     * 解压进度回调。仅在 {@code percent >= (int) progress + 1} 时刷新 UI（百分比取整阈值）。
     * 主次记录 status 置为 7。
     *
     * @param percent 0.0 ~ 100.0
     */
    @Override
    public void onProgress(double percent) {
        // Throttling example: progress starts at -1, so the threshold is 0 and the first call at
        // 0.0 passes. After 12.7 the threshold is 13, so 12.9 is skipped and 13.0 passes. Values
        // above 100 are ignored.
        if (percent <= 100 && percent >= (int) progress + 1) {//阈值节流：仅整数百分比变化才刷新
            progress = percent;
            primaryRecord.status = 7;
            primaryRecord.errorStatus = 100;
            secondaryRecord.status = 7;
            secondaryRecord.errorStatus = 100;
            DownloadGameUIData downloadGameUIData = new DownloadGameUIData();
            downloadGameUIData.gameId = primaryRecord.gameId;
            downloadGameUIData.iconUrl = primaryRecord.pkgName;
            downloadGameUIData.progressRate = (float) percent;

            if (LogUtil.debugEnabled) {
                new StringBuilder().append("ZipPackageListener### onProgressUpdate ").append(primaryRecord.gameName)
                        .append("").append(downloadGameUIData.progressRate).append("")
                        .append(DownloadHelper.humanReadableByteCount(secondaryRecord.fileSize, false));
            }
            // Checks the IPC connection, starting one if it is down, before the progress broadcast
            // is sent.
            ensureUnzipReady();
            DownloadHelper.sendDynamicNotification(downloadGameUIData, "notification_unzip_ing", primaryRecord.vmType);
            // Reads the progress field that was just assigned, so the notification text matches
            // this update.
            notifyExtractProgress();
        }
    }

    /**
     * 未连接时发起连接。
     */
    public final void ensureUnzipReady() {
        // Only triggers connect; it does not wait for the connection to be established.
        if (!IpcManager.getInstance().isIpcConnected()) {
            IpcManager.getInstance().connect();
        }
    }

    /**
     * 构造并发出解压完成通知（可自动取消）。
     */
    public final void notifyUnzipStart() {
        //vmType 为 2 或已设置标记时不显示系统通知
        if (primaryRecord.vmType == 2 || DownloadAssistant.isForceUpdate(primaryRecord.gameId)) {
            return;
        }
        // Shows the completion text data_pkg_complete_extract under action flags 2.
        notifier.setActionFlags(2);
        notifier.setContent(primaryRecord.gameName, context.getString(R.string.data_pkg_complete_extract), 0);//解压完成文案
        notification = notifier.buildNotification(primaryRecord.pkgType, primaryRecord.gameId, context.getString(R.string.data_pkg_start_extract, primaryRecord.pkgName), true);
        // Assignment replaces all flags, so FLAG_NO_CLEAR is absent. NotificationHelper therefore
        // posts this through NotificationManager directly, not through DownloadService, and the
        // user can dismiss it.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        NotificationHelper.showNotification(context, notificationId, notification);
    }

    /**
     * 更新通知为解压失败状态（可自动取消）。
     */
    public final void notifyExtractError(String errorText) {
        //vmType 为 2 或已设置标记时不显示系统通知
        if (primaryRecord.vmType == 2 || DownloadAssistant.isForceUpdate(primaryRecord.gameId)) {
            return;
        }
        // Action flags 4, plus the service action set on the next line, mark this as the error
        // variant. The errorText passed in becomes the content line.
        notifier.setActionFlags(4);
        notifier.setContent(primaryRecord.gameName, errorText, 0);
        notifier.setServiceAction(5, primaryRecord.gameId, primaryRecord.pkgName);
        notification = notifier.buildNotification(primaryRecord.pkgType, primaryRecord.gameId, context.getString(R.string.data_pkg_start_extract, primaryRecord.pkgName), true);
        // Auto-cancel only, so it replaces the ongoing extraction notification with a dismissible
        // one.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        NotificationHelper.showNotification(context, notificationId, notification);
    }

    /**
     * 记录解压结果的详细诊断信息，通过 {@link EventTracker} 埋点上报。
     * 若解压目录不存在或为空，code 被覆写为 -5 并额外上报一条统计事件。
     *
     * @param success      是否成功
     * @param code         错误码（0=成功，其他为 {@link ZipProgressListener#onError} 中的码）
     * @param message      错误消息（成功时为 null）
     * @param zipRecord    数据包对应的下载记录
     */
    public final void reportExtractResult(boolean success, int code, String message, DownloadRecord zipRecord) {
        // Defaults to the server-reported size; the real file is measured only on failure. On
        // success, fileSizePass stays true.
        long localFileSize = zipRecord.fileSize;
        boolean fileSizePass = true;
        if (!success) {
            try {
                // File.length returns 0 for a missing file, so a deleted archive reports a size
                // mismatch.
                localFileSize = new File(zipRecord.localFilePath).length();
                fileSizePass = localFileSize == zipRecord.fileSize;
            } catch (Throwable t) {
                LogUtil.logThrowable(t);
            }
        }
        try {
            // Joins the parts with exactly one separator. For example, both /sdcard/obb and
            // /sdcard/obb/ with pkgName com.a give /sdcard/obb/com.a/.
            String extractPath = zipRecord.extractPath.endsWith(File.separator) ? zipRecord.extractPath + zipRecord.pkgName + File.separator : zipRecord.extractPath + File.separator + zipRecord.pkgName + File.separator;
            File resultDir = new File(extractPath);
            // The directory counts as populated when it exists and lists at least one non-null
            // entry.
            if (resultDir.exists() && resultDir.isDirectory() && resultDir.list() != null && resultDir.list().length > 0 && resultDir.list()[0] != null && resultDir.list()[0].contains("")) {
                new StringBuilder().append("ZipPackageListener### extractPath = ").append(extractPath).append(resultDir.list()[0]);
            } else {
                // Overrides the code even when success is true, so the tracking event can report
                // result 1 together with code -5.
                code = -5;
                StatEventBuilder.create("7003")
                    .setModule("download")
                    .setAction("extract_error")
                    .put("gameid", String.valueOf(zipRecord.gameId))
                    .setGameId(zipRecord.gameId)
                    .put("errorMsg", "obb_no_exist")
                    .setMessage("obb_no_exist")
                    .commit();
            }
        } catch (Throwable t2) {
            // Failures here, such as a null extractPath, are logged, and the tracking event below
            // is still sent.
            LogUtil.logThrowable(t2);
        }

        // One event is sent per reported outcome, with the original or overridden code.
        EventTracker.create("ac_extract_android")
            .setCategory("tech_android")
            .put("result", success ? "1" : "0")
            .put("code", String.valueOf(code))//code：0=成功，-5=解压后目录内无文件，其他值=onError 错误码
            .put("pkgId", String.valueOf(zipRecord.pkgId))
            .put("gameId", String.valueOf(zipRecord.gameId))
            .put("fileSizePass", fileSizePass ? "1" : "0")//fileSizePass：本地文件大小是否与服务端一致（success=true 时始终为"1"）
            .put("downloadUrl", zipRecord.downloadUrl)
            .put("serverFileSize", String.valueOf(zipRecord.fileSize))
            .put("localFileSize", String.valueOf(localFileSize))
            .put("errorMsg", message)
            .send();
    }

    /**
     * 构造并发出解压开始通知（常驻）。
     */
    public final void notifyPrepareExtract() {
        //vmType 为 2 或已设置标记时不显示系统通知
        if (primaryRecord.vmType == 2 || DownloadAssistant.isForceUpdate(primaryRecord.gameId)) {
            return;
        }
        // Action flags 1. The content shows the archive's formatted file size, taken from
        // secondaryRecord.
        notifier.setActionFlags(1);
        notifier.setContent(primaryRecord.gameName, context.getString(R.string.data_pkg_extracting, FileUtils.formatSize(secondaryRecord.fileSize)), 0);//文案参数为次记录的文件大小
        notification = notifier.buildNotification(primaryRecord.pkgType, primaryRecord.gameId, context.getString(R.string.data_pkg_start_extract, primaryRecord.pkgName), true);
        // FLAG_NO_CLEAR makes NotificationHelper route this, on Android 8.0 and later, to
        // DownloadService as a foreground-service start.
        notification.flags = Notification.FLAG_NO_CLEAR;
        NotificationHelper.showNotification(context, notificationId, notification);
    }

    /**
     * 更新通知为解压中进度文本（常驻）。
     */
    public final void notifyExtractProgress() {
        //vmType 为 2 或已设置标记时不显示系统通知
        if (primaryRecord.vmType == 2 || DownloadAssistant.isForceUpdate(primaryRecord.gameId)) {
            return;
        }
        notifier.setActionFlags(2);
        // The percent text is truncated, so a progress of 45.8 is shown as 45%.
        notifier.setContent(primaryRecord.gameName, context.getString(R.string.data_pkg_extracting, (int) progress + "%"), 0);//文案参数为取整百分比
        notification = notifier.buildNotification(primaryRecord.pkgType, primaryRecord.gameId, context.getString(R.string.data_pkg_start_extract, primaryRecord.pkgName), true);
        notification.flags = Notification.FLAG_NO_CLEAR;
        NotificationHelper.showNotification(context, notificationId, notification);
    }

    /**
     * 解压完成回调：
     * <ol>
     *   <li>{@link #reportExtractResult} 上报埋点</li>
     *   <li>{@link #notifyUnzipStart} 发出解压完成通知</li>
     *   <li>发送 {@code notification_unzip_complete} 通知</li>
     *   <li>主次记录 status 置为 10 并保存</li>
     *   <li>通过 {@link InstallApi#installApk} 触发 APK 安装</li>
     *   <li>{@link MirrorZipService#handleUnzipComplete} 通知服务解压完成</li>
     *   <li>删除次记录的本地文件</li>
     * </ol>
     */
    @Override
    public void onComplete() {
        // Reported against secondaryRecord because its local file is the archive. Code 0 may
        // become -5 inside if the output directory is empty.
        reportExtractResult(true, 0, null, secondaryRecord);
        notifyUnzipStart();
        DownloadHelper.sendStaticNotification(primaryRecord.gameId, primaryRecord.pkgName, "notification_unzip_complete", primaryRecord.vmType);
        DownloadDao helper = new DownloadDao();
        // Both records are saved at status 10 before the install is requested, so the saved state
        // already shows extraction finished.
        primaryRecord.status = 10;
        primaryRecord.errorStatus = 100;
        secondaryRecord.status = 10;
        secondaryRecord.errorStatus = 100;
        helper.saveRecord(primaryRecord);
        helper.saveRecord(secondaryRecord);

        // Every install parameter comes from primaryRecord, including keyApkPath. zipService
        // supplies only the play-notes flag.
        Bundle bundle = new BundleBuilder()
            .putInt("keyInstallType", 1)
            .putInt("key_game_id", primaryRecord.gameId)
            .putString("key_game_pkg", primaryRecord.pkgName)
            .putInt("key_game_version_code", primaryRecord.versionCode)
            .putInt("key_game_apk_pkg_id", primaryRecord.pkgId)
            .putString("keyApkPath", primaryRecord.localFilePath)
            .putInt("keyPkgType", primaryRecord.pkgType)
            .putInt("keyFileType", primaryRecord.fileType)
            .putBoolean("keyAutoDownload", primaryRecord.autoDownload)
            .putBoolean("game_instructions_whether_to_show", zipService.isPlayNotesShow())
            .putInt("key_vm_type", primaryRecord.vmType)
            .create();

        // The second argument is passed as null.
        ServiceLocator.get(InstallApi.class).installApk(bundle, null);
        zipService.handleUnzipComplete();

        //删除已解压的源文件
        String filePath = secondaryRecord.localFilePath;
        // Deleted only after the install request and the service callback. From here on,
        // secondaryRecord.localFilePath names a file that no longer exists.
        File file = new File(filePath);
        FileUtils.deleteFile(file);

        if (LogUtil.debugEnabled) {
            new StringBuilder().append("ZipPackageListener### onComplete ").append(primaryRecord.gameName);
        }
    }

    /**
     * 解压失败回调。按 code 分派：
     * <ul>
     *   <li>-1：errorStatus 置 401，显示"无空间"通知</li>
     *   <li>-3：errorStatus 置 400，显示"解压失败"通知</li>
     *   <li>-4：{@link DownloadAssistant#deleteDownloadRecord} 删除下载记录，提示并取消通知，
     *       不保存记录、不发送错误通知</li>
     *   <li>其他：同 -3</li>
     * </ul>
     *
     * @param code 解压错误码
     * @param msg  错误消息（用于上报）
     */
    @Override
    public void onError(int code, String msg) {
        // Reported first, while the archive is still on disk, so the size comparison measures the
        // real file.
        reportExtractResult(false, code, msg, secondaryRecord);
        LogUtil.log("" + code);
        //清理写了一半的输出目录
        String extractPath = ZipUtils.getRootFolder(secondaryRecord.localFilePath);
        if (extractPath != null) {
            FileUtils.deleteDirectory(new File(secondaryRecord.extractPath, extractPath), true);
        }
        // Stays null for code -4. That path neither shows nor broadcasts an error text.
        String errorText = null;
        if (code == -1) {//-1：磁盘空间不足
            primaryRecord.errorStatus = 401;
            secondaryRecord.errorStatus = 401;
            errorText = context.getResources().getString(R.string.extract_no_space);
            notifyExtractError(errorText);
        } else if (code == -3) {
            primaryRecord.errorStatus = 400;
            secondaryRecord.errorStatus = 400;
            errorText = context.getResources().getString(R.string.extract_fail);
            notifyExtractError(errorText);
        } else if (code == -4) {
            // Deletes the record, passing true and the vmType. Nothing below saves these records
            // for this code.
            DownloadAssistant.deleteDownloadRecord(primaryRecord.gameId, primaryRecord.pkgName, true, primaryRecord.vmType);
            // For a force-update game, no toast is shown and the notification is not cancelled.
            if (!DownloadAssistant.isForceUpdate(primaryRecord.gameId)) {
                NGToast.showText(R.string.data_pkg_no_exist);
                NotificationManager manager = NotificationHelper.getNotificationManager(context);
                manager.cancel(notificationId);
            }
        } else {//其他错误码
            primaryRecord.errorStatus = 400;
            secondaryRecord.errorStatus = 400;
            errorText = context.getResources().getString(R.string.extract_fail);
            notifyExtractError(errorText);
        }
        // Set for every code, but for -4 the change stays only on these in-memory objects.
        primaryRecord.status = 5;
        secondaryRecord.status = 5;
        if (code != -4) {
            DownloadDao helper = new DownloadDao();
            helper.saveRecord(primaryRecord);
            helper.saveRecord(secondaryRecord);

            DownloadGameUIData downloadGameUIData = new DownloadGameUIData();
            downloadGameUIData.gameId = primaryRecord.gameId;
            downloadGameUIData.title = primaryRecord.pkgName;
            downloadGameUIData.status = 5;
            downloadGameUIData.speedText = errorText;//错误文案放入 speedText 字段
            // The broadcast carries status 5 and the error text for the UI to show.
            DownloadHelper.sendDynamicNotification(downloadGameUIData, "notification_unzip_error", primaryRecord.vmType);
        }
        if (LogUtil.debugEnabled) {
            new StringBuilder().append("ZipPackageListener### onError ").append(primaryRecord.gameName).append(" errorCode = ")
                    .append(code);
        }
    }

    /**
     * 解压准备回调。
     * <ol>
     *   <li>主次记录 status 置 7</li>
     *   <li>{@link #ensureUnzipReady}</li>
     *   <li>发送 {@code notification_unzip_prepare} 通知</li>
     *   <li>{@link #notifyPrepareExtract} 发出解压开始通知</li>
     * </ol>
     */
    @Override
    public void onPrepare() {
        // Status 7 and errorStatus 100 are set only in memory. Nothing is saved until onComplete
        // or onError.
        primaryRecord.status = 7;
        primaryRecord.errorStatus = 100;
        secondaryRecord.status = 7;
        secondaryRecord.errorStatus = 100;
        ensureUnzipReady();
        // A static broadcast with only the game id and package, unlike the dynamic one sent from
        // onProgress.
        DownloadHelper.sendStaticNotification(primaryRecord.gameId, primaryRecord.pkgName, "notification_unzip_prepare", primaryRecord.vmType);
        // Posts the non-clearable start notification, which later progress updates replace under
        // the same id.
        notifyPrepareExtract();
        if (LogUtil.debugEnabled) {
            new StringBuilder().append("ZipPackageListener### onPrepare ").append(primaryRecord.gameName);
        }
    }
}
