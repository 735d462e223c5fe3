// Stand-in for the UC download library, which no registry serves: only what the app calls.
// Each task downloads its URL to its file with OkHttp on its own thread, resuming a partial file
// with a Range request; a server resource added to a task is tried when the first URL fails.
package cn.uc.downloadlib;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import cn.uc.downloadlib.parameter.Constant;
import cn.uc.downloadlib.parameter.GetAllStat;
import cn.uc.downloadlib.parameter.GetTaskId;
import cn.uc.downloadlib.parameter.InitParam;
import cn.uc.downloadlib.parameter.ServerResourceParam;
import cn.uc.downloadlib.parameter.TaskInfo;
import cn.uc.downloadlib.parameter.TaskParam;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One shared instance keeps the tasks by id in a map guarded by its own lock. createTask works
 * only after init and refuses a second task for a file already in use. startTask spawns a thread
 * that tries each URL in turn. stopTask or releaseTask sets the stop flag and cancels the current
 * call. Every run, stopped or not, adds one record of its URL, status, bytes and error to a list
 * that getAllStat hands over and empties.
 */
public class UCDownloadManager implements IUCDownloadManager {
    private static final String TAG = "UCDownloadManager";
    private static final UCDownloadManager INSTANCE = new UCDownloadManager();

    private final AtomicLong nextId = new AtomicLong(1);
    private final Map<Long, Task> tasks = new HashMap<>();
    private final List<Map<String, String>> stats = new ArrayList<>();
    private OkHttpClient client;
    private int status = Constant.ManagerStatus.MANAGER_NOT_INIT;
    private boolean log;

    public static IUCDownloadManager getInstance() {
        return INSTANCE;
    }

    private static final class Task {
        final TaskParam param;
        final List<String> urls = new ArrayList<>();
        final TaskInfo info = new TaskInfo();
        volatile Call call;
        volatile boolean stopped;
        long startedAt;

        Task(TaskParam param) {
            this.param = param;
            urls.add(param.mUrl);
            info.mDownloadUrl = param.mUrl;
        }

        File file() {
            return new File(param.mFilePath, param.mFileName);
        }
    }

    @Override
    public synchronized int init(Context context, InitParam param) {
        client = new OkHttpClient();
        status = Constant.ManagerStatus.MANAGER_RUNNING;
        return Constant.Result.OK;
    }

    @Override
    public synchronized int unInit() {
        for (Task t : tasks.values()) {
            stop(t);
        }
        tasks.clear();
        status = Constant.ManagerStatus.MANAGER_NOT_INIT;
        return Constant.Result.OK;
    }

    @Override
    public synchronized int getManagerStatus() {
        return status;
    }

    @Override
    public void setLogSwitch(boolean on) {
        log = on;
    }

    @Override
    public synchronized int createTask(TaskParam param, GetTaskId outTaskId) {
        if (status != Constant.ManagerStatus.MANAGER_RUNNING) {
            return Constant.Result.NOT_INIT;
        }
        if (param == null || param.mUrl == null || param.mFilePath == null || param.mFileName == null) {
            return Constant.Result.BAD_PARAM;
        }
        Task task = new Task(param);
        for (Task t : tasks.values()) {
            if (t.file().equals(task.file())) {
                return Constant.Result.TASK_EXISTS;
            }
        }
        long id = nextId.getAndIncrement();
        tasks.put(id, task);
        outTaskId.setTaskId(id);
        return Constant.Result.OK;
    }

    @Override
    public synchronized int startTask(long taskId) {
        final Task task = tasks.get(taskId);
        if (task == null) {
            return Constant.Result.NO_TASK;
        }
        if (task.info.mTaskStatus == Constant.TaskStatus.RUNNING) {
            return Constant.Result.OK;
        }
        task.stopped = false;
        task.info.mTaskStatus = Constant.TaskStatus.RUNNING;
        task.startedAt = SystemClock.elapsedRealtime();
        new Thread(() -> run(task), TAG + "-" + taskId).start();
        return Constant.Result.OK;
    }

    @Override
    public synchronized int stopTask(long taskId) {
        Task task = tasks.get(taskId);
        if (task == null) {
            return Constant.Result.NO_TASK;
        }
        stop(task);
        return Constant.Result.OK;
    }

    @Override
    public synchronized int releaseTask(long taskId) {
        Task task = tasks.remove(taskId);
        if (task == null) {
            return Constant.Result.NO_TASK;
        }
        stop(task);
        return Constant.Result.OK;
    }

    @Override
    public synchronized int getTaskInfo(long taskId, TaskInfo out) {
        Task task = tasks.get(taskId);
        if (task == null) {
            return Constant.Result.NO_TASK;
        }
        TaskInfo in = task.info;
        out.mTaskStatus = in.mTaskStatus;
        out.mDownloadBytes = in.mDownloadBytes;
        out.mFileSize = in.mFileSize;
        out.mDownloadSpeed = in.mDownloadSpeed;
        out.mDownloadDuration = in.mDownloadDuration;
        out.mDownloadUrl = in.mDownloadUrl;
        out.mErrorCode = in.mErrorCode;
        return Constant.Result.OK;
    }

    @Override
    public synchronized int getAllStat(GetAllStat out) {
        out.mAllStat.addAll(stats);
        stats.clear();
        return Constant.Result.OK;
    }

    @Override
    public synchronized int addServerResource(long taskId, ServerResourceParam param) {
        Task task = tasks.get(taskId);
        if (task == null) {
            return Constant.Result.NO_TASK;
        }
        task.urls.add(param.mUrl);
        return Constant.Result.OK;
    }

    private void stop(Task task) {
        task.stopped = true;
        Call call = task.call;
        if (call != null) {
            call.cancel();
        }
        if (task.info.mTaskStatus == Constant.TaskStatus.RUNNING) {
            task.info.mTaskStatus = Constant.TaskStatus.STOPPED;
        }
    }

    private void run(Task task) {
        int end = Constant.TaskStatus.FAILED;
        for (int i = 0; i < task.urls.size() && !task.stopped; i++) {
            String url = task.urls.get(i);
            task.info.mDownloadUrl = url;
            try {
                if (fetch(task, url)) {
                    end = Constant.TaskStatus.SUCCESS;
                    break;
                }
            } catch (IOException e) {
                task.info.mErrorCode = -1;
                if (log) {
                    Log.w(TAG, "download failed: " + url, e);
                }
            }
        }
        synchronized (this) {
            if (!task.stopped) {
                task.info.mTaskStatus = end;
            }
            Map<String, String> stat = new HashMap<>();
            stat.put("url", task.info.mDownloadUrl);
            stat.put("status", String.valueOf(task.info.mTaskStatus));
            stat.put("bytes", String.valueOf(task.info.mDownloadBytes));
            stat.put("size", String.valueOf(task.info.mFileSize));
            stat.put("duration", String.valueOf(task.info.mDownloadDuration));
            stat.put("error", String.valueOf(task.info.mErrorCode));
            stats.add(stat);
        }
    }

    /** Answers true when the whole file is on disk. */
    private boolean fetch(Task task, String url) throws IOException {
        File file = task.file();
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        long have = file.exists() ? file.length() : 0;
        Request.Builder rb = new Request.Builder().url(url);
        if (task.param.mUserAgent != null) {
            rb.header("User-Agent", task.param.mUserAgent);
        }
        if (have > 0) {
            rb.header("Range", "bytes=" + have + "-");
        }
        Call call = client.newCall(rb.build());
        task.call = call;
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (response.code() == 416 && have > 0) {
                task.info.mFileSize = have;
                task.info.mDownloadBytes = have;
                return true;
            }
            if (!response.isSuccessful() || body == null) {
                task.info.mErrorCode = response.code();
                return false;
            }
            boolean append = response.code() == 206;
            if (!append) {
                have = 0;
            }
            long length = body.contentLength();
            task.info.mFileSize = length >= 0 ? have + length : -1;
            task.info.mDownloadBytes = have;
            long t0 = SystemClock.elapsedRealtime();
            long read = 0;
            byte[] buf = new byte[64 * 1024];
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file, append)) {
                int n;
                while ((n = in.read(buf)) != -1) {
                    if (task.stopped) {
                        return false;
                    }
                    out.write(buf, 0, n);
                    read += n;
                    task.info.mDownloadBytes = have + read;
                    long ms = Math.max(1, SystemClock.elapsedRealtime() - t0);
                    task.info.mDownloadSpeed = read * 1000 / ms;
                    task.info.mDownloadDuration = (SystemClock.elapsedRealtime() - task.startedAt) / 1000;
                }
            }
            if (task.info.mFileSize < 0) {
                task.info.mFileSize = task.info.mDownloadBytes;
            }
            return task.info.mDownloadBytes >= task.info.mFileSize;
        }
    }
}
