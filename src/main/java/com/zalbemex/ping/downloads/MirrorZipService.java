/*
 * Drives data-package extraction for the zip host service, which forwards its lifecycle here.
 * onCreate and onStartCommand create and start an UnzipTaskQueue if none exists, and onDestroy
 * quits it. Each start request reads a game id, package, VM type and show-notes flag from
 * "key_bundle" and queues a job. The job marks the apk and data download records, extracts the
 * data archive, checks its hash and reports errors through a ZipExtractListener that is given this
 * instance. handleUnzipComplete stops ZipService once the queue has no pending tasks.
 */
package com.zalbemex.ping.downloads;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.zalbemex.ping.downloads.install.ZipService;
import com.zalbemex.ping.zip.exception.ZipException;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;

import java.io.File;

import app.downloads.db.DownloadDao;
import app.unzip.ZipUtils;
import zipcheck.ZipHashChecker;
import hashing.HashListener;
import queue.UnzipTaskQueue;

class MirrorZipService implements INotify {
    /**
     * Null until init runs. onDestroy sets it back to null so a later onCreate or onStartCommand
     * builds a new queue.
     */
    private UnzipTaskQueue mQueue;
    private Context mContext;
    /**
     * Holds the last value written, by either a start request or a notification. It is not kept
     * per game, so later requests overwrite earlier ones.
     */
    private boolean mPlayNotesShow;

    private MirrorZipService() {
        mContext = FrameworkFacade.getContext();
    }

    public static final class SingletonHolder {
        public static MirrorZipService INSTANCE = new MirrorZipService();

        public static MirrorZipService get() {
            return SingletonHolder.INSTANCE;
        }
    }

    public static MirrorZipService getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Registers for the notes notification only when a new queue is created, which keeps it paired
     * with the unregistration in onDestroy.
     */
    private void init() {
        mQueue = new UnzipTaskQueue();
        mQueue.start();
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_play_notes_show", this);
    }

    /**
     * Requires mQueue to be set, that is, a call between init and onDestroy.
     */
    private boolean shouldStopService() {
        int pendingCount = mQueue.pendingCount();
        return pendingCount <= 0;
    }

    public void handleUnzipComplete() {
        if (shouldStopService()) {
            mContext.stopService(new Intent(mContext, ZipService.class));
        }
    }

    public void onCreate() {
        if (mQueue == null) {
            init();
        }
    }

    public void onDestroy() {
        if (mQueue != null) {
            mQueue.quit();
            mQueue = null;
            FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_play_notes_show", this);
        }
    }


    /**
     * Always returns START_NOT_STICKY. Requests with no intent, no "key_bundle" or an empty
     * package are dropped once the queue exists. The flag is updated before the package check, so
     * even a rejected request changes it.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mQueue == null) {
            init();
        }
        if (intent == null) {
            return Service.START_NOT_STICKY;
        }

        Bundle bundle = intent.getBundleExtra("key_bundle");
        if (bundle == null) {
            return Service.START_NOT_STICKY;
        }

        int gameId = bundle.getInt("key_game_id");
        String gamePkg = bundle.getString("key_game_pkg");
        mPlayNotesShow = bundle.getBoolean("game_instructions_whether_to_show");
        int vmType = bundle.getInt("key_vm_type");
        if (TextUtils.isEmpty(gamePkg)) {
            return Service.START_NOT_STICKY;
        }
        unzipDataPackageAsync(gameId, gamePkg, vmType);
        return Service.START_NOT_STICKY;
    }

    public boolean isPlayNotesShow() {
        return mPlayNotesShow;
    }

    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 异步解压指定游戏的资源包
     */
    public void unzipDataPackageAsync(final int gameId, final String gamePkg, final int vmType) {
        // Sends the queue notification before posting, so listeners see the game as queued before
        // the task runs.
        DownloadHelper.sendStaticNotification(gameId, gamePkg, "notification_unzip_queue" , vmType );
        mQueue.post(new Runnable() {
            @Override
            public void run() {
                DownloadDao downloadDao = new DownloadDao();
                DownloadRecord apkRecord = downloadDao.findRecordByKey(gameId, gamePkg, 0, vmType);
                DownloadRecord dataRecord = downloadDao.findRecordByKey(gameId, gamePkg, 1, vmType);

                // Both records are set to status 6 and saved before extraction. The task assumes
                // both records exist; a missing one would be null here.
                apkRecord.status = 6;
                apkRecord.errorStatus = 100;
                dataRecord.status = 6;
                dataRecord.errorStatus = 100;

                downloadDao.saveRecord(apkRecord);
                downloadDao.saveRecord(dataRecord);

                ZipExtractListener zipResult = new ZipExtractListener(apkRecord, dataRecord, mContext,MirrorZipService.this);

                try {
                    File zipFile = new File(dataRecord.localFilePath);
                    // Destination folder, for example: extractPath "/x/" or "/x" with package "p"
                    // both give "/x/p/".
                    String key = dataRecord.extractPath.endsWith(File.separator) ? dataRecord.extractPath + gamePkg + File.separator :
                            dataRecord.extractPath + File.separator + gamePkg + File.separator;
                    File destFolder = new File(key);
                    zipResult.onPrepare();
                    if (zipFile.exists()) {
                        ZipHashChecker hashChecker = new ZipHashChecker(zipFile, new HashListener(zipResult));
                        // Extracts into extractPath, not destFolder. destFolder is used only for
                        // the fallback check when the archive file is missing.
                        ZipUtils.ZipResult result = ZipUtils.unzip(dataRecord.localFilePath, dataRecord.extractPath);
                        if (result.code == 0) {
                            // The hash result is checked only after a successful unzip (code 0). A
                            // hash failure reports -2 with the unzip message.
                            if (hashChecker.isValid()) {
                                // These status 7 values are not saved through downloadDao in this
                                // method.
                                apkRecord.status = 7;
                                apkRecord.errorStatus = 100;
                                dataRecord.status = 7;
                                dataRecord.errorStatus = 100;
                                hashChecker.finish(dataRecord.extractPath);
                            } else {
                                zipResult.onError(-2, result.message);
                            }
                        } else {
                            zipResult.onError(result.code, result.message);
                        }
                    } else {
                        // If there is no archive but the folder exists, both records are saved
                        // with status 10. If neither exists, the missing path is reported with
                        // code -4.
                        if (destFolder.exists()) {
                            apkRecord.status = 10;
                            apkRecord.errorStatus = 100;
                            dataRecord.status = 10;
                            dataRecord.errorStatus = 100;
                            downloadDao.saveRecord(apkRecord);
                            downloadDao.saveRecord(dataRecord);
                        } else {
                            zipResult.onError(-4, dataRecord.localFilePath);
                        }
                    }
                } catch (ZipException e) {
                    // A ZipException maps to code -2, the same code as a hash mismatch.
                    zipResult.onError(-2, e.toString());
                }
            }
        });
    }

    @Override
    public void onNotify(GundamEvent gundamEvent) {
        if ("notification_play_notes_show".equals(gundamEvent.messageName)){
            mPlayNotesShow = gundamEvent.bundleData.getBoolean("game_instructions_whether_to_show");
        }
    }
}
