/*
 * Batches reports for upload after a delay. enqueueReport adds each report to a CircularFifoQueue
 * under the object lock, and schedules one delayed task when the queue goes from empty to
 * non-empty. That task copies and clears the queue under the same lock. It writes each report as
 * one backtick-separated key=value line and passes the lines to the inherited performUpload. On
 * failure the batch is put back into the queue, and a retry is scheduled only if the queue was
 * empty. A lifetime counter stops accepting reports once a cap is passed.
 */
package com.zalbemex.ping.basalog.dispatcher;

import android.content.Context;
import android.text.TextUtils;

import com.selberix.library.concurrent.DataCallback;
import com.selberix.library.concurrent.TaskExecutor;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.collection.CircularFifoQueue;
import com.zalbemex.ping.basalog.BasaLogUploader;
import com.zalbemex.ping.basalog.BasaReport;
import com.zalbemex.ping.basalog.BaseBasaDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 延迟日志调度器
 * <p>- 日志延迟时间：{@link #DEFAULT_DEBOUNCE_DELAY}</p>
 *
 */
public class DelayLogDispatcher extends BaseBasaDispatcher {
    /**
     * Wait before the scheduled task drains the queue; reports enqueued while a task is pending
     * join that batch.
     */
    public static final long DEFAULT_DEBOUNCE_DELAY = 5000;
    public static final int DEFAULT_QUEUE_SIZE = 8;
    public static final int DEFAULT_MAX_TOTAL = 32;

    private final CircularFifoQueue<BasaReport> mUploadQueue;
    private final long mDebounceDelay;
    private final int mMaxTotalAtRuntime;

    /**
     * Counts every non-null enqueueReport call, including rejected ones, and is never reset.
     * Reports put back after a failed upload do not pass through here.
     */
    private int mEnqueueCount = 0;

    /**
     * context is not used here.
     */
    public DelayLogDispatcher(Context context, BasaLogUploader uploader, int queueSize, int maxTotalAtRuntime, long debounceDelay) {
        super();
        setUploader(uploader);
        mUploadQueue = new CircularFifoQueue<>(queueSize);
        mMaxTotalAtRuntime = maxTotalAtRuntime;
        mDebounceDelay = debounceDelay;
    }

    @Override
    public void enqueueReport(final BasaReport item) {
        if (item == null) return;

        boolean needPostTask;

        synchronized (this) {
            // Incremented before the check. With a cap of 32, the 33rd call logs "33 > 32" and
            // returns, and so does every later call.
            int totalCount = ++mEnqueueCount;
            if (totalCount > mMaxTotalAtRuntime) {
                L.w("BasaReporter >> DelayLogDispatcher >> reach runtime count limit (%d > %d)!",
                        totalCount, mMaxTotalAtRuntime);
                return;
            }
            // Read before add and under the same lock as the drain in scheduleUpload. Only the
            // empty-to-non-empty step schedules a task, so later reports ride along instead of
            // scheduling their own.
            needPostTask = mUploadQueue.isEmpty();
            mUploadQueue.add(item);
        }

        if (needPostTask) {
            L.d("BasaReporter >> DelayLogDispatcher >> enqueue and scheduled");
            // Called outside the lock, so TaskExecutor is never invoked while the dispatcher is
            // locked.
            scheduleUpload();
        } else {
            L.d("BasaReporter >> DelayLogDispatcher >> enqueue");
        }
    }

    /**
     * 制定调度
     */
    private void scheduleUpload() {
        TaskExecutor.scheduleTask(mDebounceDelay, new Runnable() {
            @Override
            public void run() {
                List<BasaReport> uploadingReports;

                synchronized (DelayLogDispatcher.this) {
                    // Copy and clear together under the lock. Reports arriving during the upload
                    // start a new batch and schedule their own task.
                    uploadingReports = new ArrayList<>(mUploadQueue);
                    mUploadQueue.clear();
                }

                performUpload(uploadingReports);
            }
        });
    }

    /**
     * 执行 Uploader 的日志上传
     */
    private void performUpload(final List<BasaReport> uploadingReports) {
        L.i("BasaReporter >> DelayLogDispatcher >> preparing upload %d report(s)...", uploadingReports.size());

        List<String> rawLogs = new ArrayList<>(uploadingReports.size());

        for (BasaReport item : uploadingReports) {
            String rawLog = writeRaw(item);
            rawLogs.add(rawLog);
        }

        if (L.isDebugMode()) {
            for (String log : rawLogs) {
                L.v("BasaReporter >> raw: %s", log);
            }
        }

        // getType and this three-argument performUpload are inherited from BaseBasaDispatcher; the
        // callback reports the outcome.
        performUpload(getType(), rawLogs, new DataCallback<Void>() {
            @Override
            public void onError(int code, String message) {
                L.w("BasaReporter >> DelayLogDispatcher >> upload fail: [%d] %s", code, message);

                boolean needPostTask;

                synchronized (DelayLogDispatcher.this) {
                    // If newer reports are already queued, their pending task also carries this
                    // failed batch. Otherwise a retry is scheduled after mDebounceDelay.
                    needPostTask = mUploadQueue.isEmpty();
                    mUploadQueue.addAll(uploadingReports);
                }

                if (needPostTask) {
                    L.d("BasaReporter >> DelayLogDispatcher >> scheduled retry upload.");
                    scheduleUpload();
                }
            }

            @Override
            public void onResult(Void result) {
                L.i("BasaReporter >> DelayLogDispatcher >> upload success");
            }
        });
    }

    /**
     * Writes _subtype, _code and _msg first, then every MonitorKey.KEYS column, then the remaining
     * custom entries, each as column=value followed by a backtick. For example, subtype "s" and
     * code 3 begin the line with "_subtype=s`_code=3`".
     */
    public static String writeRaw(BasaReport item) {
        StringBuilder builder = new StringBuilder();

        // write table fields
        writeRawColumn(builder, "_subtype", item.getSubtype());
        writeRawColumn(builder, "_code", item.getCode());
        writeRawColumn(builder, "_msg", item.getMessage());

        Map<String, String> map = item.getCustomData();

        // write monitor keys
        for (String key : BasaReport.MonitorKey.KEYS) {
            String value = map == null ? null : map.get(key);
            // An absent monitor key is written with an empty value, so each key in KEYS appears on
            // every line.
            if (value == null) value = "";
            writeRawColumn(builder, key, value);
        }

        // write custom data, ignore monitor keys and empty keys
        if (map != null && !map.isEmpty()) {
            Set<Map.Entry<String, String>> entrySet = map.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                // Monitor keys are skipped here because the loop above has already written them.
                if (entry != null && !BasaReport.MonitorKey.KEYS.contains(entry.getKey())) {
                    writeRawColumn(builder, entry.getKey(), entry.getValue());
                }
            }
        }

        // Drops the trailing backtick; a report with no columns gives "".
        if (builder.length() > 0) builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    private static StringBuilder writeRawColumn(StringBuilder builder, String column, Object value) {
        // An empty column name or a null value writes nothing, not even a separator.
        if (TextUtils.isEmpty(column) || value == null) return builder;
        return builder.append(column).append('=')
                .append(value).append('`');
    }
}
