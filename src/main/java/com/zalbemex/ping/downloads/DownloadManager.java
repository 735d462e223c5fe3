/*
 * Wraps the UC download SDK for game packages and tracks each download by package id in a running
 * map and a stopped map, with a separate pair for tasks whose VM type matches type 2.
 * startDownload resumes a cached stopped task or creates and starts a new one, while stopDownload
 * and deleteDownload move or release tasks. init must run before any of these, because it obtains
 * the SDK manager and the stats map. While tasks run, a handler message every 1500 ms polls the
 * SDK for each task's progress, completion or error and reports it through that task's
 * IDownloadListener. A DownloadStatWrapper for each task collects SDK statistics on start, restart
 * and stop.
 */
package com.zalbemex.ping.downloads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import cn.uc.downloadlib.IUCDownloadManager;
import cn.uc.downloadlib.parameter.GetAllStat;
import cn.uc.downloadlib.parameter.GetTaskId;
import cn.uc.downloadlib.parameter.InitParam;
import cn.uc.downloadlib.parameter.TaskInfo;
import cn.uc.downloadlib.parameter.TaskParam;
import cn.uc.downloadlib.parameter.TaskParamExtra;

import com.selberix.library.concurrent.TaskExecutor;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.DownloadUtil;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.business.base.context.Version;
import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.zalbemex.ping.downloads.operation.AntiDownloadHijackHelper;
import com.zalbemex.ping.downloads.utils.DownloadStatWrapper;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class DownloadManager extends HandlerThread {
    private static final String DOWNLOAD_SDK_APP_KEY = "YOUR_DOWNLOAD_SDK_APP_KEY";
    private static final String DOWNLOAD_SDK_PARTNER_ID = "0";

    private static final int MSG_UPDATE = 1;
    private static final int MSG_STAT = 2;
    /**
     * This is the cap on cached stopped tasks for each map; pusTaskToStopMap releases entries
     * beyond it.
     */
    private static final int TASK_MAP_STOPPED_CACHE_MAX_COUNT = 6;
    private static final int DEFAULT_HASHSIZE = 10;

    public static final int RESULT_OK = 1;
    public static final int RESULT_ERROR = 2;
    public static final int RESULT_EXIST = 3;

    /**
     * Values pair an SDK task id with its listener and are keyed by the record's pkgId; the mVM
     * maps hold tasks whose vmType matches 2 (see getTaskMapRunning).
     */
    private final Map<Integer, TaskIdAndNotifier> mTaskMapRunning = new ConcurrentHashMap<>(16, 0.9f, 1);
    private final Map<Integer, TaskIdAndNotifier> mVMTaskMapRunning = new ConcurrentHashMap<>(16, 0.9f, 1);
    private final Map<Integer, TaskIdAndNotifier> mTaskMapStopped = new ConcurrentHashMap<>(16, 0.9f, 1);
    private final Map<Integer, TaskIdAndNotifier> mVMTaskMapStopped = new ConcurrentHashMap<>(16, 0.9f, 1);
    /**
     * Maps an SDK task id to its stats wrapper; it is created in init, and each entry is removed
     * whenever its task is released.
     */
    private Map<Long, DownloadStatWrapper> mTaskStatMap;

    private String mUserAgent;

    private IUCDownloadManager mManager;

    private static final int TIME_UPDATE_INTERVAL = 1500;

    /**
     * The handler is built with only a callback, so its messages go to the looper of the thread
     * that constructs the manager, not to this HandlerThread. Only MSG_UPDATE is acted on;
     * MSG_STAT is only removed on unInit.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_UPDATE) {
                handleUpdateDownloadState();
            }
            return true;
        }
    });

    private Context mContext;

    public DownloadManager(String userAgent, Context context) {
        super("noah.download.manager");
        mContext = context;
        mUserAgent = userAgent;
    }

    /**
     * A second call logs and returns. The thread is started only if the SDK returned a manager,
     * but the stats map is created either way.
     */
    public synchronized void init() {
        if (mManager != null) {
            L.e("DownloamManager has initalized already.");
            return;
        }
        InitParam param = new InitParam();
        param.mAppKey = DOWNLOAD_SDK_APP_KEY;
        param.mAppName = PingContext.get().getProcessName();
        param.mAppVersion = Version.getVersion();
        param.mPartnerId = DOWNLOAD_SDK_PARTNER_ID;
        mManager = DownloadUtil.getDownloader(mContext, param);
        if (mManager != null) {
            if (!super.isAlive()) {
                super.start();
            }
            if (L.isDebugMode()) {
                mManager.setLogSwitch(true);
            }
        }
        mTaskStatMap = new ConcurrentHashMap<>();
    }

    /**
     * Quitting the thread and nulling mHandler turns later sendUpdateMessage calls into no-ops,
     * which ends the polling loop.
     */
    public synchronized void unInit() {
        if (mManager != null) {
            mManager.unInit();
        }
        unInitMessage();
        mTaskMapStopped.clear();
        mTaskMapRunning.clear();
        mVMTaskMapStopped.clear();
        mVMTaskMapRunning.clear();
        mTaskStatMap.clear();
        if (mHandler != null) {
            quit();
            mHandler = null;
        }
    }

    private void unInitMessage() {
        if (mHandler != null) {
            mHandler.removeMessages(MSG_UPDATE);
            mHandler.removeMessages(MSG_STAT);
        }
    }

    /**
     * The poll is rescheduled only while a task is running, so the loop stops by itself once both
     * running maps are empty.
     */
    private void sendUpdateMessage() {
        if (mHandler != null) {
            Message msg = Message.obtain();
            msg.what = MSG_UPDATE;
            if (runningTaskCount() > 0) {
                mHandler.sendMessageDelayed(msg, TIME_UPDATE_INTERVAL);
            }
        }
    }

    /**
     * Replaces any pending poll with one 1500 ms away, even if nothing counts as running yet; it
     * is called right after a task starts so that polling resumes.
     */
    private void sendUpdateMessageFirst() {
        if (mHandler != null) {
            Message msg = Message.obtain();
            msg.what = MSG_UPDATE;
            mHandler.removeMessages(MSG_UPDATE);
            mHandler.sendMessageDelayed(msg, TIME_UPDATE_INTERVAL);
        }
    }

    public int runningTaskCount() {
        return mTaskMapRunning.size() + mVMTaskMapRunning.size();
    }

    public int pauseTaskCount() {
        return mTaskMapStopped.size() + mVMTaskMapStopped.size();
    }

    /**
     * vmType is compared to 2 through GameDownloadApi; any other type uses the default maps.
     */
    private Map<Integer, TaskIdAndNotifier> getTaskMapRunning(int vmType) {
        if (Axis.getService(GameDownloadApi.class).isSameVMType(vmType, 2)) {
            return mVMTaskMapRunning;
        } else {
            return mTaskMapRunning;
        }
    }

    private Map<Integer, TaskIdAndNotifier> getTaskMapStopped(int vmType) {
        if (Axis.getService(GameDownloadApi.class).isSameVMType(vmType, 2)) {
            return mVMTaskMapStopped;
        } else {
            return mTaskMapStopped;
        }
    }

    public synchronized int startDownload(DownloadRecord option, IDownloadListener listener) {
        if (option == null) {
            return RESULT_ERROR;
        }
        // A cached stopped task for this pkgId is resumed instead of creating a new one. It is
        // removed first so that it ends up in exactly one map.
        TaskIdAndNotifier ti = getTaskMapStopped(option.vmType).remove(option.pkgId);
        if (ti != null) {
            int resumeResult = mManager.startTask(ti.taskId);
            if (resumeResult == 10000) {  //breakpoint start success
                if (L.DEBUG) {
                    L.d("DownloadManager### resume task 游戏名：" + option.gameName + " gameId:" + option.gameId);
                }
                // The resumed task keeps its original notifier; the listener argument is only told
                // onPrepare.
                if (ti.notifier != null) {
                    ti.notifier.updateDownloadRecord(option);
                }
                sendUpdateMessageFirst();
                getTaskMapRunning(option.vmType).put(option.pkgId, ti); //add to running
                DownloadStatWrapper wrapper = mTaskStatMap.get(ti.taskId);
                if (wrapper != null) {
                    TaskInfo info = new TaskInfo();
                    mManager.getTaskInfo(ti.taskId, info);
                    wrapper.onTaskRestart(info);
                }
                if (listener != null) {
                    listener.onPrepare();
                }
                return RESULT_OK;
            }
            // If the resume fails, the task goes back to the stopped map and the method falls
            // through to RESULT_ERROR.
            getTaskMapStopped(option.vmType).put(option.pkgId, ti);
        } else {
            String path = option.localFilePath;
            // The local path is split at the last slash, so /sdcard/dl/game.apk becomes the
            // directory /sdcard/dl/ and the file name game.apk; a path with no slash is rejected.
            int index = path.lastIndexOf("/");
            if (index == -1) {
                return RESULT_ERROR;
            }
            TaskParam request = new TaskParam();
            request.mUrl = option.downloadUrl;
            request.mFilePath = path.substring(0, index + 1);
            request.mFileName = path.substring(index + 1);


            TaskParamExtra taskParamExtra = new TaskParamExtra();
            // The size, hash and checksum fields are left empty; only the ids and the content type
            // carry data.
            taskParamExtra.fileSize = 0;
            taskParamExtra.hashSize = 0;
            taskParamExtra.headMd5 = "0";
            taskParamExtra.tailCrc = "0";
            taskParamExtra.packageId = option.gameId;
            taskParamExtra.downloadId = option.pkgId;
            taskParamExtra.contentType = option.pkgType;

            request.mExtra = taskParamExtra;
            request.mUserAgent = mUserAgent;

            GetTaskId outParam = new GetTaskId();
            // For createTask, startTask and getTaskInfo, 10000 is the only result treated as
            // success.
            int result = mManager.createTask(request, outParam);
            if (result == 10000) {
                ti = new TaskIdAndNotifier();
                ti.taskId = outParam.getTaskId();
                ti.notifier = listener;
                int startRet = mManager.startTask(ti.taskId);
                AntiDownloadHijackHelper.addHttpsResource(outParam.getTaskId(), option.downloadUrl, mManager);
                if (startRet == 10000) {
                    L.d("DownloadManager### start task 游戏名：" + option.gameName + " gameId:" + option.gameId);
                    sendUpdateMessageFirst();
                    getTaskMapRunning(option.vmType).put(option.pkgId, ti);
                    // The stats key joins gameId and createTime, so gameId 42 with createTime 1000
                    // gives 42_1000.
                    String key = option.gameId + "_" + option.createTime;
                    DownloadStatWrapper wrapper = new DownloadStatWrapper(option.pkgId, option.gameId, request.mUrl, key, option.autoDownload);
                    wrapper.onTaskStart();
                    mTaskStatMap.put(ti.taskId, wrapper);
                    if (listener != null) {
                        listener.onPrepare();
                    }
                    return RESULT_OK;
                } else {
                    // A created task that cannot start is released, so the SDK keeps no task for
                    // this record, and the method returns RESULT_ERROR.
                    mManager.releaseTask(ti.taskId);
                    L.d("DownloadManager### startTask error 游戏名：" + option.gameName + " gameId:" + option.gameId + " result:" + startRet);
                }
            } else {
                L.d("DownloadManager### createTask error 游戏名：" + option.gameName + " gameId:" + option.gameId + " result:" + result);
                // the task already exists
                if (result == 10003) {
                    return RESULT_EXIST;
                }
            }
        }
        return RESULT_ERROR;
    }

    /**
     * A running task is stopped and then released, while a stopped one is only released. In both
     * cases its stats wrapper and map entry are removed; an unknown id does nothing.
     */
    public synchronized void deleteDownload(int id, final int vmType) {
        Map<Integer, TaskIdAndNotifier> taskMap = getTaskMapRunning(vmType);
        TaskIdAndNotifier taskIdAndNotifier = taskMap.get(id);
        if (null != taskIdAndNotifier) {
            if (L.DEBUG) {
                L.d("DownloadManager### delete task pkgId：" + id);
            }
            mManager.stopTask(taskIdAndNotifier.taskId);
            mManager.releaseTask(taskIdAndNotifier.taskId);
            mTaskStatMap.remove(taskIdAndNotifier.taskId);
            taskMap.remove(id);
            return;
        }
        taskMap = getTaskMapStopped(vmType);
        taskIdAndNotifier = taskMap.get(id);
        if (null != taskIdAndNotifier) {
            if (L.DEBUG) {
                L.d("DownloadManager### resume task pkgId：" + id);
            }
            mManager.releaseTask(taskIdAndNotifier.taskId);
            mTaskStatMap.remove(taskIdAndNotifier.taskId);
            taskMap.remove(id);
        }
    }

    /**
     * The task is removed from the running map first. Whether or not the SDK stop succeeds, it is
     * cached in the stopped map for a later resume, but stats are read one second later only after
     * a successful stop.
     */
    public synchronized boolean stopDownload(int id, final int vmType) {
        TaskIdAndNotifier taskIdAndNotifier = getTaskMapRunning(vmType).remove(id);
        if (null != taskIdAndNotifier) {
            int stopTaskResult = mManager.stopTask(taskIdAndNotifier.taskId);
            if (stopTaskResult == 10000) {
                if (L.DEBUG) {
                    L.d("DownloadManager### pause task pkgId：" + id);
                }
                getDownloadStatDelay(taskIdAndNotifier.taskId, 1 * 1000);
                pusTaskToStopMap(id, taskIdAndNotifier, vmType);
                return true;
            }
            pusTaskToStopMap(id, taskIdAndNotifier, vmType);
        }
        return true;
    }

    private void pusTaskToStopMap(int id, TaskIdAndNotifier taskIdAndNotifier, int vmType) {
        Map<Integer, TaskIdAndNotifier> taskMapStopped = getTaskMapStopped(vmType);
        // Once the cap is reached, entries are released and removed one at a time until fewer than
        // six remain, and then the new task is added; with six cached, one is evicted and the map
        // is back at six.
        if (taskMapStopped.size() >= TASK_MAP_STOPPED_CACHE_MAX_COUNT) {
            // release the oldest stopped tasks until there is room
            Iterator<Map.Entry<Integer, TaskIdAndNotifier>> it = taskMapStopped.entrySet()
                    .iterator();
            while (it.hasNext()) {
                Map.Entry<Integer, TaskIdAndNotifier> entry = it.next();
                final TaskIdAndNotifier value = entry.getValue();
                mManager.releaseTask(value.taskId);
                mTaskStatMap.remove(value.taskId);
                it.remove();
                if (taskMapStopped.size() < TASK_MAP_STOPPED_CACHE_MAX_COUNT) {
                    break;
                }
            }
            taskMapStopped.put(id, taskIdAndNotifier);
        } else {
            taskMapStopped.put(id, taskIdAndNotifier);
        }
    }

    /**
     * Polls the default maps and the type 2 maps, then schedules the next poll if anything is
     * still running.
     */
    private void handleUpdateDownloadState() {
        handleUpdateDownloadState(0);
        handleUpdateDownloadState(2);
        sendUpdateMessage();
    }

    private void handleUpdateDownloadState(final int vmType) {
        Iterator<Map.Entry<Integer, TaskIdAndNotifier>> allRunningTaskIt = getTaskMapRunning(vmType)
                .entrySet().iterator();
        ArrayList<Integer> removedRecordId = new ArrayList<>();
        while (allRunningTaskIt.hasNext()) {
            Map.Entry<Integer, TaskIdAndNotifier> pairs = allRunningTaskIt.next();
            int recordId = pairs.getKey();
            TaskIdAndNotifier ti = pairs.getValue();

            IDownloadListener notifier = ti.notifier;
            // A task without a listener is skipped and stays in the running map.
            if (null == notifier) {
                continue;
            }
            TaskInfo ret = new TaskInfo();
            int getTaskInfoResult = mManager.getTaskInfo(ti.taskId, ret);

            if (10000 == getTaskInfoResult) {
                if (ret.mTaskStatus == 1) {
                    // while still downloading, never report the full size
                    if (ret.mFileSize > 0 && ret.mDownloadBytes >= ret.mFileSize) {
                        // For a fully downloaded 5000-byte file this reports 4900, so the listener
                        // learns of completion only through status 2.
                        notifier.onProgressUpdate(ret.mFileSize - 100, ret.mFileSize,
                                ret.mDownloadSpeed);
                    } else {
                        notifier.onProgressUpdate(ret.mDownloadBytes, ret.mFileSize,
                                ret.mDownloadSpeed);
                    }
                } else if (ret.mTaskStatus == 2) {
                    // On completion the final progress and onComplete are sent and the entry is
                    // removed through the iterator. Stats are read before the wrapper is dropped,
                    // because getStatInner needs the wrapper.
                    notifier.onProgressUpdate(ret.mDownloadBytes, ret.mFileSize, ret.mDownloadSpeed);
                    notifier.onComplete(ret.mFileSize, ret.mFileSize, ret.mDownloadDuration, ret.mDownloadUrl);
                    allRunningTaskIt.remove();
                    getDownloadStat(ti.taskId);
                    mManager.stopTask(ti.taskId);
                    mManager.releaseTask(ti.taskId);
                    mTaskStatMap.remove(ti.taskId);
                } else if (ret.mTaskStatus == 3) {
                    // Errored tasks are only collected here; after the loop they are stopped and
                    // moved to the stopped map, where a later startDownload can resume them.
                    notifier.onError(ret.mDownloadBytes, ret.mErrorCode);
                    removedRecordId.add(recordId);
                    getDownloadStat(ti.taskId);
                }
            }
        }
        for (Integer id : removedRecordId) {
            TaskIdAndNotifier taskIdAndNotifier = getTaskMapRunning(vmType).remove(id);
            if (taskIdAndNotifier != null) {
                mManager.stopTask(taskIdAndNotifier.taskId);
                pusTaskToStopMap(id, taskIdAndNotifier, vmType);
            }
        }
    }

    /**
     * Pairs an SDK task id with the listener that receives its polled updates.
     */
    private class TaskIdAndNotifier {
        public long taskId;
        public IDownloadListener notifier;
    }

    private void getDownloadStat(final long taskId) {
        getStatInner(taskId);
    }

    /**
     * Runs the stats read on TaskExecutor after the given delay in milliseconds.
     */
    private void getDownloadStatDelay(final long taskId, long delay) {
        if (delay <= 0) {
            getStatInner(taskId);
        }
        TaskExecutor.scheduleTask(delay, new Runnable() {
            @Override
            public void run() {
                getStatInner(taskId);
            }
        });
    }

    /**
     * Reads all SDK stats, hands each entry to this task's wrapper through onTaskStop, and then
     * clears the list. Nothing happens if the task has no wrapper, and exceptions are logged only
     * in debug mode.
     */
    private void getStatInner(long taskId) {
        try {
            GetAllStat stat = new GetAllStat();
            mManager.getAllStat(stat);
            if (stat.mAllStat.size() > 0) {
                DownloadStatWrapper wrapper = mTaskStatMap.get(taskId);
                if (wrapper == null) {
                    return;
                }
                for (Object m : stat.mAllStat) {
                    Map<String, String> map = (Map<String, String>) m;
                    wrapper.onTaskStop(map);
                }
                stat.mAllStat.clear();
            }
        } catch (Exception e) {
            if(L.DEBUG) {
                L.w(e);
            }
        }
    }

}
