/*
 * Runs video uploads one at a time through the VOD upload SDK and reports each stage to registered
 * listeners. upload dedupes by local path, then either starts the task or queues it. doStart asks
 * the server through UpLoadServiceImpl.create for a video id, upload address and auth, then hands
 * the file to the task's own VODUploadClient. SDK callbacks drive progress, token refresh, success
 * and failure; both success and failure pull the next queued task. The queue, map, current task
 * and listener list are changed only inside methods synchronized on the VideoUploader instance.
 */
package com.zalbemex.ping.upload.uploadvideo;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.upload.api.model.ping_community.post.video.upLoad.CreateResponse;
import com.zalbemex.ping.upload.api.model.ping_community.post.video.upLoad.RefreshResponse;
import com.zalbemex.ping.upload.api.service.ping_community.post.video.UpLoadServiceImpl;

import scheduler.SchedulerProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.executor.TaskExecutor;
import rx.Subscriber;
import stat.EventTracker;

public class VideoUploader {

    public static VideoUploader instance;

    public final Context appContext;

    /**
     * Keyed by local file path; an entry lives from the first upload() of that path until
     * removeTask, which only doSuccess calls.
     */
    public final Map<String, UploadTask> taskMap = new HashMap<>();
    public final List<UploadListener> listeners = new ArrayList<>();

    /**
     * FIFO of tasks waiting behind currentTask: upload appends to the tail, startNextTask takes
     * from the head.
     */
    public final LinkedList<UploadTask> pendingTasks = new LinkedList<>();
    public UploadTask currentTask;

    /**
     * Lazy double-checked creation: the first caller's context decides the application context
     * that every later caller shares.
     */
    public static VideoUploader getInstance(Context appContext) {
        if (instance == null) {
            synchronized (VideoUploader.class) {
                if (instance == null) {
                    instance = new VideoUploader(appContext);
                }
            }
        }
        return instance;
    }

    public VideoUploader(Context appContext) {
        // Keeps the application context, not the one passed in, so an activity handed in here is
        // not held by the singleton.
        this.appContext = appContext.getApplicationContext();
    }

    public synchronized void upload(String localFilePath, HashMap<String, String> upLoadParams) {
        upload(localFilePath, upLoadParams, null);
    }

    public synchronized void upload(final String localFilePath, HashMap<String, String> upLoadParams, String templateGroupId) {
        // Null or empty paths are dropped silently, with no listener callback.
        if (TextUtils.isEmpty(localFilePath)) {
            return;
        }
        // 本地文件去重
        UploadTask task = taskMap.get(localFilePath);
        // A second call for the same path reuses the existing task, so the new params and template
        // group id are ignored.
        if (task == null) {
            task = new UploadTask(localFilePath, upLoadParams, templateGroupId);
            taskMap.put(localFilePath, task);
        }

        // 任务轮询执行
        if (currentTask == null) {
            currentTask = task;
            currentTask.doStart();
        } else {
            // A reused task can be queued again even while it is current; when polled, doStart
            // returns at once if it is still uploading.
            pendingTasks.addLast(task);
        }
    }

    public synchronized void addListener(UploadListener listener) {
        // Duplicates are rejected by equals, so a listener added twice still gets one callback per
        // event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(UploadListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Gives each task's client 2 retries and 15 * 1000 = 15000 ms for both the connection and
     * socket timeouts.
     */
    public static VodHttpClientConfig buildClientConfig() {
        return new VodHttpClientConfig.Builder().
                setMaxRetryCount(2).
                setConnectionTimeout(15 * 1000).
                setSocketTimeout(15 * 1000).
                build();
    }

    /**
     * Always overwrites currentTask. For example, with A current and B and C pending, a finished A
     * makes B current; once the queue is empty, currentTask becomes null and the next upload()
     * starts at once.
     */
    public final synchronized void startNextTask() {
        currentTask = pendingTasks.pollFirst();
        if (currentTask != null) {
            currentTask.doStart();
        }
    }

    public final synchronized void removeTask(UploadTask task) {
        taskMap.remove(task.localPath);
        pendingTasks.remove(task);
        if (currentTask == task) {
            currentTask = null;
        }
    }

    public final synchronized void notifyStart(final UploadTask task) {
        // Each listener gets its own posted Runnable that captures it, so removing a listener
        // later does not cancel callbacks already posted.
        for (final UploadListener listener : listeners) {
            TaskExecutor.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart(task.localPath, task.fileSize);
                }
            });
        }
    }

    public final synchronized void notifyProgress(final UploadTask task, final long uploadedSize, final long totalSize) {
        // The time is taken when the event is reported, not when the Runnable runs; with startTime
        // 1000 and now 4500, listeners receive durationMills 3500.
        final long now = SystemClock.uptimeMillis();
        for (final UploadListener listener : listeners) {
            TaskExecutor.post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(task.localPath, uploadedSize, totalSize, now - task.startTime);
                }
            });
        }
    }

    public final synchronized void notifySuccess(final UploadTask task) {
        final long now = SystemClock.uptimeMillis();
        for (final UploadListener listener : listeners) {
            TaskExecutor.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(task.localPath, task.videoId, task.fileSize, now - task.startTime);
                }
            });
        }
    }

    public final synchronized void notifyFail(final UploadTask task, final String code, final String msg) {
        for (final UploadListener listener : listeners) {
            TaskExecutor.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFail(task.localPath, code, msg);
                }
            });
        }
    }

    /**
     * Inner class, so each task uses the outer uploader's context, lock and notify methods. Holds
     * one file's state: the server-issued videoId, address and auth, plus its own VOD client.
     */
    public class UploadTask {
        public final String localPath;
        public HashMap<String, String> params;
        public final long fileSize;
        public final VODUploadClient client;
        public String videoId;
        public String uploadAddress;
        public String uploadAuth;
        public boolean uploading;
        public boolean cancelled;
        public long startTime;
        public int cateId;

        public UploadTask(String localPath, HashMap<String, String> params, String templateGroupId) {
            this.localPath = localPath;
            this.params = params;
            // File.length() returns 0 for a missing file, so such a task is still created and
            // reports a total length of 0.
            this.fileSize = new File(localPath).length();
            this.client = new VODUploadClientImpl(appContext);
            this.client.setRecordUploadProgressEnabled(true);
            this.client.setVodHttpClientConfig(VideoUploader.buildClientConfig());
            this.client.setPartSize(1 * 1024 * 1024);
            this.client.setTemplateGroupId(templateGroupId);
            // Progress, token-expiry and start callbacks return early once cancelled is set;
            // success and failure check it inside doSuccess and doFail.
            this.client.init(new VODUploadCallback() {
                @Override
                public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
                    doSuccess();
                }

                @Override
                public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
                    doFail(code, message);
                }

                @Override
                public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
                    if (cancelled) {
                        return;
                    }

                    notifyProgress(UploadTask.this, uploadedSize, totalSize);
                }

                @Override
                public void onUploadTokenExpired() {
                    if (cancelled) {
                        return;
                    }

                    // Requests fresh auth for the same videoId and resumes the paused upload with
                    // it. A missing data block or a failed resume ends the task through doFail
                    // with code "-1". The tracker event below is committed right away, before
                    // refresh answers.
                    MasoXObservableWrapper.observeWithStrategy(UpLoadServiceImpl.INSTANCE.refresh(videoId), MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                            .subscribeOn(SchedulerProvider.getInstance().io())
                            .observeOn(SchedulerProvider.getInstance().io())
                            .subscribe(new Subscriber<RefreshResponse>() {
                                @Override
                                public void onNext(RefreshResponse response) {
                                    if (cancelled) {
                                        return;
                                    }
                                    if (response.data != null) {
                                        uploadAuth = response.data.uploadAuth;

                                        try {
                                            client.resumeWithAuth(uploadAuth);
                                        } catch (Exception e) {
                                            doFail("-1", e.getMessage());
                                        }
                                    } else {
                                        doFail("-1", "");
                                    }
                                }

                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Errors from the refresh call report an empty code string,
                                    // unlike the "-1" failures above.
                                    doFail("", e.getMessage());
                                }
                            });

                    // Tracker
                    EventTracker.newEvent("video_token_expired").
                            putAll(params).
                            commit();
                }

                @Override
                public void onUploadRetry(String code, String message) {
                }

                @Override
                public void onUploadRetryResume() {
                }

                // Runs once the SDK picks up the file added in doStart. It stamps the category id
                // from create on the VodInfo and supplies the stored auth and address; any
                // exception fails the task with "-1".
                @Override
                public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                    if (cancelled) {
                        return;
                    }

                    try {
                        if (uploadFileInfo != null && uploadFileInfo.getVodInfo() != null) {
                            uploadFileInfo.getVodInfo().setCateId(cateId);
                        }
                        client.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
                    } catch (Exception e) {
                        doFail("-1", e.getMessage());
                    }
                }
            });
        }

        public void doStart() {
            // Keeps a task from starting twice, for example when a repeated upload() for its path
            // queued a still-running task again.
            if (uploading) {
                return;
            }
            uploading = true;
            startTime = SystemClock.uptimeMillis();

            notifyStart(this);

            // Creates a new server-side video record whose response supplies what the SDK
            // callbacks need later; the video_upload_prepare event below is committed before this
            // answers.
            MasoXObservableWrapper.observeWithStrategy(UpLoadServiceImpl.INSTANCE.create(), MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                    .subscribeOn(SchedulerProvider.getInstance().io())
                    .observeOn(SchedulerProvider.getInstance().io())
                    .subscribe(new Subscriber<CreateResponse>() {
                        @Override
                        public void onNext(CreateResponse response) {
                            if (response.data != null) {
                                videoId = response.data.videoId;
                                uploadAddress = response.data.uploadAddress;
                                uploadAuth = response.data.uploadAuth;
                                cateId = response.data.videoCateId;

                                // Clearing first keeps this single file as the client's only
                                // entry, even when a task is started again after an earlier
                                // failure.
                                client.clearFiles();
                                client.addFile(localPath, new VodInfo());
                                client.start();

                                // Tracker
                                EventTracker.newEvent("video_upload_start").
                                        putAll(params).
                                        commit();
                            } else {
                                doFail("-1", "");
                            }
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            doFail("-1", e.getMessage());
                        }
                    });

            // Tracker
            EventTracker.newEvent("video_upload_prepare").
                    putAll(params).
                    commit();
        }

        public final void doSuccess() {
            if (cancelled) {
                return;
            }

            uploading = false;
            // Removing, notifying and starting the next task happen under one lock, so an upload()
            // call cannot slip in and still find the finished task current or mapped.
            synchronized (VideoUploader.this) {
                removeTask(this);
                notifySuccess(this);
                startNextTask();
            }

            // Tracker
            EventTracker.newEvent("video_upload_success").
                    putAll(params).
                    put("duration", String.valueOf(SystemClock.uptimeMillis() - startTime)).
                    commit();
        }

        public final void doFail(String code, String message) {
            if (cancelled) {
                return;
            }

            uploading = false;
            // Unlike doSuccess, the task stays in taskMap, so a later upload() for the same path
            // reuses this object; because uploading is now false, doStart requests a new video id.
            notifyFail(this, code, message);
            startNextTask();

            // Tracker
            EventTracker.newEvent("video_upload_fail").
                    putAll(params).
                    put("code", code).
                    commit();
        }

        @Override
        public String toString() {
            return "UploadTask{" +
                    "localPath='" + localPath + '\'' +
                    ", videoId='" + videoId + '\'' +
                    ", uploadAddress='" + uploadAddress + '\'' +
                    '}';
        }
    }
}
