/*
 * Coordinates game package downloads in a single shared instance that follows a service lifecycle
 * (onCreate, onStartCommand, onDestroy) and takes commands as Bundles keyed by an "action" string.
 * Most handlers post their work to an UnzipTaskQueue, which reads and changes the running list,
 * the per-type waiting queues and the DAO records. A start goes to DownloadManager2; a started
 * record joins mRunningList, and a record with no room under MAX_GAME_COUNT is saved with status 9
 * into mQueueListMap. Pause, error, delete and completion each end by calling startTaskInQueue or
 * endDownloadTask, which refill free slots or stop DownloadService when nothing is left. Status
 * changes are saved through the DAO and announced as framework notifications. NetworkStateReceiver
 * pauses running tasks when Wi-Fi is lost and resumes stored records when it returns. init must
 * run before any command, because it creates the executor, manager and DAO that the handlers use.
 */
package com.zalbemex.ping.downloads;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.download.api.InstallApi;
import com.zalbemex.ping.download.service.DownloadService;
import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.ipc.ProcessManager;
import com.zalbemex.ping.ipc.notification.IPCNotificationTransfer;
import com.r2.diablo.arch.component.networkbase.core.NetworkState;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;
import com.r2.diablo.sdk.metalog.MetaLogManager;
import com.r2.diablo.sdk.metalog.SpmEventBuilder;

import app.ui.util.BundleBuilder2;
import app.channel.AppChannelHelper;
import config.DownloadConfig;
import core.PingCore;
import app.downloads.db.DownloadDao;
import app.downloads.db.DownloadRecordDao;
import service.ServiceLocator;
import logging.LogUtil;
import queue.UnzipTaskQueue;
import stat.EventTracker;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import com.zalbemex.boom.R;

/**
 * Has a private constructor; the one instance comes from InstanceHolder. It implements INotify
 * only to receive the play-notes flag in onNotify.
 */
final class MirrorDownloadService implements INotify {
    /**
     * Is read again at every admission check in startDownload and startTaskInQueue. For game
     * package types it caps distinct running games; for other types it caps running records of
     * that exact type.
     */
    public static int MAX_GAME_COUNT = 2;
    /**
     * Holds the last value received in onNotify. It is copied into the install and unzip bundles,
     * so they carry whatever value was current when they were built.
     */
    private boolean mPlayNotesShow;

    private MirrorDownloadService() {
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Is resolved when the singleton is constructed, so PingCore must already hold its application
     * by the first getInstance call.
     */
    private Context mContext = PingCore.getInstance().getApplication();

    /**
     * Is null until init runs. onDestroy releases it on the executor, so a later init creates a
     * fresh manager.
     */
    private DownloadManager2 mManager;

    // 下载中任务队列
    private CopyOnWriteArrayList<DownloadRecord> mRunningList = new CopyOnWriteArrayList<>();

    // 等待队列
    private ConcurrentHashMap<Integer, CopyOnWriteArrayList<DownloadRecord>> mQueueListMap = new ConcurrentHashMap<>();

    /**
     * Is created in init. Every status change goes through it via saveDownloadRecordToDB, and
     * resume paths read their records back from it.
     */
    private DownloadRecordDao mDownloadDao;

    // 监听网络状态的广播
    private NetworkStateReceiver mReceiver;

    // 异步执行队列
    private UnzipTaskQueue mExecutor;

    /**
     * Returns null, so the instance cannot be bound and is driven only through onStartCommand
     * bundles.
     */
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Guards on mExecutor because init builds all working objects; onStartCommand repeats the same
     * guard, so whichever runs first initialises once, and a call after onDestroy (which nulls
     * mExecutor) initialises again.
     */
    public void onCreate() {
        if (mExecutor == null) {
            init();
        }
    }

    /**
     * Returns START_NOT_STICKY on all three paths. A null intent or an intent without "key_bundle"
     * is ignored after initialisation.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mExecutor == null) {
            init();
        }

        if (intent == null) {
            return Service.START_NOT_STICKY;
        }

        Bundle bundle = intent.getBundleExtra("key_bundle");
        if (bundle == null) {
            return Service.START_NOT_STICKY;
        }

        handleCommand(bundle);
        return Service.START_NOT_STICKY;
    }

    /**
     * Reads gameId, package and vmType (default 0) up front for every action, even those that do
     * not use them. An unknown action falls through the switch and does nothing.
     */
    private void handleCommand(Bundle bundle) {
        String action = bundle.getString("action");
        int gameId = bundle.getInt("key_game_id");
        String pkg = bundle.getString("key_game_pkg");
        int vmType = bundle.getInt("key_vm_type", 0);

        if (LogUtil.debugEnabled) {
            new StringBuilder().append("DownloadService### mirror action:").append(action);
        }

        // Returns before the switch because switching on a null String would throw a
        // NullPointerException; TextUtils.isEmpty covers both null and "".
        if (TextUtils.isEmpty(action)) {
            return;
        }

        switch (action) {
            case "action_start":
                DownloadRecord downloadRecord = bundle.getParcelable("key_download_record");
                startDownload(downloadRecord);
                break;
            case "action_pause":
                pauseDownload(gameId, pkg, vmType);
                break;
            case "action_resume":
                resumeDownload(gameId, pkg, vmType);
                break;
            case "action_delete":
                // Defaults to true, so a delete request that does not say otherwise takes the
                // updateRecordState branch in deleteDownload instead of saving status 12.
                boolean deleteDb = bundle.getBoolean("key_delete_db", true);
                deleteDownload(gameId, pkg, deleteDb, vmType);
                break;
            case "action_implicit_update":
                GamePkg gamePkg = bundle.getParcelable("key_game_pkg_parcel");
                // Hands the parcel straight to DownloadAssistant with false; nothing here touches
                // the queues.
                DownloadAssistant.checkAndDownload(gamePkg, false);
                break;
            case "action_resume_vpn_stop":
                resumeVpnConnectStopTask();
                break;
            case "action_resume_all":
                checkResumeAllTask();
                break;
            case "action_stop_all":
                // Defaults to 100, the same value stored as errorStatus when a task is running or
                // paused normally.
                int error = bundle.getInt("key_error_status", 100);
                stopAllTask(error);
                break;
        }
    }

    /**
     * Starts the executor first, because the network receiver registered last posts work to it
     * from onReceive. The DAO and manager must exist before any posted handler runs.
     */
    private void init() {
        mExecutor = new UnzipTaskQueue();
        mExecutor.start();
        mManager = new DownloadManager2(DownloadConfig.create(mContext, AppChannelHelper.getPresetChannel(mContext)), mContext);
        mManager.initialize();
        mDownloadDao = new DownloadDao();
        registerReceiver();
    }

    /**
     * Creates NetworkStateReceiver, which records the network state at this moment as the baseline
     * for later transitions.
     */
    private void registerReceiver() {
        mReceiver = new NetworkStateReceiver();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(mReceiver, intentFilter);
        FrameworkFacade.getInstance().getEnvironment().registerNotification("notification_play_notes_show", this);
    }


    /**
     * Logs how many tasks were still running, then pauses everything before releasing the manager.
     */
    public void onDestroy() {
        if (mRunningList != null && !mRunningList.isEmpty()) {
            EventTracker.create("stop_running_task")
                    .setCategory("game")
                    .addExtra("count", String.valueOf(mRunningList.size()))
                    .commit();
        }


        // Runs first, so no connectivity callback can post new work while the shutdown jobs are
        // queued.
        unregisterReceiver();
        if (mExecutor != null) {
            // stopAllTask posts its pause and queue-saving jobs before the release job below, so
            // they are queued ahead of manager.release() and executor.quit().
            stopAllTask(100);
            // Copies the manager and executor into locals because mExecutor is nulled at the end
            // of this method, and a later init may replace both, before the posted job runs.
            final DownloadManager2 manager = mManager;
            final UnzipTaskQueue executor = mExecutor;
            mExecutor.post(new Runnable() {
                @Override
                public void run() {
                    if (manager != null) {
                        manager.release();
                    }
                    executor.quit();
                }
            });
        } else if (mManager != null) {
            mManager.release();
        }
        mExecutor = null;
    }

    /**
     * Nulls mReceiver only when unregistering succeeds, and swallows any exception from a receiver
     * that is not registered. The play-notes listener is dropped only while mReceiver was
     * non-null.
     */
    private void unregisterReceiver() {
        if (mReceiver != null) {
            try {
                mContext.unregisterReceiver(mReceiver);
                mReceiver = null;
            } catch (Exception ignore) {
            }
            FrameworkFacade.getInstance().getEnvironment().unregisterNotification("notification_play_notes_show", this);
        }
    }

    /**
     * 开始下载
     */
    private void startDownload(final DownloadRecord downloadRecord) {
        // Runs on the executor. A record is admitted when its type is under MAX_GAME_COUNT, or
        // when it is a game package whose game already has a running record. Example: with
        // MAX_GAME_COUNT 2 and games X and Y running, a pkgType 1 record for X starts
        // (isApkRunning is true), but a pkgType 0 record for Z is queued, because isApkRunning is
        // false for pkgType 0.
        mExecutor.post(new Runnable() {
            @Override
            public void run() {
                int pkgType = downloadRecord.pkgType;
                int runningCount = getRunningTaskCountByType(pkgType);
                boolean isImplicit = DownloadHelper.isGamePkg(downloadRecord.pkgType);

                if (runningCount < MAX_GAME_COUNT || (isImplicit && isApkRunning(downloadRecord))) {

                    if (LogUtil.debugEnabled) {
                        new StringBuilder().append("DownloadService### startDownload 当前任务数量:").append(runningCount)
                                .append(" 任务启动:").append(downloadRecord.gameName)
                                .append(" 包类型:").append(downloadRecord.pkgType)
                                .append(" gameId:").append(downloadRecord.gameId);
                    }

                    // The value is a result code from the manager, not an id. Code 1 leads to
                    // onPrepare. Code 3 only builds a message, so the record is neither tracked
                    // nor queued. Any other value sends the record to the waiting queue.
                    int taskId = startDownloadInner(downloadRecord);
                    if (taskId == 1) {
                        onPrepare(downloadRecord);
                    } else if (taskId == 3) {
                        new StringBuilder().append("DownloadService### startDownload fail exist 当前任务数量:").append(runningCount)
                                .append(" 任务进入等待队列:").append(downloadRecord.gameName)
                                .append(" 包类型:").append(downloadRecord.pkgType)
                                .append(" gameId:").append(downloadRecord.gameId);
                    } else {
                        new StringBuilder().append("DownloadService### startDownload fail 当前任务数量:").append(runningCount)
                                .append(" 任务进入等待队列:").append(downloadRecord.gameName)
                                .append(" 包类型:").append(downloadRecord.pkgType)
                                .append(" gameId:").append(downloadRecord.gameId);
                        addToQueue(downloadRecord);
                    }
                } else {
                    new StringBuilder().append("DownloadService### startDownload 当前任务数量:").append(runningCount)
                            .append(" 任务进入等待队列:").append(downloadRecord.gameName)
                            .append(" 包类型:").append(downloadRecord.pkgType)
                            .append(" gameId:").append(downloadRecord.gameId);
                    addToQueue(downloadRecord);
                }
            }
        });
    }

    private int startDownloadInner(DownloadRecord downloadRecord) {
        // Makes a new listener for each start and gives it this instance together with the record
        // it reports on.
        DownloadTaskListener listener = new DownloadTaskListener(downloadRecord, this);
        return mManager.startDownload(downloadRecord, listener);
    }

    /**
     * 准备下载
     */
    private void onPrepare(DownloadRecord downloadRecord) {
        // 更新任务状态
        downloadRecord.status = 0;
        // Resets errorStatus to 100, the no-error value used throughout, alongside status 0. The
        // record is saved before it joins the running list.
        downloadRecord.errorStatus = 100;
        saveDownloadRecordToDB(downloadRecord);
        // Adds the record before the check below, so getRunningTask includes it alongside any
        // siblings of the same game.
        mRunningList.add(downloadRecord);

        // Notifies only when every running record of this game still has status 0 and none is
        // pkgType 1. Example: if a sibling package is already past status 0, starting another
        // package shows nothing new.
        boolean shouldNotify = isPrepareNeedNotify(downloadRecord.gameId, downloadRecord.pkgName, downloadRecord.vmType);
        if (shouldNotify) {
            // Shows a system notification only for explicit downloads that are not force updates
            // and whose vmType is not 2; this same three-part test recurs on the pause paths. The
            // framework notification below is sent either way.
            if (downloadRecord.vmType != 2 && !DownloadAssistant.isForceUpdate(downloadRecord.gameId)
                    && DownloadHelper.isExplicitDownload(downloadRecord.pkgType)) {
                showNotification(downloadRecord.pkgType, downloadRecord.gameId, downloadRecord.gameName,
                        mContext.getString(R.string.downloading_text),
                        0,
                        DownloadHelper.getNotificationId(downloadRecord.gameId, downloadRecord.pkgName),
                        Notification.FLAG_NO_CLEAR,
                        DownloadHelper.needIntent(downloadRecord.pkgType));
            }
            // Builds one UI state from all running records of the game, so listeners get the
            // combined view rather than just this package.
            ArrayList<DownloadRecord> list = getRunningTask(downloadRecord.gameId, downloadRecord.pkgName, downloadRecord.vmType);
            DownloadGameUIData uiData = DownloadHelper.getUIDataFromRecords(list);
            sendDynamicNotification(uiData, "notification_download_prepare", downloadRecord.vmType);
        }
    }

    /**
     * Returns true for an empty list. In practice the list holds at least the record onPrepare
     * just added.
     */
    private boolean isPrepareNeedNotify(int gameId, String pkgName, int vmType) {
        List<DownloadRecord> allRecords = getRunningTask(gameId, pkgName, vmType);
        for (DownloadRecord record : allRecords) {
            if ((record.status != 0) || (record.pkgType == 1)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 暂停下载
     */
    private void pauseDownload(final int gameId, final String pkg, final int vmType) {
        // Pauses each running package of the game through the manager. Only packages the manager
        // reports as paused get status 2, leave mRunningList, raise notifications and free a queue
        // slot. Packages that fail to pause stay running and untouched.
        mExecutor.post(new Runnable() {
            @Override
            public void run() {
                // Works on a copied list, so removing records from mRunningList inside the loop is
                // allowed.
                List<DownloadRecord> allRecords = getRunningTask(gameId, pkg, vmType);
                for (DownloadRecord record : allRecords) {
                    if (LogUtil.debugEnabled) {
                        new StringBuilder().append("DownloadService### pauseDownload 任务暂停:").append(record.gameName)
                                .append(" 包类型:").append(record.pkgType)
                                .append(" gameId:").append(record.gameId)
                                .append(" pkgId:").append(record.pkgId);
                    }
                    // 尝试暂停
                    boolean paused = mManager.pauseTask(record.pkgId, vmType);
                    if (paused) {
                        // 修改任务状态
                        record.status = 2;
                        record.errorStatus = 100;
                        saveDownloadRecordToDB(record);
                        mRunningList.remove(record);

                        if (record.vmType != 2 && !DownloadAssistant.isForceUpdate(record.gameId) && DownloadHelper.isExplicitDownload(record.pkgType)) {
                            showNotification(record.pkgType,
                                    record.gameId,
                                    record.gameName,
                                    mContext.getString(R.string.download_pause_text),
                                    0,
                                    DownloadHelper.getNotificationId(record.gameId, record.pkgName),
                                    Notification.FLAG_AUTO_CANCEL,
                                    DownloadHelper.needIntent(record.pkgType));
                        }
                        // 发送通知并启动队列中新任务
                        sendStaticNotification(record, "notification_download_pause", vmType);
                        // Posts a separate job, which runs after this one, and then sees the freed
                        // slot for this record's type.
                        startTaskInQueue(record.pkgType);
                    }
                }
                // 没有运行中的任务时，再从数据库取整包记录暂停一次
                if (allRecords.isEmpty()) {
                    // When nothing is running it falls back to the stored record looked up with 0
                    // as its third key. Only a record with status 1 is changed, and only in the
                    // database and notifications; the manager is not asked to pause anything here.
                    DownloadRecord fullPkg = mDownloadDao.findRecordByKey(gameId, pkg, 0, vmType);
                    if (fullPkg == null) {
                        return;
                    }
                    if (fullPkg.status == 1) {
                        // 修改任务状态
                        fullPkg.status = 2;
                        fullPkg.errorStatus = 100;
                        saveDownloadRecordToDB(fullPkg);
                        if (fullPkg.vmType != 2 && !DownloadAssistant.isForceUpdate(fullPkg.gameId) && DownloadHelper.isExplicitDownload(fullPkg.pkgType)) {
                            showNotification(fullPkg.pkgType,
                                    fullPkg.gameId,
                                    fullPkg.gameName,
                                    mContext.getString(R.string.download_pause_text),
                                    0,
                                    DownloadHelper.getNotificationId(fullPkg.gameId, fullPkg.pkgName),
                                    Notification.FLAG_AUTO_CANCEL,
                                    DownloadHelper.needIntent(fullPkg.pkgType));
                        }
                        // 发送通知并启动队列中新任务
                        sendStaticNotification(fullPkg, "notification_download_pause", vmType);
                        startTaskInQueue(fullPkg.pkgType);
                    }
                }
            }
        });
    }

    /**
     * 因出错暂停下载
     */
    private void pauseDownloadForError(final int gameId, final String pkg, final int pkgType, final int errorCode, final int vmType) {
        // Drops the package of the failed type from the running list without saving it. Other
        // running packages of the same game are paused with status 4 and the error code saved. No
        // notifications are sent and no queue slot is refilled here, because handleDownloadError
        // does that itself.
        mExecutor.post(new Runnable() {
            @Override
            public void run() {
                List<DownloadRecord> allRecords = getRunningTask(gameId, pkg, vmType);
                for (DownloadRecord downloadRecord : allRecords) {
                    if (LogUtil.debugEnabled) {
                        new StringBuilder().append("DownloadService### pauseDownload 任务因错误暂停:").append(downloadRecord.gameName)
                                .append(" 包类型:").append(downloadRecord.pkgType)
                                .append(" gameId:").append(downloadRecord.gameId)
                                .append(" pkgId:").append(downloadRecord.pkgId)
                                .append(" errorCode:").append(errorCode);
                    }
                    if (downloadRecord.pkgType == pkgType) {
                        mRunningList.remove(downloadRecord);
                        continue;
                    }

                    // 尝试暂停
                    boolean paused = mManager.pauseTask(downloadRecord.pkgId, vmType);
                    if (paused) {
                        mRunningList.remove(downloadRecord);
                        // 修改任务状态
                        downloadRecord.status = 4;
                        downloadRecord.errorStatus = errorCode;
                        saveDownloadRecordToDB(downloadRecord);
                    }
                }
            }
        });
    }

    /**
     * 恢复下载
     */
    private void resumeDownload(final int gameId, final String pkg, final int vmType) {
        // Re-submits every stored record of the game through startDownload, so each one passes the
        // admission check again and may be queued instead of started.
        mExecutor.post(new Runnable() {
            @Override
            public void run() {
                List<DownloadRecord> allRecords = mDownloadDao.getRecordsByGame(gameId, pkg, vmType);
                for (DownloadRecord record : allRecords) {
                    startDownload(record);
                }
            }
        });

    }

    /**
     * 删除下载
     */
    private void deleteDownload(final int gameId, final String pkg, final boolean deleteBD, final int vmType) {
        // Cancels running tasks, then drops queued entries, then updates the stored records.
        // Exceptions from queue removal are swallowed so the database step still runs. With
        // deleteBD false, records are kept with status 12; with true, they go through
        // updateRecordState.
        mExecutor.post(new Runnable() {
            @Override
            public void run() {
                // 尝试从正在执行的任务中删除
                List<DownloadRecord> allRecords = getRunningTask(gameId, pkg, vmType);
                for (DownloadRecord record : allRecords) {

                    mManager.deleteTask(record.pkgId, vmType);
                    mRunningList.remove(record);
                }
                try {
                    removeTaskIntQueue(gameId, pkg, vmType);
                } catch (Exception exception) {
                    exception.toString();
                }
                // 从数据库删除记录
                List<DownloadRecord> dbRecords = mDownloadDao.getRecordsByGame(gameId, pkg, vmType);
                for (DownloadRecord downloadRecord : dbRecords) {
                    if (deleteBD) {
                        mDownloadDao.updateRecordState(downloadRecord.gameId, downloadRecord.pkgName, downloadRecord.vmType);
                    } else {
                        downloadRecord.status = 12;
                        mDownloadDao.saveRecord(downloadRecord);
                    }
                    new StringBuilder().append("DownloadService### pauseDownload 任务删除:").append(downloadRecord.gameName)
                            .append(" 包类型:").append(downloadRecord.pkgType)
                            .append(" gameId:").append(downloadRecord.gameId)
                            .append("pkgId:").append(downloadRecord.pkgId);
                }
                DownloadAssistant.deleteRecords(dbRecords);

                sendStaticNotification(gameId, pkg, "notification_download_delete", vmType);
                removeNotification(DownloadHelper.getNotificationId(gameId, pkg));

                // Refills the queue using the type of the first stored record, else of the first
                // running one; with neither, no waiting task is started.
                if (!dbRecords.isEmpty()) {
                    DownloadRecord record = dbRecords.get(0);
                    startTaskInQueue(record.pkgType);
                } else if (!allRecords.isEmpty()) {
                    startTaskInQueue(allRecords.get(0).pkgType);
                }
            }
        });
    }

    /**
     * Cancels the system notification by id; the framework delete notification is sent separately
     * by the caller.
     */
    private void removeNotification(int notificationId) {
        NotificationHelper.cancelNotification(mContext, notificationId);
    }

    /**
     * Assigns flags outright, replacing whatever flags the builder set. Any exception is swallowed
     * so that a notification failure never interrupts the state updates that callers make
     * afterwards.
     */
    public void showNotification(int pkgType, int gameId, String gameName, String info, int progress, int notificationId, int flags, boolean shouldShow) {
        try {

            DownloadNotification downloadNotification = new DownloadNotification(mContext);
            downloadNotification.setActionFlags(32);
            downloadNotification.setContent(gameName, info, progress);
            Notification notification = downloadNotification.buildNotification(pkgType, gameId, gameName, shouldShow);
            notification.flags = flags;
            NotificationHelper.showNotification(mContext, notificationId, notification);
        } catch (Exception ignore) {
        }
    }


    /**
     * Returns for an empty list; otherwise it builds the install request from the first record
     * only, with install type 1.
     */
    private void startInstall(List<DownloadRecord> downloads) {
        if (downloads.size() < 1) {
            return;
        }
        DownloadRecord firstRecord = downloads.get(0);
        Bundle bundle = new BundleBuilder2()
                .putInt("keyInstallType", 1)
                .putInt("key_game_id", firstRecord.gameId)
                .putString("key_game_pkg", firstRecord.pkgName)
                .putInt("key_game_version_code", firstRecord.versionCode)
                .putInt("key_game_apk_pkg_id", firstRecord.pkgId)
                .putString("keyApkPath", firstRecord.localFilePath)
                .putInt("keyPkgType", firstRecord.pkgType)
                .putInt("keyFileType", firstRecord.fileType)
                .putBoolean("keyAutoDownload", firstRecord.autoDownload)
                .putBoolean("game_instructions_whether_to_show", mPlayNotesShow)
                .putInt("key_vm_type", firstRecord.vmType)
                .create();
        ServiceLocator.get(InstallApi.class).installApk(bundle, null);
    }

    /**
     * 启动解压缩
     */
    private void startUnzipPackage(int gameId, String pkg, int vmType) {
        // Carries only the identifiers, the vm type and the current play-notes flag; no record
        // list goes with the request.
        Bundle bundle = new BundleBuilder2()
                .putInt("key_game_id", gameId)
                .putString("key_game_pkg", pkg)
                .putBoolean("game_instructions_whether_to_show", mPlayNotesShow)
                .putInt("key_vm_type", vmType)
                .create();
        // Unzipping is requested through a notification, not run inside this class.
        sendNotification("notification_unzip_pkg", bundle);
    }

    /**
     * 下载完成时，如果存在多个下载任务需要先解压再安装
     */
    public void handleDownloadComplete(final int gameId, final String pkg, String businessReport, String businessData, int vmType) {
        // Runs on the caller's thread, not the executor, and returns when no running record
        // matches. Example: one matching record leads to the complete notification and install;
        // two lead to the unzip request and no install here.
        final List<DownloadRecord> records = getRunningTask(gameId, pkg, vmType);
        if (records.isEmpty()) {
            return;
        }
        // Reports success for game packages; the event block depends on whether
        // DownloadHelper.isInstall reports the package as installed ("update_vir") or not
        // ("download_vir").
        if (DownloadHelper.isGamePkg(records)) {
            DownloadHelper.commitSyncAcLog("game_downsuc", gameId, pkg, businessReport, businessData, false, vmType);
            SpmEventBuilder downEventBuilder = MetaLogManager.newBuilder().addProperty("result", "1").addProperty("game_id", gameId);
            if (DownloadHelper.isInstall(pkg)) {
                downEventBuilder.setSpmBlock("update_vir").setSpmCell("finish_update");

            } else {
                downEventBuilder.setSpmBlock("download_vir").setSpmCell("finish_download");
            }
            downEventBuilder.sendCustomEvent();
        }
        boolean newGame = false;
        // 如果不需要解压
        if (records.size() >= 1) {
            DownloadRecord downloadRecord = records.get(0);
            // Force updates, implicit downloads and auto downloads end here with a complete
            // notification. Only autoDownload continues past this block: it shows the toast and
            // still reaches the unzip or install step and a second endDownloadTask below.
            if (DownloadAssistant.isForceUpdate(downloadRecord.gameId) || !DownloadHelper.isExplicitDownload(downloadRecord.pkgType) || downloadRecord.autoDownload) {
                sendStaticNotification(gameId, pkg, "notification_download_complete", vmType);
                endDownloadTask(records);
                if (!downloadRecord.autoDownload) {
                    return;
                }
                // 预约下载完成，显示toast
                String toast = mContext.getString(R.string.game_auto_download_completed, downloadRecord.gameName);
                NGToast.showToast(toast);
                EventTracker.create("download_finish_toast_show")
                        .setCategory("game")
                        .setItemType("game_id")
                        .setItemId(String.valueOf(downloadRecord.gameId))
                        .commit();
            }
        }
        // 需要先解压缩再安装
        if (records.size() > 1) {
            // More than one finished package means they must be unzipped together before install,
            // which is requested through a notification.
            newGame = true;
        }

        if (newGame) {
            if (LogUtil.debugEnabled) {
                new StringBuilder().append("DownloadService### handleDownloadComplete 启动解压 gameId:").append(gameId);
            }
            startUnzipPackage(gameId, pkg, vmType);
        } else {
            // 单任务直接发送完成通知，发送安装通知
            sendStaticNotification(gameId, pkg, "notification_download_complete", vmType);
            if (LogUtil.debugEnabled) {
                new StringBuilder().append("DownloadService### handleDownloadComplete 启动安装 gameId:").append(gameId);
            }
            startInstall(records);
        }
        // Removes the records and either stops the service or refills the queue.
        endDownloadTask(records);
    }

    /**
     * 下载出错回调
     */
    public void handleDownloadError(int gameId, String pkg, int pkgType, int errorCode, String businessReport, String businessData, int vmType) {
        // Posts the error pause before the queue refill, so the refill job is queued after the
        // failed package has left the running list.
        pauseDownloadForError(gameId, pkg, pkgType, errorCode, vmType);
        startTaskInQueue(pkgType);
        if (DownloadHelper.isGamePkg(pkgType)) {
            DownloadHelper.commitSyncAcLog("game_downfail", gameId, pkg, businessReport, businessData, false, vmType);
            SpmEventBuilder downErrorEventBuilder = MetaLogManager.newBuilder().addProperty("result", "2").addProperty("game_id", gameId).addProperty("code", errorCode);
            if (DownloadHelper.isInstall(pkg)) {
                downErrorEventBuilder.setSpmBlock("update_vir").setSpmCell("finish_update");
            } else {
                downErrorEventBuilder.setSpmBlock("download_vir").setSpmCell("finish_download");
            }
            downErrorEventBuilder.sendCustomEvent();
        }
    }

    /**
     * Uses the "key_download_ui_data" key, while the overload below uses "keyDownloadGameUiData",
     * so receivers tell the two payloads apart by key. uiData.title is sent as the package name.
     */
    public void sendDynamicNotification(DownloadGameUIData uiData, String action, int vmType) {
        Bundle bundle = new BundleBuilder2()
                .putInt("key_game_id", uiData.gameId)
                .putString("key_game_pkg", uiData.title)
                .putParcelable("key_download_ui_data", uiData)
                .putInt("key_vm_type", vmType)
                .create();
        sendNotification(action, bundle);
    }

    /**
     * 准备数据并发送动态通知
     */
    public void sendDynamicNotification(DownloadGameData uiData, String action, int vmType) {
        Bundle bundle = new BundleBuilder2()
                .putInt("key_game_id", uiData.uiData.gameId)
                .putString("key_game_pkg", uiData.uiData.title)
                .putParcelable("keyDownloadGameUiData", uiData)
                .putInt("key_vm_type", vmType)
                .create();
        sendNotification(action, bundle);
    }

    /** Across processes from the download process, else in this one (as DownloadHelper.sendStaticNotification does). */
    private static void sendNotification(String action, Bundle bundle) {
        if (ProcessManager.getInstance().isDownloadProcess()) {
            IPCNotificationTransfer.sendNotification(action, bundle);
        } else {
            FrameworkFacade.getInstance().getEnvironment().sendNotification(action, bundle);
        }
    }

    /**
     * Sends only game id, package name and vm type; receivers must look up any further state
     * themselves.
     */
    private void sendStaticNotification(DownloadRecord record, String action, int vmType) {
        sendStaticNotification(record.gameId, record.pkgName, action, vmType);
    }

    private void sendStaticNotification(int gameId, String pkg, String action, int vmType) {
        Bundle bundle = new BundleBuilder2()
                .putInt("key_game_id", gameId)
                .putString("key_game_pkg", pkg)
                .putInt("key_vm_type", vmType)
                .create();
        sendNotification(action, bundle);
    }

    /**
     * 下载结束
     *
     * @param records 结束的下载任务
     */
    private void endDownloadTask(List<DownloadRecord> records) {
        // Callers pass a non-empty list, because the else branch reads get(0) for the type to
        // refill.
        for (DownloadRecord record : records) {
            mRunningList.remove(record);
        }
        //如果正在等待队列和下载队列都没有任务了，关闭服务
        if (shouldStopService()) {
            // 数据报备
            EventTracker.flush();

            stopService();
        } else {
            // 启动等待队列中的任务
            startTaskInQueue(records.get(0).pkgType);
        }
    }

    /**
     * 是否应该停止服务，当等待队列和下载队列均为空时需要停止服务
     */
    private boolean shouldStopService() {

        // Also counts tasks the manager holds as paused, so the service stays up while any paused
        // task exists, even with nothing running or queued.
        boolean hasRunningTask = mRunningList.size() > 0;
        boolean hasQueueTask = getQueueTaskCount() > 0;
        boolean hasLocalTask = mManager.getPausedTaskCount() > 0;
        return !hasRunningTask && !hasQueueTask && !hasLocalTask;
    }

    private void stopService() {
        // Stops DownloadService, not this object; this instance's own onDestroy is a separate
        // entry point.
        mContext.stopService(new Intent(mContext, DownloadService.class));
    }

    /**
     * 启动队列中的任务
     */
    private void startTaskInQueue(final int type) {
        // Walks the type's queue in order and stops at the first record that does not fit. Because
        // startDownload only posts, num does not grow inside this loop. Example: MAX_GAME_COUNT 2,
        // one game running, queue [A,B,C]: all three are removed and posted; A starts, and B and C
        // are re-queued at the end with status 9.
        mExecutor.post(new Runnable() {
            @Override
            public void run() {
                int taskSize = getQueueTaskCount();
                if (LogUtil.debugEnabled) {
                    new StringBuilder().append("DownloadService### 启动队列中等待的任务,当前等待的任务数量为:").append(taskSize);
                }
                if (taskSize <= 0) {
                    return;
                }
                // Types 0 and 1 share one list, so a refill for either type drains the same
                // records.
                CopyOnWriteArrayList<DownloadRecord> queueList = mQueueListMap.get(type);
                if (queueList == null || queueList.isEmpty()) {
                    return;
                }

                if (LogUtil.debugEnabled) {
                    queueList.size();
                }
                Iterator<DownloadRecord> temp = queueList.iterator();


                boolean isImplicit = DownloadHelper.isGamePkg(type);
                ArrayList<DownloadRecord> removeList = new ArrayList<>();
                while (temp.hasNext()) {
                    int num = getRunningTaskCountByType(type);
                    DownloadRecord downloadRecord = temp.next();
                    if (num < MAX_GAME_COUNT || (isImplicit && isApkRunning(downloadRecord))) {
                        // 启动队列中的下载任务
                        startDownload(downloadRecord);
                        removeList.add(downloadRecord);
                    } else {
                        break;
                    }
                }
                if (!removeList.isEmpty()) {
                    queueList.removeAll(removeList);
                }
            }
        });
    }

    /**
     * An empty running list returns 0 before any type test. Example: records X/pkgType 0,
     * X/pkgType 1 and Y/pkgType 0 give 2 for a game package type.
     */
    public int getRunningTaskCountByType(int type) {
        if (mRunningList.isEmpty()) {
            return 0;
        }
        if (DownloadHelper.isGamePkg(type)) {
            return getRunningGameCount(mRunningList);
        } else {
            return getRunningTaskCount(mRunningList, type);
        }
    }


    /**
     * Counts only pkgType 0 and 1 records, keyed by DownloadHelper.getGameKey, so several packages
     * of one game count once.
     */
    public int getRunningGameCount(CopyOnWriteArrayList<DownloadRecord> temp) {
        Set<String> apkSet = new HashSet<>();
        for (DownloadRecord runningRecord : temp) {
            if (runningRecord.pkgType == 0 || runningRecord.pkgType == 1) {
                apkSet.add(DownloadHelper.getGameKey(runningRecord));
            }
        }
        return apkSet.size();
    }

    /**
     * Counts records whose pkgType equals type exactly, with no grouping by game.
     */
    public int getRunningTaskCount(CopyOnWriteArrayList<DownloadRecord> temp, int type) {
        int runningCount = 0;
        for (DownloadRecord runningRecord : temp) {
            if (runningRecord.pkgType != type) {
                continue;
            }
            runningCount++;
        }
        return runningCount;
    }

    /**
     * 添加到等待队列中
     */
    private void addToQueue(DownloadRecord downloadRecord) {
        // Ignores null, then marks the record waiting (status 9, errorStatus 100) and saves it
        // before it is queued.
        if (downloadRecord == null) {
            return;
        }
        downloadRecord.status = 9;
        downloadRecord.errorStatus = 100;
        saveDownloadRecordToDB(downloadRecord);

        saveRecordToQueue(downloadRecord, downloadRecord.pkgType);
        sendStaticNotification(downloadRecord, "notification_download_queue", downloadRecord.vmType);
        // Shows the queue notification for any vmType other than 2, without the force-update and
        // explicit-download tests used on other paths.
        if (downloadRecord.vmType != 2) {
            showNotification(downloadRecord.pkgType, downloadRecord.gameId, downloadRecord.gameName,
                    mContext.getString(R.string.download_queue_text),
                    0,
                    DownloadHelper.getNotificationId(downloadRecord.gameId, downloadRecord.pkgName),
                    Notification.FLAG_AUTO_CANCEL,
                    DownloadHelper.needIntent(downloadRecord.pkgType));
        }
    }

    // 检查是否有中断的下载任务
    private void checkIsConnectToInternet() {
        // Treats an id of -1 or less as no stored record, and resumes only when one exists; no
        // connectivity is probed here.
        if (mDownloadDao.getFirstRecordId() <= -1) {
            return;
        }
        // 如果有的话 就触发继续下载
        resumeAllTask();
    }

    public void saveDownloadRecordToDB(DownloadRecord record) {
        mDownloadDao.saveRecord(record);
    }

    /**
     * Puts type 0 and 1 under the same list object when the first of them is created, so they
     * share one queue. Example: after one type-0 record is queued, the map has keys 0 and 1
     * pointing to one list, and getQueueTaskCount reports 2.
     */
    private void saveRecordToQueue(DownloadRecord record, int type) {
        CopyOnWriteArrayList<DownloadRecord> recordList = mQueueListMap.get(type);
        if (recordList == null) {
            mQueueListMap.put(type, new CopyOnWriteArrayList<>());
            recordList = mQueueListMap.get(type);

            // 类型0和1共用同一个等待队列
            if (type == 0) {
                mQueueListMap.put(1, recordList);
            }
            if (type == 1) {
                mQueueListMap.put(0, recordList);
            }
        }
        recordList.add(record);
    }

    /**
     * Removes while iterating, which CopyOnWriteArrayList allows because each iterator reads a
     * snapshot. A queued record with a null pkgName would throw here; deleteDownload catches that.
     */
    private void removeTaskIntQueue(int gameId, String pkg, int vmType) {
        Enumeration<CopyOnWriteArrayList<DownloadRecord>> typeEnumeration = mQueueListMap.elements();
        while (typeEnumeration.hasMoreElements()) {
            CopyOnWriteArrayList<DownloadRecord> typeList = typeEnumeration.nextElement();
            for (DownloadRecord downloadRecord : typeList) {
                if (downloadRecord.gameId == gameId && downloadRecord.pkgName.equals(pkg) &&
                        ServiceLocator.get(GameDownloadApi.class).isSameVMType(downloadRecord.vmType, vmType)) {
                    typeList.remove(downloadRecord);
                }
            }
        }
    }

    /**
     * Sums over map values, so the list shared by types 0 and 1 is counted once for each key.
     */
    private int getQueueTaskCount() {
        if (mQueueListMap.isEmpty()) {
            return 0;
        }

        int queueCount = 0;
        Enumeration<CopyOnWriteArrayList<DownloadRecord>> typeEnumeration = mQueueListMap.elements();
        while (typeEnumeration.hasMoreElements()) {
            CopyOnWriteArrayList<DownloadRecord> typeList = typeEnumeration.nextElement();
            queueCount += typeList.size();
        }
        return queueCount;
    }

    /**
     * 任务是否存在
     */
    private boolean isApkRunning(DownloadRecord record) {
        // Returns false for pkgType 0, so such a record never bypasses the limit. Otherwise it
        // checks running records of any type for the same game key.
        if (record.pkgType == 0) {
            return false;
        }
        Set<String> apkSet = new HashSet<>();
        for (DownloadRecord runningRecord : mRunningList) {
            apkSet.add(DownloadHelper.getGameKey(runningRecord));

        }
        return apkSet.contains(DownloadHelper.getGameKey(record));
    }

    /**
     * Returns a new list, so callers may change mRunningList while walking it. vmType matching
     * uses isSameVMType, not equality, and records with an empty pkgName never match.
     */
    public ArrayList<DownloadRecord> getRunningTask(int gameId, String pkg, int vmType) {
        ArrayList<DownloadRecord> list = new ArrayList<>();
        for (DownloadRecord downloadRecord : mRunningList) {
            if (downloadRecord.gameId == gameId && !TextUtils.isEmpty(downloadRecord.pkgName) && downloadRecord.pkgName.equals(pkg) &&
                    ServiceLocator.get(GameDownloadApi.class).isSameVMType(downloadRecord.vmType, vmType)) {
                list.add(downloadRecord);
            }
        }
        return list;
    }

    private void stopAllTask(int errorType) {
        // Pauses running tasks with isWifi true; that flag changes nothing unless errorType is
        // 204. Queued records then keep status 9 but get the error type saved, and the whole queue
        // map is cleared, which also drops the shared 0/1 list until the next saveRecordToQueue.
        stopAllRunningTask(errorType, true);
        mExecutor.post(new Runnable() {
            @Override
            public void run() {
                if (!mQueueListMap.isEmpty()) {
                    Enumeration<CopyOnWriteArrayList<DownloadRecord>> typeEnumeration = mQueueListMap.elements();
                    while (typeEnumeration.hasMoreElements()) {
                        CopyOnWriteArrayList<DownloadRecord> typeList = typeEnumeration.nextElement();
                        for (DownloadRecord download : typeList) {
                            download.errorStatus = errorType;
                            saveDownloadRecordToDB(download);
                        }
                    }
                }
                mQueueListMap.clear();
            }
        });

    }


    /**
     * 停止所有下载中的任务
     */
    private void stopAllRunningTask(int errorType, boolean isWifi) {
        // Iterates mRunningList directly; removing inside the loop is allowed because the iterator
        // reads a snapshot. Only tasks the manager reports as paused get status 2 and the error
        // type.
        mExecutor.post(new Runnable() {
            @Override
            public void run() {

                for (final DownloadRecord record : mRunningList) {
                    boolean paused = mManager.pauseTask(record.pkgId, record.vmType);
                    if (paused) {
                        record.status = 2;
                        record.errorStatus = errorType;
                        saveDownloadRecordToDB(record);
                        mRunningList.remove(record);
                        // Marks network-triggered pauses. isWifi true selects the no-Wi-Fi tip (a
                        // data network remains); false selects the no-network tip.
                        if (errorType == 204) {
                            String status = "";
                            if (isWifi) {
                                status = mContext.getString(R.string.no_wifi_pause_download_tips);
                            } else {
                                status = mContext.getString(R.string.no_network_pause_download_tips);
                            }

                            if (LogUtil.debugEnabled) {
                                new StringBuilder().append("DownloadService### 任务因网络环境变化暂停:").append(record.gameName)
                                        .append(" 包类型:").append(record.pkgType)
                                        .append(" ").append(status);
                            }

                            // Puts the tip into speedText so the dynamic pause notification can
                            // show why the task stopped.
                            DownloadGameUIData uiData = new DownloadGameUIData();
                            uiData.gameId = record.gameId;
                            uiData.title = record.pkgName;
                            uiData.speedText = status;
                            sendDynamicNotification(uiData, "notification_download_pause", record.vmType);
                            if (record.vmType != 2 && !DownloadAssistant.isForceUpdate(record.gameId) && DownloadHelper.isExplicitDownload(record.pkgType)) {
                                showNotification(record.pkgType, record.gameId, record.gameName, status,
                                        0,
                                        DownloadHelper.getNotificationId(record.gameId, record.pkgName),
                                        Notification.FLAG_AUTO_CANCEL,
                                        DownloadHelper.needIntent(record.pkgType));
                            }

                        } else {
                            // Other error types clear the system notification instead of replacing
                            // it, and send only the identifiers.
                            removeNotification(DownloadHelper.getNotificationId(record.gameId, record.pkgName));
                            sendStaticNotification(record,
                                    "notification_download_pause",
                                    record.vmType);
                        }

                    }
                }
            }
        });
    }

    /**
     * 恢复所有可自动恢复的任务
     */
    private void resumeAllTask() {
        // Re-submits every record the DAO reports as auto-resumable through startDownload, which
        // re-applies the per-type limit.
        mExecutor.post(new Runnable() {
            @Override
            public void run() {
                List<DownloadRecord> canResumeList = mDownloadDao.getAllCanAutoResumeRecord();
                for (DownloadRecord record : canResumeList) {
                    startDownload(record);
                }
            }
        });
    }


    /**
     * 恢复VPN连接失败后停止的任务
     */
    private void resumeVpnConnectStopTask() {
        // Re-submits the records the DAO reports as stopped by a VPN connection failure, each
        // through the normal admission path.
        mExecutor.post(new Runnable() {
            @Override
            public void run() {
                List<DownloadRecord> canResumeList = mDownloadDao.getVpnConnectStopRecord();
                for (DownloadRecord record : canResumeList) {
                    startDownload(record);
                }
            }
        });
    }

    private void checkResumeAllTask() {
        // Tests map emptiness, not list emptiness: once any record has been queued, its emptied
        // list stays in the map and blocks this resume until stopAllTask clears the map.
        if (mRunningList.isEmpty() && mQueueListMap.isEmpty()) {
            resumeAllTask();
        }
    }

    private void handleWifiToNoWifi(boolean hasDataNetwork) {
        if (LogUtil.debugEnabled) {
            new StringBuilder().append("DownloadService### NET 当前离开wifi环境:")
                    .append(hasDataNetwork ? "进入数据网络环境" : "进入无网络环境");
        }
        // Passes hasDataNetwork as the isWifi flag, which only selects the tip text; every running
        // task is paused in both cases.
        stopAllRunningTask(204, hasDataNetwork);
    }

    private void handleNoWifiToWifi() {
        // Regaining Wi-Fi resumes auto-resumable records only when the database holds at least one
        // record.
        checkIsConnectToInternet();
    }

    private void handleDataNetToNoNet() {
        // Pauses with the no-network tip text.
        stopAllRunningTask(204, false);
    }


    @Override
    public void onNotify(GundamEvent notification) {
        // Reacts only to the play-notes message and stores its flag for later install and unzip
        // requests.
        if ("notification_play_notes_show".equals(notification.messageName)) {
            mPlayNotesShow = notification.bundleData.getBoolean("game_instructions_whether_to_show");
        }
    }

    public class NetworkStateReceiver extends BroadcastReceiver {
        /**
         * Is initialised when the receiver is constructed in registerReceiver, and serves as the
         * previous state for the first broadcast.
         */
        public NetworkState currentState = DownloadHelper.getNetWorkType();

        @Override
        public void onReceive(Context context, Intent intent) {

            NetworkState networkState = DownloadHelper.getNetWorkType();
            boolean lastIsWifi = (currentState == NetworkState.WIFI);
            boolean isWifi = (networkState == NetworkState.WIFI);
            // wifi断开连接
            if (lastIsWifi && !isWifi) {
                boolean noDataNetwork = (networkState == NetworkState.UNAVAILABLE);
                handleWifiToNoWifi(!noDataNetwork);
            }

            // wifi接入
            if (!lastIsWifi && isWifi) {
                handleNoWifiToWifi();
            }

            // Covers a data-network-to-none loss when the previous state was not Wi-Fi; if
            // DownloadHelper.isDataNetWork counts Wi-Fi, a Wi-Fi loss also passes here and pauses
            // again.
            if (DownloadHelper.isDataNetWork(currentState) && networkState == NetworkState.UNAVAILABLE) {
                handleDataNetToNoNet();
            }

            // Is updated last, so every check above compares the new state against the previous
            // one.
            currentState = networkState;
        }
    }

    /**
     * Creates the instance when this holder class is first initialised, which under Java class
     * loading happens on the first getInstance call. The field is public, static and not final.
     */
    public static final class InstanceHolder {
        public static MirrorDownloadService instance = new MirrorDownloadService();

        public static MirrorDownloadService get2() {
            return instance;
        }
    }

    public static MirrorDownloadService getInstance() {
        return InstanceHolder.get2();
    }

}
