/*
 * Buffers timestamped lines in memory and writes them to timestamp-named .log files under
 * Downloads/ABLog. log(String) appends under the object lock; a task that reposts itself with a
 * delay of 50 swaps the buffer out under the same lock and passes the snapshot to log(List), which
 * writes on the executor and starts a new file once the running line count passes MAX_LOG_COUNT.
 */
package cn.selberix.ieu.member.base.tools.log;

import android.os.Environment;

import scheduler.TaskScheduler;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class LocalLogger {

    private final DateFormat TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    /**
     * Checked before a batch is counted, so a file can pass this by up to one batch: at 4990, a
     * batch of 20 makes 5010, and the next batch starts a new file.
     */
    private final int MAX_LOG_COUNT = 5000;

    private Executor mExecutor;
    private File mImLogDir = null;
    private List<String> mLogCats = new CopyOnWriteArrayList<>();
    private int lastLogcatCount;
    private String lastFileName;

    public LocalLogger() {
        mExecutor = TaskScheduler.getExecutor();
        mImLogDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/ABLog");
        lastFileName = TIME_FORMAT.format(new Date());
        // 定时刷入磁盘
        TaskScheduler.postDelayed(50, new Runnable(){
            @Override
            public void run() {
                if (!mLogCats.isEmpty()) {
                    List<String> list;
                    // Copy and reset happen under the lock that log(String) also holds, so no line
                    // can land between them and be lost.
                    synchronized (LocalLogger.this) {
                        list = new ArrayList<>(mLogCats);
                        mLogCats = new CopyOnWriteArrayList<>();
                    }
                    log(list);
                }
                TaskScheduler.postDelayed(50, this);
            }
        });
    }

    public synchronized void log(String message) {
        if (mLogCats == null) {
            mLogCats = new CopyOnWriteArrayList<>();
        }
        mLogCats.add(String.format("%s  %s", TIME_FORMAT.format(new Date()), message));
    }

    public void log(List<String> logs) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (!mImLogDir.exists()) {
                    mImLogDir.mkdirs();
                }
                if (!mImLogDir.exists()) {
                    mImLogDir.mkdirs();
                }
                String fileName;
                synchronized (LocalLogger.this) {
                    // A count of 0 also renames, so the first write uses a fresh timestamp rather
                    // than the one set in the constructor.
                    if (lastLogcatCount == 0 || lastLogcatCount > MAX_LOG_COUNT) {
                        lastFileName = TIME_FORMAT.format(new Date());
                        lastLogcatCount = 0;
                    }
                    lastLogcatCount += logs.size();
                    fileName = lastFileName;
                }
                FileUtil.writeStringLines(new File(mImLogDir.getPath(), String.format("%s.log", fileName)).getPath(), logs, true);
            }
        });
    }
}
