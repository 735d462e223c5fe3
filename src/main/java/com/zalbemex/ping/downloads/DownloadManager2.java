/*
 * Wraps a native download library behind a HandlerThread and keeps each game package's task in one
 * of four maps. The maps are downloading or paused, each split into a normal and a VM variant
 * chosen by getDownloadingTasks and getPausedTasks. initialize must run first, because it obtains
 * the library manager, starts the thread and creates the stats map that the other methods use.
 * startDownload either resumes a cached paused task or creates a new one, then starts a polling
 * loop. Each poll in updateAllTasks reads every downloading task, forwards progress, completion or
 * errors to its DownloadCallback, and reposts itself 1500 ms later only while some task is still
 * downloading.
 */
package com.zalbemex.ping.downloads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.util.DownloadManagerHelper;

import cn.uc.downloadlib.IUCDownloadManager;
import cn.uc.downloadlib.parameter.GetAllStat;
import cn.uc.downloadlib.parameter.GetTaskId;
import cn.uc.downloadlib.parameter.InitParam;
import cn.uc.downloadlib.parameter.TaskInfo;
import cn.uc.downloadlib.parameter.TaskParam;
import cn.uc.downloadlib.parameter.TaskParamExtra;

import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;

import core.AppInfo;
import core.PingCore;

import download.support.DownloadTaskStats;

import alsavik.ResourceHostRedirector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.executor.TaskExecutor;

import logging.LogUtil;

import service.ServiceLocator;

public class DownloadManager2 extends HandlerThread {

	public Context context;
	public IUCDownloadManager downloadManager;

	public String userAgent;
	/**
	 * Per-task statistics keyed by library task id. The map is created in initialize, so it is
	 * null before then. Entries are removed together with the task release on completion, deletion
	 * and paused-cache eviction.
	 */
	public Map<Long,DownloadTaskStats> taskListeners;


	/**
	 * Keyed by package id (DownloadRecord.pkgId). Each move between the downloading and paused map
	 * of a pair removes the entry before putting it.
	 */
	public final Map<Integer,TaskEntry> downloadingTasks = new ConcurrentHashMap<Integer, TaskEntry>(16, 0.9f, 1);
	public final Map<Integer,TaskEntry> downloadingTasksVm = new ConcurrentHashMap<Integer, TaskEntry>(16, 0.9f, 1);
	public final Map<Integer,TaskEntry> pausedTasks = new ConcurrentHashMap<Integer, TaskEntry>(16, 0.9f, 1);
	public final Map<Integer,TaskEntry> pausedTasksVm = new ConcurrentHashMap<Integer, TaskEntry>(16, 0.9f, 1);


	public DownloadManager2(String userAgent, Context context) {
		super("noah.download.manager");
		this.context = context;
		this.userAgent = userAgent;
	}
	/**
	 * Message what 1 runs one polling pass. release sets this handler to null, after which the
	 * scheduling methods return early.
	 */
	public Handler messageHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message message) {
			switch (message.what) {
				case 1:
					updateAllTasks();
					break;
			}
			return true;
		}
	});
	/**
	 * Polls the normal map (vmStyle 0) and the VM map (vmStyle 2), then reposts only if tasks
	 * remain downloading, so the loop stops by itself once every task has finished, failed or
	 * paused.
	 */
	public final void updateAllTasks() {
		updateTasks(0);
		updateTasks(2);
		scheduleUpdate();
	}
	/**
	 * Tasks with no callback are skipped and stay in the map for the next pass, as are tasks whose
	 * info query returns anything other than 10000.
	 */
	public final void updateTasks(int vmStyle) {

		Map<Integer,TaskEntry> taskEntryMap = getDownloadingTasks(vmStyle);
		Iterator<Map.Entry<Integer,TaskEntry>> iterator = taskEntryMap.entrySet().iterator();
		ArrayList<Integer> needRemovePkgIds = new ArrayList<Integer>();
        while (iterator.hasNext()) {
        	Map.Entry<Integer,TaskEntry> entry = iterator.next();
        	int pkgId = entry.getKey();
        	TaskEntry taskEntry = entry.getValue();
			DownloadCallback callback = taskEntry.callback;
			if (callback == null) {
				continue;
			}
			TaskInfo taskInfo = new TaskInfo();
			int retValue = downloadManager.getTaskInfo(taskEntry.taskId, taskInfo);
			if (retValue != 10000) {
				continue;
			} else if (taskInfo.mTaskStatus == 1) {
				long downloadedSize = taskInfo.mDownloadBytes;
				long fileSize = taskInfo.mFileSize;
				// If the library reports all bytes while still in status 1, progress is held 100
				// bytes short, so the full size is reported only in the status 2 branch; e.g.
				// 5,000 of 5,000 bytes is shown as 4,900.
				if (fileSize > 0 && downloadedSize >= fileSize) {
					callback.onProgressUpdate(fileSize - 100L, fileSize, taskInfo.mDownloadSpeed);
				} else {
					callback.onProgressUpdate(downloadedSize, fileSize, taskInfo.mDownloadSpeed);
				}
				continue;
			} else if (taskInfo.mTaskStatus == 2) {

				// Status 2 is handled as finished: the final progress and onComplete are sent,
				// then the entry is removed through the iterator and the library task is stopped
				// and released.
				callback.onProgressUpdate(taskInfo.mDownloadBytes, taskInfo.mFileSize, taskInfo.mDownloadSpeed);
				long fileSize = taskInfo.mFileSize;
				callback.onComplete(fileSize, fileSize, taskInfo.mDownloadDuration, taskInfo.mDownloadUrl);
				iterator.remove();
				// Stats are dispatched before taskListeners.remove below, because dispatchStats
				// looks the task up in taskListeners.
				refreshStatsById(taskEntry.taskId);
				downloadManager.stopTask(taskEntry.taskId);
				downloadManager.releaseTask(taskEntry.taskId);
				taskListeners.remove(taskEntry.taskId);
				continue;
			}
			else if (taskInfo.mTaskStatus == 3) {
				// Status 3 reports the error and queues the package. After the scan it moves to
				// the paused map, where it is stopped but not released, so a later startDownload
				// for the same pkgId resumes the same task.
				callback.onError(taskInfo.mDownloadBytes, taskInfo.mErrorCode);
				needRemovePkgIds.add(pkgId);
				refreshStatsById(taskEntry.taskId);
			}
		}
		TaskEntry removeTaskEntry = null;
		for (Integer pkgId : needRemovePkgIds) {
			// remove returns null if the package was already taken out of the map, and then
			// nothing is stopped or cached.
			removeTaskEntry = getDownloadingTasks(vmStyle).remove(pkgId);
			if (removeTaskEntry != null) {
				downloadManager.stopTask(removeTaskEntry.taskId);
				cachePausedTask(pkgId, removeTaskEntry, vmStyle);
			}
		}
    }

	/**
	 * Does nothing once a manager exists. The thread is started only when the library returns a
	 * manager. The stats map is created on every call that passes the guard, so a call after a
	 * failed init retries and replaces the map.
	 */
	public synchronized void initialize() {
		if (this.downloadManager != null) {
			LogUtil.log("DownloamManager has initalized already.");
			return;
		}
		InitParam param = new InitParam();

		param.mAppKey = "YOUR_APP_KEY";
		param.mAppName = PingCore.getInstance().getProcessName();
		param.mAppVersion = AppInfo.getVersionName();
		param.mPartnerId = "0";
		this.downloadManager = DownloadManagerHelper.getOrInitManager(this.context, param);
		if (this.downloadManager != null) {
			if (!super.isAlive()) {
				super.start();
			}
			boolean debuggable = LogUtil.isDebugEnabled();
			if (debuggable) {
				this.downloadManager.setLogSwitch(true);
			}
		}
		this.taskListeners = new ConcurrentHashMap<Long,DownloadTaskStats>();

	}
	/**
	 * Unlike scheduleUpdate, this drops any pending poll and posts a new one unconditionally. It
	 * is used after starting or resuming a task, when the loop may have stopped because the
	 * downloading count was zero.
	 */
	public final void rescheduleUpdate() {
		if (messageHandler != null) {
			Message msg=Message.obtain();
			msg.what = 1;
			messageHandler.removeMessages(1);
			messageHandler.sendMessageDelayed(msg, 1500L);
		}
	}
	/**
	 * Keeps at most six paused tasks per map. When the map is full, entries are released and their
	 * stats dropped, in the map's iteration order, until fewer than six remain; then the new entry
	 * is added. For example, with six cached, one is evicted and the new entry makes six again. An
	 * evicted package can no longer be resumed, so startDownload creates a fresh task for it.
	 */
	public final void cachePausedTask(int pkgId, TaskEntry entry, int vmStyle) {
		Map<Integer,TaskEntry> pausedTasks = getPausedTasks(vmStyle);
		if(pausedTasks.size() >= 6) {
			Iterator<Map.Entry<Integer, TaskEntry>> iterator = pausedTasks.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<Integer,TaskEntry> val = iterator.next();
				TaskEntry pstaskEntry = val.getValue();
				downloadManager.releaseTask(pstaskEntry.taskId);
				taskListeners.remove(pstaskEntry.taskId);
				iterator.remove();
				if(pausedTasks.size() < 6){
					pausedTasks.put(pkgId, entry);
					break;
				}
			}
		}
		else{
			pausedTasks.put(pkgId, entry);
		}
    }
	/**
	 * Returns 1 when a task is running and 3 when createTask returns 10003. Every other failure
	 * returns 2, including a null record or a local path with no '/'.
	 */
	public synchronized int startDownload(final DownloadRecord e, DownloadCallback callback) {
		if (e == null) {
			return 2;
		}
		// Resume path: a cached paused task is restarted in the library. The entry keeps its
		// original callback, and the callback passed here only receives onPrepare.
		TaskEntry taskEntry = getPausedTasks(e.vmType).remove(e.pkgId);
        if (taskEntry != null) {
        	int retValue = downloadManager.startTask(taskEntry.taskId);
        	if (retValue == 10000) {
        		if (LogUtil.debugEnabled)
        			new StringBuilder().append("DownloadManager### resume task 游戏名：").append(e.gameName).append(" gameId:").append(e.gameId);
        		if (taskEntry.callback != null) {
        			taskEntry.callback.updateRecord(e);
        		}
        		rescheduleUpdate();
        		getDownloadingTasks(e.vmType).put(e.pkgId, taskEntry);
        		DownloadTaskStats downloadTaskStats = taskListeners.get(taskEntry.taskId);
        		if (downloadTaskStats != null) {
                   TaskInfo taskInfo = new TaskInfo();
                   downloadManager.getTaskInfo(taskEntry.taskId, taskInfo);
                   downloadTaskStats.onResume(taskInfo);
                }
        		if (callback != null) {
            		callback.onPrepare();
            	}
                return 1;
            }
            // A failed restart puts the entry back, so the package stays resumable.
            getPausedTasks(e.vmType).put(e.pkgId, taskEntry);
            return 2;
        }
        // The local path is split at its last '/': "/sdcard/games/a.apk" gives the directory
        // "/sdcard/games/" (slash kept) and the file name "a.apk".
        String savedFilePath = e.localFilePath;
        int fileNameStartPos = savedFilePath.lastIndexOf("/");
        if (fileNameStartPos == -1) {
            return 2;
        }
        TaskParam param = new TaskParam();
        param.mUrl = e.downloadUrl;
        param.mFilePath = savedFilePath.substring(0, fileNameStartPos + 1);
        param.mFileName = savedFilePath.substring(fileNameStartPos + 1);
        TaskParamExtra param_extend = new TaskParamExtra();
        param_extend.fileSize = 0L;
        param_extend.hashSize = 0;
        param_extend.headMd5 = "0";
        param_extend.tailCrc = "0";
        param_extend.packageId = e.gameId;
        param_extend.downloadId = e.pkgId;
        param_extend.contentType = e.pkgType;

		param.mExtra = param_extend;
		param.mUserAgent = this.userAgent;
        GetTaskId getTaskId = new GetTaskId();
        int retcode = this.downloadManager.createTask(param, getTaskId);
        if (retcode == 10000) {
            
            TaskEntry mTaskEntry = new TaskEntry();
            mTaskEntry.taskId = getTaskId.getTaskId();
            mTaskEntry.callback = callback;
            int retstartTask = this.downloadManager.startTask(mTaskEntry.taskId);
			ResourceHostRedirector.addRedirectedResource(getTaskId.getTaskId(), e.downloadUrl, downloadManager);
      	  	if (retstartTask == 10000) {
				if (LogUtil.debugEnabled)
					new StringBuilder().append("DownloadManager### start task 游戏名：").append(e.gameName).append(" gameId:").append(e.gameId);
				rescheduleUpdate();
				// The entry is tracked only after startTask succeeds; a task that was created but
				// not started is released below instead.
				getDownloadingTasks(e.vmType).put(Integer.valueOf(e.pkgId), mTaskEntry);
				// The stats id joins the game id and the record's creation time; e.g. gameId 42
				// and createTime 1700 give "42_1700".
				String statId = e.gameId + "_" + e.createTime;
				DownloadTaskStats downloadTaskStats = new DownloadTaskStats(e.pkgId, e.gameId, param.mUrl, statId, e.autoDownload);
				downloadTaskStats.onStart();
				taskListeners.put(mTaskEntry.taskId, downloadTaskStats);
				if (callback != null) {
					callback.onPrepare();
				}
				return 1;
            }
            downloadManager.releaseTask(mTaskEntry.taskId);
            if (LogUtil.debugEnabled)
            	new StringBuilder().append("DownloadManager### startTask error 游戏名：").append(e.gameName).append(" gameId:").append(e.gameId).append(" result:").append(retcode);
            
        } else {
            if (LogUtil.debugEnabled)
            	new StringBuilder().append("DownloadManager### createTask error 游戏名：").append(e.gameName).append(" gameId:").append(e.gameId).append(" result:").append(retcode);
            
            // 10003 is the only createTask code with its own result, 3.
            if (retcode == 10003) {
            	return 3;
            }
        }
        return 2;
    }
	
	
	/**
	 * Always returns true, also when the package was not downloading. The entry is cached as
	 * paused whether or not stopTask succeeded, but stats are refreshed one second later only
	 * after a successful stop.
	 */
	public synchronized boolean pauseTask(int pkgId, int vmStyle) {
		TaskEntry taskEntry = getDownloadingTasks(vmStyle).remove(pkgId);
        if (taskEntry == null) {
        	return true;	
        }
        int retStopTask = downloadManager.stopTask(taskEntry.taskId);
        if (retStopTask == 10000) {
        	if (LogUtil.debugEnabled)
        		new StringBuilder().append("DownloadManager### pause task pkgId：").append(pkgId);
        	refreshStatsAfter(taskEntry.taskId, 1000L);
            cachePausedTask(pkgId, taskEntry, vmStyle);
            return true;
        }
        cachePausedTask(pkgId, taskEntry, vmStyle);
        return true;
    }
	/**
	 * The count covers both downloading maps, so one active task in either keeps the loop alive.
	 */
	public final void scheduleUpdate() {
		if (messageHandler == null) {
			return ;
		}
		Message message = Message.obtain();
		message.what = 1;
        int downloadingTaskCount= getDownloadingTaskCount();
        if(downloadingTaskCount>0){
        	messageHandler.sendMessageDelayed(message, 1500L);
        }
    }
	/**
	 * A downloading entry is stopped and released. Failing that, a paused entry, which is already
	 * stopped, is only released. Unknown packages are ignored.
	 */
	public synchronized void deleteTask(int pkgId, int vmStyle) {
		Map<Integer,TaskEntry> downloadingTaskMap = getDownloadingTasks(vmStyle);
		TaskEntry taskEntry = downloadingTaskMap.get(pkgId);
        if (taskEntry != null) {
        	if (LogUtil.debugEnabled) {
        		new StringBuilder().append("DownloadManager### delete task pkgId：").append(pkgId);
        	}
        	downloadManager.stopTask(taskEntry.taskId);
			downloadManager.releaseTask(taskEntry.taskId);
			taskListeners.remove(taskEntry.taskId);
            downloadingTaskMap.remove(pkgId);
            return;
        } 
        Map<Integer,TaskEntry> pausedTaskMap = getPausedTasks(vmStyle);
        taskEntry = pausedTaskMap.get(pkgId);
        if (taskEntry != null) {
        	if (LogUtil.debugEnabled)
        		new StringBuilder().append("DownloadManager### resume task pkgId：").append(pkgId);
        	downloadManager.releaseTask(taskEntry.taskId);
        	taskListeners.remove(taskEntry.taskId);
        	pausedTaskMap.remove(pkgId);
        }
    }
	/**
	 * Uninitialises the library, empties every map and quits the thread. Setting the handler to
	 * null makes later scheduling calls return early.
	 */
	public synchronized void release() {
		if (this.downloadManager != null) {
            this.downloadManager.unInit();
        }
		cancelScheduledMessages();
		this.pausedTasks.clear();
		this.downloadingTasks.clear();
		this.pausedTasksVm.clear();
		this.downloadingTasksVm.clear();
		this.taskListeners.clear();
		if (this.messageHandler != null) {
			quit();
            this.messageHandler = null;
        }
    }
	/**
	 * Pairs a library task id with the callback that receives its progress.
	 */
	public class TaskEntry {
		/** 
		 * @Fields taskId = 任务id
		 */  
		public long taskId;
		/** 
		 * @Fields callback =下载回调
		 */  
		public DownloadCallback callback;
	}
	
	
	public final void cancelScheduledMessages() {
		if (messageHandler != null) {
			messageHandler.removeMessages(1);
			messageHandler.removeMessages(2);
		}
    }
	public int getPausedTaskCount() {
		return pausedTasks.size()+pausedTasksVm.size();
	}
	public int getDownloadingTaskCount() {
		return downloadingTasks.size()+downloadingTasksVm.size();
	}
	/**
	 * Runs the stats dispatch on TaskExecutor after the delay; pauseTask passes 1000 ms.
	 */
	public final void refreshStatsAfter(final long taskId, long delayMillis) {
		if(delayMillis <= 0) {
			dispatchStats(taskId);
        }
        TaskExecutor.postDelayed(delayMillis, new Runnable() {
            public void run() {
            	dispatchStats(taskId);
            }
        });
    }

	public final void refreshStatsById(long taskId) {
		dispatchStats(taskId);
	}

	/**
	 * Pulls every pending stat map from the library, feeds each one to this task's stats object,
	 * then clears the list. If the task has no stats object, the list is left as it is.
	 */
	public final void dispatchStats(long taskId) {
		try {
			GetAllStat getAllStatinf = new GetAllStat();
			downloadManager.getAllStat(getAllStatinf);
			if (getAllStatinf.mAllStat.size() > 0) {
				DownloadTaskStats downloadTaskStats = taskListeners.get(taskId);
				if (downloadTaskStats == null) {
					return;
				}
				for (Map<String, String> stats : getAllStatinf.mAllStat) {
					downloadTaskStats.fillReport(stats);
				}
				getAllStatinf.mAllStat.clear();
			}
		} catch (Exception e) {
			// statistics are best effort, failures are ignored
		}
	}
	/**
	 * Any vmStyle that GameDownloadApi treats as the same VM type as 2 selects the VM map; every
	 * other value selects the normal map.
	 */
	public final Map<Integer,TaskEntry> getDownloadingTasks(int vmStyle) {
		return ServiceLocator.get(GameDownloadApi.class).isSameVMType(vmStyle, 2)?downloadingTasksVm:downloadingTasks;
	}
	public final Map<Integer,TaskEntry> getPausedTasks(int vmStyle) {
		return ServiceLocator.get(GameDownloadApi.class).isSameVMType(vmStyle, 2)?pausedTasksVm:pausedTasks;
	}

}
