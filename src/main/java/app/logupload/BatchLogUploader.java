/*
 * Batches StatEvents and uploads them together. send adds each event to a bounded buffer, and the
 * event that finds the buffer empty schedules a flush after delayMillis. The flush drains the
 * buffer under the object lock, formats each event as backtick-separated key=value text and posts
 * the batch. On error the batch goes back into the buffer, and if the buffer was empty another
 * delayed flush is scheduled.
 */
package app.logupload;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vellatia.commonlibrary.util.collection.CircularFifoQueue;
import com.zalbemex.ping.basalog.BasaReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import callback.ResultCallback2;
import scheduler.TaskScheduler;

import app.logreport.LogUploader;

import stat.StatEvent;

import logging.LogUtil;

/**
 * 攒批日志上传
 */
public class BatchLogUploader extends LogUploader {

    /**
     * Guarded by this object's lock; holds at most bufferSize events waiting for the next flush.
     */
    public final CircularFifoQueue<StatEvent> pending;
    public final long delayMillis;
    public final int maxCount;

    /**
     * Counts every non-null send call and is only ever incremented, so after maxCount calls all
     * further events are dropped for the life of this uploader.
     */
    public int callCount = 0;

    public BatchLogUploader(Context context, logging.LogUploader config, int bufferSize, int maxCount, long delayMillis) {
        setConfig(config);
        pending = new CircularFifoQueue<>(bufferSize);
        this.maxCount = maxCount;
        this.delayMillis = delayMillis;
    }

    /**
     * Skips empty keys and null values; each kept pair ends with a backtick that formatRecord
     * trims at the end. Example: key a with value 1 appends a=1`.
     */
    public static StringBuilder appendField(StringBuilder sb, String key, Object value) {
        if (!TextUtils.isEmpty(key) && value != null) {
            sb.append(key);
            sb.append('=');
            sb.append(value);
            sb.append('`');
        }
        return sb;
    }

    /**
     * 格式化log信息
     */
    public static String formatRecord(StatEvent record) {
        StringBuilder sb = new StringBuilder();

        appendField(sb, "_subtype", record.getSubtype());
        appendField(sb, "_code", record.getCode());
        appendField(sb, "_msg", record.getMessage());

        Map<String, String> extras = record.getExtras();
        // 附加头信息
        for (String key : BasaReport.MonitorKey.KEYS) {
            String value = extras == null ? null : extras.get(key);
            appendField(sb, key, value == null ? "" : value);
        }


        // 附加其他
        if (extras != null && !extras.isEmpty()) {
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                if (entry == null) {
                    continue;
                }
                // Monitor keys were already written above, so they are skipped here to avoid
                // duplicates.
                if (!BasaReport.MonitorKey.KEYS.contains(entry.getKey())) {
                    appendField(sb, entry.getKey(), entry.getValue());
                }
            }
        }

        // Drops the trailing backtick; for example a=1`b=2` becomes a=1`b=2.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }

    @Override
    public void send(StatEvent record) {
        if (record == null) {
            return;
        }

        boolean immediate;
        synchronized (this) {
            // Counted before the limit check, so rejected calls still raise it.
            callCount++;
            if (callCount > maxCount) {
                return;
            }
            // 队列已空，则开始计时并上传
            immediate = pending.isEmpty();
            // The emptiness check and the add share one lock, so one caller per empty-to-nonempty
            // change schedules the flush.
            pending.add(record);
        }

        // Scheduled outside the lock; events that arrive before the delayed run join the same
        // batch.
        if (immediate) {
            flush();
        }
    }

    public final void flush() {
        // The delay is what gathers the batch: everything added until the runnable runs is copied
        // and cleared in one locked step.
        TaskScheduler.postDelayed(delayMillis, new Runnable() {
            @Override
            public void run() {
                List<StatEvent> records;
                synchronized (BatchLogUploader.this) {
                    // Copies before clearing, so the upload works on a snapshot while new events
                    // start the next batch.
                    records = new ArrayList<>(pending);
                    pending.clear();
                }
                uploadBatch(records);
            }
        });
    }

    public final void uploadBatch(@NonNull final List<StatEvent> records) {
        final int size = records.size();
        List<String> bodies = new ArrayList<>(records.size());
        for (StatEvent record : records) {
            bodies.add(formatRecord(record));
        }

        if (LogUtil.isDebugEnabled()) {
            for (String ignored : bodies) {
            }
        }

        // Success needs no action because the records were already removed from the buffer.
        post(getPattern(), bodies, new ResultCallback2<Void>() {
            @Override
            public void onResult(Void result) {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                boolean flush;
                synchronized (BatchLogUploader.this) {
                    // 传输失败，准备重试
                    flush = pending.isEmpty();
                    // Failed records are appended after any newer ones. A retry is scheduled only
                    // when the buffer was empty, because a non-empty buffer means a flush is
                    // already pending.
                    pending.addAll(records);
                }
                if (flush) {
                    BatchLogUploader.this.flush();
                }
            }
        });
    }
}
